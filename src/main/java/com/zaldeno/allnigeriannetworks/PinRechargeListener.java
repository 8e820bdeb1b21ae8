/*
 * Recharges with a typed PIN. On click it accepts only input of exactly 16 characters and dials
 * *126*PIN#, with # sent as %23; any other length shows a short error toast and nothing is
 * dialled.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PinRechargeListener implements
        View.OnClickListener {
    final EditText input;
    final AirtelFragment owner;

    PinRechargeListener(AirtelFragment fragment, EditText editTextairtel) {
        owner = fragment;
        input = editTextairtel;
    }

    private void showInvalidPinToast() {
        Toast.makeText(owner.getActivity(), "Invalid Pin. Try Again!",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onClick(View v) {
        // The check counts characters, not digits: 15 or 17 characters give the toast, and any
        // 16-character entry is dialled.
        if (input.length() != 16) {
            showInvalidPinToast();
        } else {
            String code = input.getText().toString();
            Intent callIntent = new Intent(android.content.Intent.ACTION_CALL, Uri.parse("tel:*126*" + code + "%23"));
            owner.startActivity(callIntent);
        }

    }
}
