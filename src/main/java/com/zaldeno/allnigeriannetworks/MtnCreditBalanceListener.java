/*
 * On click, dials a fixed code at once with no confirmation, by starting an ACTION_CALL intent
 * through the owning fragment.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MtnCreditBalanceListener implements
        View.OnClickListener {
    final MtnPlansFragment owner;

    MtnCreditBalanceListener(MtnPlansFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        // %23 is the URI-encoded '#', which a tel: URI cannot carry raw.
        Intent callIntent = new Intent(
                android.content.Intent.ACTION_CALL, Uri.parse("tel:*556%23"));
        // This works only while the fragment is attached to an activity.
        owner.startActivity(callIntent);
    }
}
