/*
 * Reads a recharge PIN from the text field. If its length is valid, it dials *222*<pin># through
 * an ACTION_CALL intent started from the fragment; otherwise it shows a short toast.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class RechargeClickListener implements View.OnClickListener {

    final EtisalatFragment etisalatFragment;
    final EditText pinField;

    RechargeClickListener(EtisalatFragment etisalatFragment, EditText pinField) {
        this.etisalatFragment = etisalatFragment;
        this.pinField = pinField;
    }

    private void showInvalidPinToast() {
        Toast.makeText(etisalatFragment.getActivity(), "Invalid Pin. Try Again!",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Only the length is tested: exactly 15 characters go on to dialling, while 14, 16 or an
        // empty field show the toast.
        if (pinField.length() != 15) {
            showInvalidPinToast();
        } else {
            String recharegeCode = pinField.getText().toString();
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:*222*" + recharegeCode + "%23"));
            etisalatFragment.startActivity(callIntent);
        }
    }
}
