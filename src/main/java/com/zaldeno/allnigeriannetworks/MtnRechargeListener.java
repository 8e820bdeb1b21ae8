/*
 * Dials a recharge code built from the PIN field when tapped. The text is read at click time and
 * wrapped as *555*PIN#, with # sent as %23. No length check is made, so an empty field dials
 * *555*#.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

class MtnRechargeListener implements
        View.OnClickListener {
    final EditText input;
    final MtnPlansFragment owner;

    MtnRechargeListener(MtnPlansFragment fragment, EditText pinInput) {
        owner = fragment;
        input = pinInput;
    }


    @Override
    public void onClick(View v) {
        String code = input
                .getText().toString();
        Intent callIntent = new Intent(
                android.content.Intent.ACTION_CALL, Uri.parse("tel:*555*" + code + "%23"));
        owner.startActivity(callIntent);

    }
}
