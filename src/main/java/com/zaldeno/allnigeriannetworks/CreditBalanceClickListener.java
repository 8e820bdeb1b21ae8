package com.zaldeno.allnigeriannetworks;

import android.view.View;

class CreditBalanceClickListener implements View.OnClickListener {

    final EtisalatFragment etisalatFragment;

    CreditBalanceClickListener(EtisalatFragment etisalatFragment) {
        this.etisalatFragment = etisalatFragment;
    }

    @Override
    public void onClick(View v) {
        // This dials the airtime balance code straight away, without a confirmation dialog.
        etisalatFragment.dialUssd("*232%23");
    }
}
