/*
 * Dials the USSD balance code *228# directly when the data balance button is clicked, with the
 * hash URL-encoded as %23.
 */
package com.zaldeno.allnigeriannetworks;

import android.view.View;

class DataBalanceClickListener implements View.OnClickListener {

    final EtisalatFragment etisalatFragment;

    DataBalanceClickListener(EtisalatFragment etisalatFragment) {
        this.etisalatFragment = etisalatFragment;
    }

    @Override
    public void onClick(View v) {
        etisalatFragment.dialUssd("*228%23");
    }
}
