/*
 * Handles Cancel in the MTN plan dialog by cancelling it, so nothing is sent and the owner's plan
 * fields are left as they are.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class DialogCancelListener implements
        DialogInterface.OnClickListener {
    final MtnPlansFragment owner;

    DialogCancelListener(MtnPlansFragment fragment) {
        owner = fragment;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
