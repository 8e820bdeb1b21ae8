/*
 * Turns a tap on a plan in GloPlansFragment's list into a purchase prompt. It looks up the
 * category and plan names by position and joins them into one key. A switch on that key writes the
 * dialog text, SMS text and destination number into the fragment's shared fields. When a case
 * matches, it opens the confirm dialog, whose Continue button later reads those fields; otherwise
 * nothing is shown.
 */
package com.zaldeno.allnigeriannetworks;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

class PlanClickListener implements ExpandableListView.OnChildClickListener{
	final GloPlansFragment fragment;
	PlanClickListener(GloPlansFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Stays false when no case matches, so the click is reported unhandled and no dialog
		// opens.
		boolean handled = false;
		String selectedPlan = (String)fragment.plans.get(groupPosition);
		// The category name at groupPosition is the key into plansByCategory, and childPosition
		// indexes the list it returns. For example, group 2 and child 0 give "PC and Others" and
		// "20MB Day".
		String selectedSubPlan = (String)((List) fragment.plansByCategory.get(fragment.plans.get(groupPosition))).get(childPosition);
		
		// Keyed by category name followed by plan name
		switch(selectedPlan + selectedSubPlan){
			// Each key is a category string followed directly by a plan string with no separator,
			// so both halves must match populatePlans exactly.
			case "BlackBerry SubscriptionBBC Week":
				fragment.message = "BlackBerry BBC Week Plan. 700MB Costs 400 Naira";
				fragment.smsBody = "BBCweek";
				// Every BlackBerry and BlackBerry 10 case sends its code to 777.
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry SubscriptionBBC Month(Recommended)":
				fragment.message = "BlackBerry BBC Month Plan. 3GB Costs 1000 Naira";
				fragment.smsBody = "Comonth";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry SubscriptionBBA Week":
				fragment.message = "BlackBerry BBA Week Plan. 700MB Costs 500 Naira";
				fragment.smsBody = "BBAWeek";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry SubscriptionBBA Month":
				fragment.message = "BlackBerry BBA Month Plan. 3GB Costs 1500 Naira";
				fragment.smsBody = "BBAMonth";
				fragment.phoneNumber = "777";
				handled = true;
				break;
				
			case "BlackBerry 10 PlansMax Week":
				fragment.message = "BlackBerry 10 Max Week Plan. 700MB Costs 1050 Naira";
				fragment.smsBody = "MaxWeek";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry 10 PlansMax Month":
				fragment.message = "BlackBerry 10 Max Month Plan. 3GB Costs 3000 Naira";
				fragment.smsBody = "MaxMonth";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry 10 PlansMidi Week":
				fragment.message = "BlackBerry 10 Midi Week Plan. 500MB Costs 600 Naira";
				fragment.smsBody = "MidWeek";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry 10 PlansMidi Month":
				fragment.message = "BlackBerry 10 Midi Month Plan. 2GB Costs 1400 Naira";
				fragment.smsBody = "MidMonth";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry 10 PlansLite Week":
				fragment.message = "BlackBerry 10 Lite Week Plan. 50MB Costs 400 Naira";
				fragment.smsBody = "LitWeek";
				fragment.phoneNumber = "777";
				handled = true;
				break;
			case "BlackBerry 10 PlansLite Month":
				fragment.message = "BlackBerry 10 Lite Month Plan. 200MB Costs 1000 Naira";
				fragment.smsBody = "LitMonth";
				fragment.phoneNumber = "777";
				handled = true;
				break;
				
			// Every PC and Others case sends a numeric code to 127.
			case "PC and Others20MB Day":
				fragment.message = "20MB Day Plan. Costs 100 Naira";
				fragment.smsBody = "51";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others65MB Week":
				fragment.message = "65MB Week Plan. Costs 400 Naira";
				fragment.smsBody = "52";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others300MB Month":
				fragment.message = "300MB Month Plan. Costs 1000 Naira";
				fragment.smsBody = "53";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			// Cases are matched by string, so their order need not follow the list order, where
			// 195MB Day comes before 300MB Month.
			case "PC and Others195MB Day":
				fragment.message = "195MB Day Plan. Costs 500 Naira";
				fragment.smsBody = "10";
				fragment.phoneNumber = "127";
				handled = true;
				break;
				
			case "PC and Others1.5GB Month":
				fragment.message = "1.5GB Month Plan. Costs 3000 Naira";
				fragment.smsBody = "54";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others4GB Month":
				fragment.message = "4GB Month Plan. Costs 5000 Naira";
				fragment.smsBody = "11";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others4.5GB Month(Recommended)":
				fragment.message = "4.5GB Month Plan. Costs 2500 Naira";
				fragment.smsBody = "58";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others8GB Month":
				fragment.message = "8GB Month Plan. Costs 8000 Naira";
				fragment.smsBody = "12";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others100hrs Plan":
				fragment.message = "100hrs(4GB) Month Plan. Costs 6000 Naira";
				fragment.smsBody = "20";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others300hrs Plan":
				fragment.message = "300hrs or 3 months(12GB) Month Plan. Costs 15000 Naira";
				fragment.smsBody = "21";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others4GB Work":
				fragment.message = "3GB 8am-9pm Month Plan. Costs 6000 Naira";
				fragment.smsBody = "31";
				fragment.phoneNumber = "127";
				handled = true;
				break;
			case "PC and Others4GB Leisure":
				fragment.message = "3GB 9pm-9am Month, all day Weekend! Plan. Costs 5000 Naira";
				fragment.smsBody = "30";
				fragment.phoneNumber = "127";
				handled = true;
				break;
		}
		// The fields are all set by the matched case before this call, because the dialog reads
		// message as it is built and Continue reads smsBody and phoneNumber.
		if(handled) fragment.showConfirmDialog(v.getContext());
		
		// True marks the child click as consumed by this listener.
		return handled;
	}

}
