/*
 * Turns a click on a plan row of the AirtelFragment's expandable list into an action. It builds a
 * key from the clicked group and child names and matches it against fixed strings. On a match it
 * stores a readable message and a USSD code on the fragment, then asks the fragment to show its
 * confirmation dialog; PlansConfirmListener later reads that code. The data-balance row instead
 * calls placeCall at once, with no dialog. A key that matches no case leaves the fragment
 * untouched and reports the click as unhandled.
 */
package com.zaldeno.allnigeriannetworks;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

class PlansChildClickListener implements ExpandableListView.OnChildClickListener {

    /**
     * This listener both reads and writes the fragment's plans list, plansByCategory map, message
     * and code fields, and holds the fragment for its whole life.
     */
    final AirtelFragment plansFragment;

    PlansChildClickListener(AirtelFragment plansFragment) {
        this.plansFragment = plansFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {


        // Stays false unless a case that shows a confirmation dialog matches; it tells the list
        // whether the click was consumed.
        boolean result = false;
        // Key is the group name directly followed by the child name
        final String childText = (String) plansFragment.plans.get(groupPosition) + (String) ((List) plansFragment.plansByCategory
                .get(plansFragment.plans.get(groupPosition))).get(childPosition);

        // Example: group "Premium Plans" and child "20MB Day" give the key "Premium Plans20MB
        // Day", which selects the 100 Naira case below. The case strings must equal the fragment's
        // group and child names exactly, spaces and letter case included, or the click silently
        // does nothing.
        switch (childText) {
            // Each dialog case runs in the same order: message, then code, then the dialog. The
            // dialog shows message, and the confirm listener reads code only when Continue is
            // pressed.
            case "BlackBerry SubscriptionUnlimited Day":
                plansFragment.message = "BlackBerry Unlimited Day Plan. Costs 100 Naira";
                // The trailing %23 is the URL-encoded '#'; a raw '#' would be read as the start of
                // a URI fragment.
                plansFragment.code = "*440*18%23";
                // showConfirmDialog receives the clicked row's context, so the dialog is built
                // against the view's hosting context rather than a stored one.
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionUnlimited Week":
                plansFragment.message = "BlackBerry Unlimited Week Plan. Costs 525 Naira";
                plansFragment.code = "*440*17%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionUnlimited Month":
                plansFragment.message = "BlackBerry Unlimited Month Plan. Costs 1500 Naira";
                plansFragment.code = "*440*16%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // The key text "BBC" and the message text "Complete" differ; only the key has to match
            // the list's child name, while the message is display text.
            case "BlackBerry SubscriptionBBC Day":
                plansFragment.message = "BlackBerry Complete Day Plan. 10MB Costs 70 Naira";
                plansFragment.code = "*440*21%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionBBC Week":
                plansFragment.message = "BlackBerry Complete Week Plan. 50MB Costs 350 Naira";
                plansFragment.code = "*440*20%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionBBC Month":
                plansFragment.message = "BlackBerry Complete Month Plan. 200MB Costs 1000 Naira";
                plansFragment.code = "*440*19%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // Cases keyed by the "BlackBerry 10 Plans" group; their codes count down from 15 to 7,
            // running from Lite Day to Max Month.
            case "BlackBerry 10 PlansLite Day":
                plansFragment.message = "BlackBerry 10 Lite Day Plan. 10MB Costs 70 Naira";
                plansFragment.code = "*440*15%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansLite Week":
                plansFragment.message = "BlackBerry 10 Lite Week Plan. 80MB Costs 350 Naira";
                plansFragment.code = "*440*14%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansLite Month":
                plansFragment.message = "BlackBerry 10 Lite Month Plan. 250MB Costs 1000 Naira";
                plansFragment.code = "*440*13%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMidi Day":
                plansFragment.message = "BlackBerry 10 Midi Day Plan. 15MB Costs 100 Naira";
                plansFragment.code = "*440*12%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMidi Week":
                plansFragment.message = "BlackBerry 10 Midi Week Plan. 130MB Costs 525 Naira";
                plansFragment.code = "*440*11%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMidi Month":
                plansFragment.message = "BlackBerry 10 Midi Month Plan. 500MB Costs 1500 Naira";
                plansFragment.code = "*440*10%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMax Day":
                plansFragment.message = "BlackBerry 10 Max Day Plan. 50MB Costs 200 Naira";
                plansFragment.code = "*440*9%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMax Week":
                plansFragment.message = "BlackBerry 10 Max Week Plan. 350MB Costs 1050 Naira";
                plansFragment.code = "*440*8%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMax Month":
                plansFragment.message = "BlackBerry 10 Max Month Plan. 1.5GB Costs 3000 Naira";
                plansFragment.code = "*440*7%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // Cases for the "Premium Plans" group. Unlike the groups above, their codes share no
            // single prefix, so each must be copied exactly.
            case "Premium Plans4GB Plan":
                plansFragment.message = "Premium Plans, 4GB Month plan. Costs 5000 Naira";
                plansFragment.code = "*452%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium Plans8GB Plan":
                plansFragment.message = "Premium Plans, 8GB Month plan. Costs 8000 Naira";
                plansFragment.code = "*460%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium PlansNight Plan 3GB":
                plansFragment.message = "Premium Plans, 3GB Month Night plan. Costs 2500 Naira";
                plansFragment.code = "*141*12*4%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium PlansWeekend Plan 3GB":
                plansFragment.message = "Premium Plans, 3GB Month Weekend plan. Costs 3000 Naira";
                plansFragment.code = "*141*12*6%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium Plans20MB Day":
                plansFragment.message = "Premium Plans, 20MB Day Plan. Costs 100 Naira";
                plansFragment.code = "*410%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium Plans150MB Day":
                plansFragment.message = "Premium Plans, 150MB Day Plan. Costs 500 Naira";
                plansFragment.code = "*141*712*3%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium Plans10GB Month":
                plansFragment.message = "Premium Plans, 10GB Month Plan. Costs 15000 Naira";
                plansFragment.code = "*141*712*5%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Premium Plans500MB Month":
                plansFragment.message = "Premium Plans, 500MB Month Plan. Costs 1000 Naira";
                plansFragment.code = "*420%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // The "Android Plans" group mixes two dialog-confirmed purchases with the data-balance
            // row below.
            case "Android Plans2GB Plan":
                plansFragment.message = "Android Plans, 2GB Month Plan. Costs 2000 Naira";
                plansFragment.code = "*437%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "Android Plans4.5GB Plan":
                plansFragment.message = "Android Plans, 4.5GB Month Plan. Costs 3500 Naira";
                plansFragment.code = "*438%23";
                plansFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // Calls placeCall at once without a dialog and, as the last case, needs no break.
            // result is not set here, so the method returns false for this row.
            case "Android PlansData Balance":
                plansFragment.placeCall("*223%23");
        }
        // Returns true only for the dialog cases; an unmatched key returns false and changes no
        // fragment field.
        return result;
    }
}
