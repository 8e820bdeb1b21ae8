/*
 * Builds the MTN tab the same way as the Glo tab. It inflates the mtn layout and attaches the
 * credit-balance, data-balance and recharge listeners. It loads a banner ad and fills an
 * expandable list of MTN plan categories whose child clicks go to PlanSelectionListener. This
 * class never assigns the fields message, smsBody and phoneNumber. showConfirmDialog shows
 * whatever message holds, with DialogConfirmListener and DialogCancelListener on its buttons.
 * sendSms takes its text and number as arguments. The ad view is paused, resumed and destroyed
 * along with the fragment.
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

public class MtnPlansFragment extends Fragment {
	/**
	 * Destination and text for an SMS; this class never assigns them.
	 */
	String phoneNumber;
	String smsBody;
	/**
	 * Category names in display order; the list's group positions index this.
	 */
	List plans;
	/**
	 * Maps each category name from plans to its list of plan names; child positions index those
	 * lists.
	 */
	HashMap plansByCategory;
	private ExpandableListView planList;
	private PlanAdapter planAdapter;
	/**
	 * Dialog text that showConfirmDialog reads when it builds the dialog.
	 */
	String message;
	private Button creditBalanceButton;
	private AlertDialog.Builder dialogBuilder;
	private AdView adView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.mtn, container, false);
		creditBalanceButton = (Button)rootView.findViewById(R.id.creditbalancemtn);
		creditBalanceButton.setOnClickListener(
			new MtnCreditBalanceListener(this)
		);
		// This layout uses R.id.adView, while the Glo layout uses adView2.
		adView=(AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		((Button)rootView.findViewById(R.id.databalancemtn)).setOnClickListener(
			new MtnDataBalanceListener(this)
		);
		
		Button rechargeBtn = (Button)rootView.findViewById(R.id.recharegemtn);
		EditText pinTxt = (EditText)rootView.findViewById(R.id.editTextmtn);
		rechargeBtn.setOnClickListener(new MtnRechargeListener(this, pinTxt));
		
		planList = (ExpandableListView)rootView.findViewById(R.id.expandableListViewmtn);
		// Must run before the adapter is created, since it allocates plans and plansByCategory.
		populatePlans();
		planAdapter = new PlanAdapter(this.getActivity(), plans, plansByCategory);
		planList.setAdapter(planAdapter);
		planList.setOnChildClickListener(new PlanSelectionListener(this));
		return rootView;
	}
	/**
	 * Starts the activity that handles an smsto: URI, prefilled with num and txt; this method
	 * sends nothing itself.
	 */
	void sendSms(String txt, String num){
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.putExtra("address", num);
		sendIntent.putExtra("sms_body", txt);
		sendIntent.setData(Uri.parse("smsto:"+num));
		this.startActivity(sendIntent);
	}
	/**
	 * Allocates fresh collections on every call, so a rebuilt view gets no duplicates.
	 */
	public void populatePlans(){
		plans = new ArrayList();
		plansByCategory = new HashMap();
		plans.add("BlackBerry Subscription");
		plans.add("BlackBerry 10 Plans");
		plans.add("PC and Other Plans");
		
		
		
		List blackBerryPlans = new ArrayList();
		blackBerryPlans.add("BBC Day");
		blackBerryPlans.add("BBC Week");
		blackBerryPlans.add("BBC Month");
		blackBerryPlans.add("Unlimited Day");
		blackBerryPlans.add("Unlimited Week");
		blackBerryPlans.add("Unlimited Month");
		blackBerryPlans.add("Plan Expiry");
		
		List bb10Plans = new ArrayList();
		bb10Plans.add("Maxi Day");
		bb10Plans.add("Maxi Week");
		bb10Plans.add("Maxi Month");
		bb10Plans.add("Midi Day");
		bb10Plans.add("Midi Week");
		bb10Plans.add("Midi Month");
		bb10Plans.add("Mini Day");
		bb10Plans.add("Mini Week");
		bb10Plans.add("Mini Month");
		
		
		List otherPlans = new ArrayList();
		otherPlans.add("10MB Day Plan");
		otherPlans.add("260MB Month Plan");
		otherPlans.add("325MB Month Plan");
		otherPlans.add("750MB Month Plan");
		otherPlans.add("1.5GB Month Plan");
		otherPlans.add("7.5GB Month Plan");
		otherPlans.add("4.5GB Weekend Plan");
		otherPlans.add("4.5GB Weekday Plan");
		otherPlans.add("4.5GB Day/Night Plan(Recommended)");
		otherPlans.add("2hrs 2Days Plan");
		otherPlans.add("20hrs Week Plan");
		// Keys come from plans itself, so category i maps to the i-th list built above.
		plansByCategory.put(plans.get(0), blackBerryPlans);
		plansByCategory.put(plans.get(1), bb10Plans);
		plansByCategory.put(plans.get(2), otherPlans);
	}
	/**
	 * The dialog shows message as it stands at this call, so it must be set beforehand; being
	 * cancelable, it can be dismissed without pressing either button.
	 */
	public void showConfirmDialog(Context ctx){
		dialogBuilder = new AlertDialog.Builder(ctx);
		dialogBuilder.setTitle("Confirm").setMessage(message).setCancelable(true)
		.setPositiveButton("Continue", new DialogConfirmListener(this))
		 .setNegativeButton("Cancel", new DialogCancelListener(this));
		AlertDialog alert = dialogBuilder.create();
		alert.show();
	}
	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, so every lifecycle override checks it for null first.
		if(adView!=null){
			adView.destroy();
		}
		
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
		// The fragment resumes before the ad does, and the ad pauses before the fragment does.
		if(adView!=null){
			adView.resume();
		}
	}
	@Override
	public void onPause() {
		if(adView!=null)
		adView.pause();
	
		super.onPause();
	}
}
