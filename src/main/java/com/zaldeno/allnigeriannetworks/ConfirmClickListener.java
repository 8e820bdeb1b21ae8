/*
 * Handles the Continue button of GloPlansFragment's confirm dialog by passing the fragment's
 * smsBody and phoneNumber to sendSms, reading them when the button is clicked.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener{
	final GloPlansFragment fragment;
	ConfirmClickListener(GloPlansFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.sendSms(fragment.smsBody, fragment.phoneNumber);
	}

}
