/*
 * Builds the Glo tab: it inflates the layout, wires the balance and recharge buttons to their
 * listeners, loads a banner ad and fills an expandable list of plan categories. A tap on a plan
 * goes to PlanClickListener, which writes message, smsBody and phoneNumber into this fragment and
 * calls showConfirmDialog. The dialog's Continue button then calls sendSms with those same fields.
 * The ad view follows the fragment's pause, resume and destroy callbacks.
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

public class GloPlansFragment extends Fragment{
	/**
	 * Destination number and text for sendSms, written by PlanClickListener and read when Continue
	 * is pressed.
	 */
	String phoneNumber;
	String smsBody;
	/**
	 * Category names in display order; a group position in the list indexes into this.
	 */
	List plans;
	/**
	 * Maps each category name in plans to its list of plan names, which child positions index.
	 */
	HashMap plansByCategory;
	private ExpandableListView planList;
	private PlanAdapter planAdapter;
	/**
	 * Text of the confirm dialog, set for the selected plan before the dialog is built.
	 */
	String message;
	private Button creditBalanceButton;
	private AlertDialog.Builder dialogBuilder;
	private AdView adView;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.glo, container, false);
		creditBalanceButton = (Button)rootView.findViewById(R.id.creditbalanceglo);
		creditBalanceButton.setOnClickListener(
			new GloCreditBalanceListener(this)
		);
		adView=(AdView) rootView.findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		((Button)rootView.findViewById(R.id.databalanceglo)).setOnClickListener(
			new GloDataBalanceListener(this)
		);
		
		Button rechargeBtn = (Button)rootView.findViewById(R.id.recharegeglo);
		EditText pinTxt = (EditText)rootView.findViewById(R.id.editTextglo);
		rechargeBtn.setOnClickListener(new GloRechargeListener(this, pinTxt));
		
		planList = (ExpandableListView)rootView.findViewById(R.id.expandableListViewglo);
		// populatePlans creates both collections, so it must run before they are handed to the
		// adapter.
		populatePlans();
		planAdapter = new PlanAdapter(this.getActivity(), plans, plansByCategory);
		planList.setAdapter(planAdapter);
		planList.setOnChildClickListener(new PlanClickListener(this));
		return rootView;
	}
	/**
	 * Nothing is sent from here: it starts whatever activity handles an smsto: URI, with the
	 * address and body as extras. For example, num "777" and txt "BBCweek" give smsto:777.
	 */
	void sendSms(String txt, String num){
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.putExtra("address", num);
		sendIntent.putExtra("sms_body", txt);
		sendIntent.setData(Uri.parse("smsto:"+num));
		this.startActivity(sendIntent);
	}
	/**
	 * Replaces both collections with new ones on each call, so recreating the view does not add
	 * duplicate entries. These exact strings form PlanClickListener's switch keys.
	 */
	public void populatePlans(){
		plans = new ArrayList();
		plansByCategory = new HashMap();
		
		plans.add("BlackBerry Subscription");
		plans.add("BlackBerry 10 Plans");
		plans.add("PC and Others");
		
		List blackBerryPlans = new ArrayList();
		blackBerryPlans.add("BBC Week");
		blackBerryPlans.add("BBC Month(Recommended)");
		blackBerryPlans.add("BBA Week");
		blackBerryPlans.add("BBA Month");
		
		List bb10Plans = new ArrayList();
		bb10Plans.add("Max Week");
		bb10Plans.add("Max Month");
		bb10Plans.add("Midi Week");
		bb10Plans.add("Midi Month");
		bb10Plans.add("Lite Week");
		bb10Plans.add("Lite Month");
		
		List otherPlans = new ArrayList();
		otherPlans.add("20MB Day");
		otherPlans.add("65MB Week");
		otherPlans.add("195MB Day");
		otherPlans.add("300MB Month");
		otherPlans.add("1.5GB Month");
		otherPlans.add("4GB Month");
		otherPlans.add("4.5GB Month(Recommended)");
		otherPlans.add("8GB Month");
		otherPlans.add("100hrs Plan");
		otherPlans.add("300hrs Plan");
		otherPlans.add("4GB Work");
		otherPlans.add("4GB Leisure");
		// Keys are taken from plans itself, so each category name maps to its own list: index 0 to
		// blackBerryPlans, 1 to bb10Plans, 2 to otherPlans.
		plansByCategory.put(plans.get(0), blackBerryPlans);
		plansByCategory.put(plans.get(1), bb10Plans);
		plansByCategory.put(plans.get(2), otherPlans);
	}
	/**
	 * message is read when the dialog is built, so it must be set first. Because the dialog is
	 * cancelable, back or an outside touch dismisses it without sending.
	 */
	public void showConfirmDialog(Context ctx){
		dialogBuilder = new AlertDialog.Builder(ctx);
		dialogBuilder.setTitle("Confirm").setMessage(message).setCancelable(true)
		.setPositiveButton("Continue", new ConfirmClickListener(this))
		 .setNegativeButton("Cancel", new CancelClickListener(this));
		AlertDialog alert = dialogBuilder.create();
		alert.show();
	}
	@Override
	public void onDestroy() {
		// adView stays null until onCreateView has inflated the layout, so each lifecycle override checks
		// it first.
		if(adView!=null){
			adView.destroy();
		}
		
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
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
