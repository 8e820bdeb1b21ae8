/*
 * Supplies a new fragment for each network tab by position, in the same order as MainActivity's
 * tab titles.
 */
package com.zaldeno.allnigeriannetworks;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:



                return new MtnPlansFragment();


            case 1:
                return new GloPlansFragment();

            case 2:
                return new AirtelFragment();

            case 3:
                return new EtisalatFragment();

        }
        // Positions outside 0 to 3 return null; getCount returns 4, so the pager never asks for
        // them.
        return null;
    }

    @Override
    public int getCount() {

        return 4;
    }

}
