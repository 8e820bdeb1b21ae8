/*
 * Handles the Cancel choice of the plan confirmation dialog by cancelling the dialog, so nothing
 * is dialled; the stored fragment is never read.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class EtisalatCancelListener implements DialogInterface.OnClickListener {

    final EtisalatFragment etisalatFragment;

    EtisalatCancelListener(EtisalatFragment etisalatFragment) {
        this.etisalatFragment = etisalatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
