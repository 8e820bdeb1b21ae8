/*
 * On click, dials one fixed code at once, with no dialog or input, through an ACTION_CALL intent
 * started by the owning fragment.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GloCreditBalanceListener implements
        View.OnClickListener {
    final GloPlansFragment owner;

    GloCreditBalanceListener(GloPlansFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        // %23 is the URI-encoded '#', which a tel: URI cannot carry raw.
        Intent callIntent = new Intent(
                android.content.Intent.ACTION_CALL, Uri.parse("tel:%23124%23"));
        // The fragment must be attached to an activity to start this.
        owner.startActivity(callIntent);
    }
}
