/*
 * Cancels the AirtelFragment confirmation dialog on Cancel, so no code reaches placeCall; the
 * stored fragment goes unused.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class PlansCancelListener implements DialogInterface.OnClickListener {

    final AirtelFragment plansFragment;

    PlansCancelListener(AirtelFragment plansFragment) {
        this.plansFragment = plansFragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }
}
