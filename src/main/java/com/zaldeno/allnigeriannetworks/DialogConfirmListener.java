/*
 * On Continue, sends the SMS using the smsBody and phoneNumber that the owning fragment holds at
 * the moment of the tap.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class DialogConfirmListener implements
        DialogInterface.OnClickListener {
    final MtnPlansFragment owner;

    DialogConfirmListener(MtnPlansFragment fragment) {
        owner = fragment;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.sendSms(owner.smsBody, owner.phoneNumber);
    }
}
