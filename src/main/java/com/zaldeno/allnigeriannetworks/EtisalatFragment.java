/*
 * Builds a screen with credit and data balance buttons, a recharge PIN field, a banner ad and an
 * expandable list of data plans. populatePlans fills the group list and child map that both
 * PlanAdapter and EtisalatChildClickListener read. A plan click stores planDescription and
 * ussdCode here, showConfirmDialog displays the description, and Continue passes ussdCode to
 * dialUssd. The ad view is resumed, paused and destroyed along with the fragment's lifecycle.
 */
package com.zaldeno.allnigeriannetworks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EtisalatFragment extends Fragment {

    private Button creditBalanceButton;
    private ExpandableListView planListView;
    private PlanAdapter planAdapter;
    private AlertDialog.Builder confirmDialogBuilder;
    private AdView adView;

    /**
     * Package-private so the listeners can read them. planGroups holds group names in display
     * order, and planChildren maps each name to its child list.
     */
    List planGroups;
    HashMap planChildren;
    /**
     * Written by EtisalatChildClickListener before showConfirmDialog, then read by the dialog
     * message and by EtisalatConfirmListener; null until the first plan click.
     */
    String planDescription;
    String ussdCode;

    /**
     * Starts an ACTION_CALL intent on a tel: URI, which places the call directly and needs the
     * CALL_PHONE permission. The parameter shadows the ussdCode field, so any code can be passed
     * in.
     */
    void dialUssd(String ussdCode) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
        startActivity(callIntent);
    }

    public void populatePlans() {

        // Each call replaces both collections with new ones, so calling it again drops earlier
        // entries instead of doubling them.
        planGroups = new ArrayList<>();
        planChildren = new HashMap<>();
        planGroups.add("BlackBerry Subscription");
        planGroups.add("BlackBerry 10 Plans");
        planGroups.add("PC and Others");

        List<String> bbPlans = new ArrayList<>();
        bbPlans.add("BBC Day");
        bbPlans.add("BBC Week");
        bbPlans.add("BBC Month");
        bbPlans.add("Absolute Day Voice");
        bbPlans.add("Absolute Day Non-Voice");
        bbPlans.add("Absolute Week Voice");
        bbPlans.add("Absolute Week Non-Voice");
        bbPlans.add("Absolute Month Voice");
        bbPlans.add("Absolute Month Non-Voice");

        List<String> bb10Plans = new ArrayList<>();
        bb10Plans.add("Max Day");
        bb10Plans.add("Max Week");
        bb10Plans.add("Max Month");
        bb10Plans.add("Mid Day");
        bb10Plans.add("Mid Week");
        bb10Plans.add("Mid Month");
        bb10Plans.add("Lite Day");
        bb10Plans.add("Lite Week");
        bb10Plans.add("Lite Month");

        List<String> androidPlans = new ArrayList<>();
        androidPlans.add("10MB Day");
        androidPlans.add("50MB Week");
        androidPlans.add("200MB Month");
        androidPlans.add("2GB Month");
        androidPlans.add("3GB Month");
        androidPlans.add("5GB Month");
        androidPlans.add("8GB Month");
        androidPlans.add("Night & Weekend");

        // Keys are taken from planGroups by index, so each child list is tied to the exact group
        // string the click listener later looks up.
        planChildren.put(planGroups.get(0), bbPlans);
        planChildren.put(planGroups.get(1), bb10Plans);
        planChildren.put(planGroups.get(2), androidPlans);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.etisalat, container, false);

        creditBalanceButton = (Button) v.findViewById(R.id.creditbalanceetisalat);
        creditBalanceButton.setOnClickListener(new CreditBalanceClickListener(this));

        adView = (AdView) v.findViewById(R.id.adView3);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button dataBalanceButton = (Button) v.findViewById(R.id.databalanceetisalat);
        dataBalanceButton.setOnClickListener(new DataBalanceClickListener(this));


        Button rechargeButton = (Button) v.findViewById(R.id.recharegeetisalat);
        EditText rechargeEditText = (EditText) v.findViewById(R.id.editTextetisalat);
        rechargeButton.setOnClickListener(new RechargeClickListener(this, rechargeEditText));


        planListView = (ExpandableListView) v.findViewById(R.id.expandableListViewetisalat);
        // Must run before the adapter and the child click listener are created, since both read
        // planGroups and planChildren.
        populatePlans();

        planAdapter = new PlanAdapter(getActivity(), planGroups, planChildren);
        planListView.setAdapter(planAdapter);

        planListView.setOnChildClickListener(new EtisalatChildClickListener(this));

        return v;
    }

    public void showConfirmDialog(Context contex) {

        // A new builder is made on every call, so each dialog picks up the current
        // planDescription.
        confirmDialogBuilder = new AlertDialog.Builder(contex);
        confirmDialogBuilder.setTitle("Confirm")
                .setMessage(planDescription)
                .setCancelable(true)
                .setPositiveButton("Continue", new EtisalatConfirmListener(this))
                .setNegativeButton("Cancel", new EtisalatCancelListener(this));
        AlertDialog alertDialog = confirmDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume; the null checks
        // cover calls made while onCreateView has not assigned adView.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
