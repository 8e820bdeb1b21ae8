/*
 * Turns a tap on an MTN plan in the expandable list into the matching SMS order. It joins the
 * tapped group title and child title into one key and switches on it. Each known key sets the
 * owner's message, smsBody and phoneNumber and opens the confirm dialog, leaving the actual send
 * to DialogConfirmListener. One key sends a status SMS at once without asking. Unknown keys return
 * false, so the list falls back to its default handling.
 */
package com.zaldeno.allnigeriannetworks;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

class PlanSelectionListener implements
        ExpandableListView.OnChildClickListener {
    /**
     * The fragment whose public fields this listener writes and whose dialog and SMS methods it
     * calls.
     */
    final MtnPlansFragment owner;

    PlanSelectionListener(MtnPlansFragment fragment) {
        owner = fragment;

    }

    /**
     * groupPosition indexes owner.plans, and childPosition indexes the list stored under that
     * group's title, so both must follow the order the adapter shows.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // Starts true and is cleared only by default, so every matched case reports the click as
        // handled.
        boolean returned = true; // This will hold whether to let
        // Android to handle it or not.

        String childText = (String) owner.plans.get(groupPosition)
                + (String) ((List) owner.plansByCategory.get(
                owner.plans.get(groupPosition)))
                .get(childPosition);

        // Group and child titles are joined with no separator; for example, "PC and Other Plans" +
        // "10MB Day Plan" gives "PC and Other Plans10MB Day Plan". A case label must match that
        // exact string, including spaces and letter case, or the tap falls to default.
        switch (childText) {
            // BlackBerry subscription plans are all sent to 21600; each case sets the dialog text
            // and the keyword that is sent on confirm.
            case "BlackBerry SubscriptionBBC Day":
                owner.message = "BlackBerry BBC Day Plan. Costs 100 Naira";
                owner.smsBody = "BBCday";
                owner.showConfirmDialog(v.getContext());
                // Assigned after showConfirmDialog in this case, unlike the others;
                // DialogConfirmListener reads phoneNumber only when its onClick runs.
                owner.phoneNumber = "21600";

                break;

            case "BlackBerry SubscriptionBBC Week":

                owner.message = "BlackBerry BBC Week Plan. Costs 500 Naira";
                owner.smsBody = "BBCweek";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry SubscriptionBBC Month":
                owner.message = "BlackBerry BBC Month Plan. Costs 1000 Naira";
                owner.smsBody = "BBC";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry SubscriptionUnlimited Day":

                owner.message = "BlackBerry Unlimited Day Plan. Costs 120 Naira";
                owner.smsBody = "BBday";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry SubscriptionUnlimited Week":
                owner.message = "BlackBerry Unlimited Week Plan. Costs 600 Naira";
                owner.smsBody = "BBWeek";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());


                break;

            case "BlackBerry SubscriptionUnlimited Month":
                owner.message = "BlackBerry Unlimited Month Plan. Costs 1500 Naira";
                owner.smsBody = "BIS";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;


            // The only case with no confirm dialog: it sends the keyword "Status" to 21600 at once
            // and leaves message and smsBody unchanged.
            case "BlackBerry SubscriptionPlan Expiry":
                owner.phoneNumber = "21600";
                owner.sendSms("Status", owner.phoneNumber);
                break;

            // BlackBerry 10 plans, also sent to 21600; the message states the data size and price
            // shown before the user confirms.
            case "BlackBerry 10 PlansMaxi Day":
                owner.message = "BlackBerry 10 Maxi Day Plan. 50MB Costs 200 Naira";
                owner.smsBody = "BBMAXID";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMaxi Week":
                owner.message = "BlackBerry 10 Maxi Week Plan. 350MB Costs 1050 Naira";
                owner.smsBody = "BBMAXIW";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMaxi Month":
                owner.message = "BlackBerry 10 Maxi Month Plan. 1.5GB Costs 3000 Naira";
                owner.smsBody = "BBMAXIM";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMidi Day":
                owner.message = "BlackBerry 10 Midi Day Plan. 15MB Costs 100 Naira";
                owner.smsBody = "BBMIDID";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMidi Week":
                owner.message = "BlackBerry 10 Midi Week Plan. 130MB Costs 525 Naira";
                owner.smsBody = "BBMIDIW";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMidi Month":
                owner.message = "BlackBerry 10 Midi Month Plan. 500MB Costs 1500 Naira";
                owner.smsBody = "BBMIDIM";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            // Child titles in this group say Mini, but the keywords sent begin with BBLITE.
            case "BlackBerry 10 PlansMini Day":
                owner.message = "BlackBerry 10 Mini Day Plan. 10MB Costs 70 Naira";
                owner.smsBody = "BBLITED";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMini Week":
                owner.message = "BlackBerry 10 Mini Week Plan. 80MB Costs 350 Naira";
                owner.smsBody = "BBLITEW";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            case "BlackBerry 10 PlansMini Month":
                owner.message = "BlackBerry 10 Mini Month Plan. 250MB Costs 1000 Naira";
                owner.smsBody = "BBLITEM";
                owner.phoneNumber = "21600";
                owner.showConfirmDialog(v.getContext());

                break;

            // PC and other plans are sent to 131, each with a numeric keyword such as "104".
            case "PC and Other Plans10MB Day Plan":
                owner.message = "10MB Day Plan. Costs 100 Naira";
                owner.smsBody = "104";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans260MB Month Plan":
                owner.message = "260MB Month Plan. Costs 1000 Naira";
                owner.smsBody = "106";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans325MB Month Plan":
                owner.message = "325MB Month Plan. Costs 1300 Naira";
                owner.smsBody = "109";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans750MB Month Plan":
                owner.message = "750MB Month Plan. Costs 2000 Naira";
                owner.smsBody = "110";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans1.5GB Month Plan":
                owner.message = "1.5GB Month Plan. Costs 3500 Naira";
                owner.smsBody = "111";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans7.5GB Month Plan":
                owner.message = "7.5GB Month Plan. Costs 8000 Naira";
                owner.smsBody = "101";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans4.5GB Weekday Plan":
                owner.message = "4.5GB Weekday Plan. Costs 6000 Naira";
                owner.smsBody = "107";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            // The label says 4.5GB, while the dialog text splits it into 1.5GB by day plus 3GB by
            // night.
            case "PC and Other Plans4.5GB Day/Night Plan(Recommended)":
                owner.message = " 1.5GB Day plus 3GB Night Plan. Costs 2500 Naira";
                owner.smsBody = "120";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());

                break;

            case "PC and Other Plans4.5GB Weekend Plan":
                owner.message = "4.5GB Weekend Plan. Costs 3000 Naira";
                owner.smsBody = "108";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());
                break;

            // Time-based plans use the keywords 2H and 20H and are still sent to 131.
            case "PC and Other Plans2hrs 2Days Plan":
                owner.message = "2hrs Plan for 2 Days. Costs 250 Naira";
                owner.smsBody = "2H";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());
                break;


            case "PC and Other Plans20hrs Week Plan":
                owner.message = "20hrs  for a Week Plan. Costs 1500 Naira";
                owner.smsBody = "20H";
                owner.phoneNumber = "131";
                owner.showConfirmDialog(v.getContext());
                break;

            // Any unmatched key ends here; message, smsBody and phoneNumber keep their previous
            // values.
            default:
                returned = false; // Let's let Android handle this because we
                // could not match.
                break;
        }
        return returned; // Did we handle it in this method? Or not?
    }
}
