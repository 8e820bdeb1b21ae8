/*
 * On click, passes the owning AirtelFragment a fixed USSD string through placeCall, without any
 * confirmation step.
 */
package com.zaldeno.allnigeriannetworks;

import android.view.View;

class CreditBalanceListener implements
        View.OnClickListener {
    final AirtelFragment owner;

    CreditBalanceListener(AirtelFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {

        // %23 is the percent-encoded form of '#'.
        owner.placeCall("*123%23");
    }
}
