/*
 * On Continue in the AirtelFragment confirmation dialog, hands the code last stored by the child
 * click listener to the fragment's placeCall.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class PlansConfirmListener implements DialogInterface.OnClickListener {

    final AirtelFragment plansFragment;

    PlansConfirmListener(AirtelFragment plansFragment) {
        this.plansFragment = plansFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        plansFragment.placeCall(plansFragment.code);
    }
}
