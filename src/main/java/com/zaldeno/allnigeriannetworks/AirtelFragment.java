/*
 * Builds the Airtel tab: buttons that dial balance and recharge codes, a banner ad, and an
 * expandable list of data plans grouped by category. onCreateView hands this fragment to each
 * button's listener, fills plans and plansByCategory through loadPlans, and passes both to
 * PlanAdapter. Listeners call back into the fragment; DataBalanceListener, for one, dials through
 * placeCall. The message field is shared state that must be set before showConfirmDialog builds
 * its dialog. The ad view is resumed, paused and destroyed along with the fragment.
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

public class AirtelFragment extends Fragment {
    private AdView adView;
    private PlanAdapter planAdapter;
    private ExpandableListView planList;
    private Button creditBalanceButton;
    /**
     * Group titles in display order; each title is also a key in plansByCategory.
     */
    List plans;
    /**
     * Maps each group title to the list of its child plan names.
     */
    HashMap plansByCategory;
    private AlertDialog.Builder dialogBuilder;
    String code;
    /**
     * Text for the confirm dialog; showConfirmDialog reads it when it builds the dialog, so it
     * must be set before that call.
     */
    String message;


    /**
     * ACTION_CALL dials at once instead of opening the dialer. Callers write # as %23, because a
     * raw # in a tel: URI is read as the start of a fragment and dropped from the number.
     */
    void placeCall(String code) {
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                + code));

        startActivity(intent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.airtel, container, false);
        creditBalanceButton = (Button) view
                .findViewById(R.id.creditbalanceairtel);
        creditBalanceButton.setOnClickListener(new CreditBalanceListener(this));


        adView = (AdView) view.findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Button dataBalanceButton = (Button) view
                .findViewById(R.id.databalanceairtel);
        dataBalanceButton.setOnClickListener(new DataBalanceListener(this));

        Button rechargeButton = (Button) view
                .findViewById(R.id.recharegeairtel);
        EditText editText = (EditText) view
                .findViewById(R.id.editTextairtel);
        // The listener keeps the EditText and reads its text only when the button is clicked.
        rechargeButton.setOnClickListener(new PinRechargeListener(this, editText));


        planList = (ExpandableListView) view.findViewById(R.id.expandableListViewairtel);
        // Must run before PlanAdapter is built, since the adapter receives the lists this fills.
        loadPlans();
        planAdapter = new PlanAdapter(getActivity(),
                plans, plansByCategory);

        planList.setAdapter(planAdapter);


        planList.setOnChildClickListener(new PlansChildClickListener(this));
        return view;
    }

    /**
     * Builds and shows a dialog from the current message; Continue and Cancel each go to a
     * listener that holds this fragment. The context comes from the caller, such as a clicked
     * view.
     */
    public void showConfirmDialog(Context contextArg) {
        dialogBuilder = new AlertDialog.Builder(contextArg);
        dialogBuilder.setTitle("Confirm")
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Continue",
                        new PlansConfirmListener(this))
                .setNegativeButton("Cancel", new PlansCancelListener(this));
        AlertDialog alert = dialogBuilder.create();
        alert.show();

    }

    /**
     * Creates new lists on every call, so a second call replaces the data instead of adding to it.
     * Keys come from plans.get(i), so each group title and its map key are the same string; for
     * example, index 3, "Android Plans", maps to a three-item list.
     */
    public void loadPlans() {
        plans = new ArrayList();
        plansByCategory = new HashMap();

        plans.add("BlackBerry Subscription");
        plans.add("BlackBerry 10 Plans");
        plans.add("Premium Plans");
        plans.add("Android Plans");

        List BBCPlans = new ArrayList();
        BBCPlans.add("BBC Day");
        BBCPlans.add("BBC Week");
        BBCPlans.add("BBC Month");
        BBCPlans.add("Unlimited Day");
        BBCPlans.add("Unlimited Week");
        BBCPlans.add("Unlimited Month");

        List BlackBerry10Plans = new ArrayList();
        BlackBerry10Plans.add("Lite Day");
        BlackBerry10Plans.add("Lite Week");
        BlackBerry10Plans.add("Lite Month");
        BlackBerry10Plans.add("Midi Day");
        BlackBerry10Plans.add("Midi Week");
        BlackBerry10Plans.add("Midi Month");
        BlackBerry10Plans.add("Max Day");
        BlackBerry10Plans.add("Max Week");
        BlackBerry10Plans.add("Max Month");

        List PremiumPlans = new ArrayList();
        PremiumPlans.add("20MB Day");
        PremiumPlans.add("150MB Day");
        PremiumPlans.add("500MB Month");
        PremiumPlans.add("4GB Plan");
        PremiumPlans.add("8GB Plan");
        PremiumPlans.add("Night Plan 3GB");
        PremiumPlans.add("Weekend Plan 3GB");
        PremiumPlans.add("10GB Month");

        List AndroidPlans = new ArrayList();
        AndroidPlans.add("2GB Plan");
        AndroidPlans.add("4.5GB Plan");
        AndroidPlans.add("Data Balance");

        plansByCategory.put(plans.get(0), BBCPlans);
        plansByCategory.put(plans.get(1), BlackBerry10Plans);
        plansByCategory.put(plans.get(2), PremiumPlans);
        plansByCategory.put(plans.get(3), AndroidPlans);

    }

    /**
     * adView is assigned only in onCreateView; each null check here and below skips the ad call
     * when it was never set.
     */
    @Override
    public void onResume() {

        super.onResume();
        if (adView != null) {
            adView.resume();

        }

    }

    @Override
    public void onPause() {

        // The ad is paused before super.onPause, so it stops before the fragment does.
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
