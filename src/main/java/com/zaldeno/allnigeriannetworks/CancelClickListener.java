/*
 * Handles the Cancel button of the confirm dialog that GloPlansFragment builds: it only cancels
 * the dialog, and the stored fragment is never used.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
	final GloPlansFragment fragment;
	CancelClickListener(GloPlansFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
