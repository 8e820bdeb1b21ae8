/*
 * Recharges from a typed PIN: on click it accepts only a field of exactly 15 characters and dials
 * *123*<pin># with ACTION_CALL, and any other length shows a short toast.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class GloRechargeListener implements View.OnClickListener{
	final EditText pinInput;
	final GloPlansFragment fragment;
	GloRechargeListener(GloPlansFragment fragment, EditText pinInput){
		this.fragment = fragment;
		this.pinInput = pinInput;
	}
	private void showInvalidPin(){
		Toast.makeText(fragment.getActivity(), "Invalid Pin. Try Again!", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onClick(View view) {
		if(pinInput.length()==15){
			String pin = pinInput.getText().toString();
			// The # is encoded as %23 because a raw # in a URI starts a fragment and would be cut
			// off from the dialled number.
			Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:*123*"+pin+Uri.encode("#")));
			fragment.startActivity(callIntent);
		}else{
			showInvalidPin();
		}
	}
	
}
