/*
 * Turns a click on a plan row in EtisalatFragment's expandable list into a purchase prompt. The
 * clicked group and child names are joined into one key, and a switch compares that key with fixed
 * strings. On a match it writes planDescription and ussdCode to the fragment, then calls
 * showConfirmDialog with the row's context. EtisalatConfirmListener reads ussdCode only when
 * Continue is pressed, so these fields carry state from the click to the dialog. A key that
 * matches nothing leaves the fragment as it was and returns false.
 */
package com.zaldeno.allnigeriannetworks;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

class EtisalatChildClickListener implements ExpandableListView.OnChildClickListener {

    /**
     * This is the fragment that created the listener in onCreateView; populatePlans must already
     * have filled its planGroups and planChildren before any click arrives.
     */
    final EtisalatFragment etisalatFragment;

    EtisalatChildClickListener(EtisalatFragment etisalatFragment) {
        this.etisalatFragment = etisalatFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                long id) {

        // Set to true only in a matched case, which tells the list view that the click was
        // handled.
        boolean result = false;
        // Key is the group name directly followed by the child name
        final String childText = (String) etisalatFragment.planGroups.get(groupPosition) + (String) ((List) etisalatFragment.planChildren.get(etisalatFragment.planGroups.get(groupPosition))).get(childPosition);

        // Example: groupPosition 2 and childPosition 0 read "PC and Others" from planGroups and
        // "10MB Day" from its child list, giving "PC and Others10MB Day" and the 100 Naira case
        // below. Every case string must equal a group name from populatePlans followed directly by
        // one of its child names, character for character. If either side is renamed, the key no
        // longer matches and that row does nothing.
        switch (childText) {
            // Cases keyed by the "BlackBerry Subscription" group, one for each of its nine
            // children in populatePlans.
            case "BlackBerry SubscriptionBBC Day":
                // planDescription becomes the dialog message, so it must be assigned before
                // showConfirmDialog reads it below.
                etisalatFragment.planDescription = "BlackBerry BBC Day Plan. 50MB Costs 100 Naira";
                // %23 is the URL-encoded '#'; a bare '#' would be parsed as the start of a URI
                // fragment rather than as part of the number.
                etisalatFragment.ussdCode = "*499*3*2%23";
                // The dialog is built from the clicked row's context; ussdCode is not dialled
                // here, only when the user presses Continue.
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionBBC Week":
                etisalatFragment.planDescription = "BlackBerry BBC Week Plan. 500MB Costs 500 Naira";
                etisalatFragment.ussdCode = "*499*3*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionBBC Month":
                etisalatFragment.planDescription = "BlackBerry BBC Month Plan. 3GB Costs 1000 Naira";
                etisalatFragment.ussdCode = "*499*3%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // The Voice and Non-Voice variants differ only in the code prefix, *499 against *399,
            // and share suffixes, so each pair must stay aligned.
            case "BlackBerry SubscriptionAbsolute Day Voice":
                etisalatFragment.planDescription = "BlackBerry Absolute Day Voice Plan. 50MB Costs 100 Naira";
                etisalatFragment.ussdCode = "*499*5%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionAbsolute Day Non-Voice":
                etisalatFragment.planDescription = "BlackBerry Absolute Day Non-Voice Plan. 50MB Costs 100 Naira";
                etisalatFragment.ussdCode = "*399*5%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionAbsolute Week Voice":
                etisalatFragment.planDescription = "BlackBerry Absolute Week Voice Plan. 500MB Costs 550 Naira";
                etisalatFragment.ussdCode = "*499*6%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionAbsolute Week Non-Voice":
                etisalatFragment.planDescription = "BlackBerry Absolute Week Non-Voice Plan. 500MB Costs 550 Naira";
                etisalatFragment.ussdCode = "*399*6%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionAbsolute Month Voice":
                etisalatFragment.planDescription = "BlackBerry Absolute Month Voice Plan. 3GB Costs 1500 Naira";
                etisalatFragment.ussdCode = "*499*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry SubscriptionAbsolute Month Non-Voice":
                etisalatFragment.planDescription = "BlackBerry Absolute Month Non-Voice Plan. 3GB Costs 1500 Naira";
                etisalatFragment.ussdCode = "*399*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // Cases keyed by the "BlackBerry 10 Plans" group; nothing separates the group name
            // from the child name, as in "BlackBerry 10 PlansMax Day". The description says "Maxi"
            // while the key says "Max"; only the key has to match the child name.
            case "BlackBerry 10 PlansMax Day":
                etisalatFragment.planDescription = "BlackBerry 10 Maxi Day Plan. 50MB Costs 200 Naira";
                etisalatFragment.ussdCode = "*599*7%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMax Week":
                etisalatFragment.planDescription = "BlackBerry 10 Maxi Week Plan. 360MB Costs 1100 Naira";
                etisalatFragment.ussdCode = "*599*8%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMax Month":
                etisalatFragment.planDescription = "BlackBerry 10 Maxi Month Plan. 1.5GB Costs 3000 Naira";
                etisalatFragment.ussdCode = "*599*4%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // For the Mid and Lite tiers the Month code is the shortest, and Week and Day append
            // *1 and *2. For example, Mid uses *599*3, *599*3*1 and *599*3*2.
            case "BlackBerry 10 PlansMid Day":
                etisalatFragment.planDescription = "BlackBerry 10 Mid Day Plan. 15MB Costs 100 Naira";
                etisalatFragment.ussdCode = "*599*3*2%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMid Week":
                etisalatFragment.planDescription = "BlackBerry 10 Mid Week Plan. 125MB Costs 550 Naira";
                etisalatFragment.ussdCode = "*599*3*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansMid Month":
                etisalatFragment.planDescription = "BlackBerry 10 Mid Month Plan. 500MB Costs 1500 Naira";
                etisalatFragment.ussdCode = "*599*3%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansLite Day":
                etisalatFragment.planDescription = "BlackBerry 10 Lite Day Plan. 10MB Costs 70 Naira";
                etisalatFragment.ussdCode = "*599*2*2%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansLite Week":
                etisalatFragment.planDescription = "BlackBerry 10 Lite Week Plan. 70MB Costs 350 Naira";
                etisalatFragment.ussdCode = "*599*2*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "BlackBerry 10 PlansLite Month":
                etisalatFragment.planDescription = "BlackBerry 10 Lite Month Plan. 260MB Costs 1000 Naira";
                etisalatFragment.ussdCode = "*599*2%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // Cases keyed by the "PC and Others" group, whose children come from the androidPlans
            // list in populatePlans.
            case "PC and Others10MB Day":
                etisalatFragment.planDescription = "10MB Day Plan. Costs 100 Naira";
                etisalatFragment.ussdCode = "*229*3*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "PC and Others50MB Week":
                etisalatFragment.planDescription = "50MB Week Plan. Costs 500 Naira";
                etisalatFragment.ussdCode = "*229*3*4%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "PC and Others200MB Month":
                etisalatFragment.planDescription = "200MB Month Plan. Costs 1000 Naira";
                etisalatFragment.ussdCode = "*229*2*1%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "PC and Others2GB Month":
                etisalatFragment.planDescription = "2GB Month Plan. Costs 2000 Naira";
                etisalatFragment.ussdCode = "*229*2*8%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "PC and Others3GB Month":
                etisalatFragment.planDescription = "3GB Month Plan. Costs 4000 Naira";
                etisalatFragment.ussdCode = "*229*2*4%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "PC and Others5GB Month":
                etisalatFragment.planDescription = "5GB Month Plan. Costs 6500 Naira";
                etisalatFragment.ussdCode = "*229*2*3%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            case "PC and Others8GB Month":
                etisalatFragment.planDescription = "8GB Month Plan. Costs 8000 Naira";
                etisalatFragment.ussdCode = "*229*2*5%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
            // The key holds a literal '&' as in the child name "Night & Weekend", while the
            // description spells out "and".
            case "PC and OthersNight & Weekend":
                etisalatFragment.planDescription = "Night and Weekend(3GB) Month Plan. Costs 4000 Naira";
                etisalatFragment.ussdCode = "*229*3*3%23";
                etisalatFragment.showConfirmDialog(v.getContext());
                result = true;
                break;
        }
        // Returns false for any key that no case matches; planDescription and ussdCode then keep
        // the values from the previous selection.
        return result;
    }
}
