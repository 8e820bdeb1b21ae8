/*
 * Keeps the action bar's selected navigation item in step with the pager. It counts page-scroll
 * callbacks in the static MainActivity.pageCount to decide when to show or load the interstitial
 * ad.
 */
package com.zaldeno.allnigeriannetworks;

import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;

class PageChangeListener implements ViewPager.OnPageChangeListener{
	final MainActivity activity;
	PageChangeListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageSelected(int position) {
		// Page index and navigation item index are the same.
		activity.actionBar.setSelectedNavigationItem(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		// After more than four page scroll events, show the interstitial if it is loaded, otherwise load it
		if(MainActivity.pageCount>4){
			if (MainActivity.interstitialAd.isLoaded()) {MainActivity.interstitialAd.show();
			// The count resets only after a show. Until then it stays above 4, so each further
			// scroll callback tries to show the ad again or requests another load.
			MainActivity.pageCount = 0;}
		else{
			AdRequest adRequest = new AdRequest.Builder().build();
			 MainActivity.interstitialAd.loadAd(adRequest);
		}
			
		}else MainActivity.pageCount = MainActivity.pageCount + 1;
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
}
