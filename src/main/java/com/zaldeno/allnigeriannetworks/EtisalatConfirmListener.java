/*
 * Handles the Continue choice of the confirmation dialog by dialling whatever ussdCode the child
 * click listener last stored on the fragment.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class EtisalatConfirmListener implements DialogInterface.OnClickListener {

    final EtisalatFragment etisalatFragment;

    EtisalatConfirmListener(EtisalatFragment etisalatFragment) {
        this.etisalatFragment = etisalatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        etisalatFragment.dialUssd(etisalatFragment.ussdCode);
    }
}
