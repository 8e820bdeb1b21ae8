/*
 * Robolectric tests of the four network pages inside one MainActivity, each page driven through
 * its own balance buttons, PIN field, plan list and banner. Every array is indexed by page in
 * PAGES order. Views are found by id on the activity, so all four pages' views must exist
 * together. Results are read as the activity's started intents, popped one at a time, so an action
 * that started an extra intent would throw off later assertions in the same loop. Dialogs and
 * toasts are read from Robolectric's latest-instance records.
 */
package com.zaldeno.allnigeriannetworks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The four network pages (MTN, Glo, Airtel, Etisalat), each on its own views. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPagesTest {

    private static final String[] PAGES = {"MTN", "Glo", "Airtel", "Etisalat"};
    private static final int[] CREDIT = {R.id.creditbalancemtn, R.id.creditbalanceglo,
            R.id.creditbalanceairtel, R.id.creditbalanceetisalat};
    private static final int[] DATA = {R.id.databalancemtn, R.id.databalanceglo,
            R.id.databalanceairtel, R.id.databalanceetisalat};
    private static final int[] PIN = {R.id.editTextmtn, R.id.editTextglo, R.id.editTextairtel,
            R.id.editTextetisalat};
    private static final int[] RECHARGE = {R.id.recharegemtn, R.id.recharegeglo,
            R.id.recharegeairtel, R.id.recharegeetisalat};
    /**
     * Ids are listed in page order: index 2 holds adView4 and index 3 holds adView3.
     */
    private static final int[] BANNER = {R.id.adView, R.id.adView2, R.id.adView4, R.id.adView3};
    private static final int[] PLANS = {R.id.expandableListViewmtn, R.id.expandableListViewglo,
            R.id.expandableListViewairtel, R.id.expandableListViewetisalat};

    /** What each page's confirm dialog says for the first plan of its first group. */
    private static final String[] FIRST_PLAN_MESSAGES = {"BlackBerry BBC Day Plan. Costs 100 Naira",
            "BlackBerry BBC Week Plan. 700MB Costs 400 Naira",
            "BlackBerry Complete Day Plan. 10MB Costs 70 Naira",
            "BlackBerry BBC Day Plan. 50MB Costs 100 Naira"};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertStarted(String page, String action, String data) {
        // Pops the oldest started intent not yet read. If nothing started, this is null and the
        // getAction call throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(page, action, started.getAction());
        assertEquals(page, data, started.getDataString());
    }

    /** Opens the group and taps the plan's row, scrolled into view, with a finger. */
    private void tapPlan(int page, int group, int child) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(PLANS[page]);
        list.expandGroup(group);
        // Worked example: on a fresh list with group 0 expanded, child 0 is at flat position 1,
        // right after the group header at 0. Any earlier group that is expanded pushes later
        // positions further down.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // setSelection scrolls the row into view, and idling lays the list out, so getChildAt can
        // index the row by its offset from the first visible position.
        list.setSelection(flat);
        idle();
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A real down and up at the row's centre goes through the list's own touch handling rather
        // than calling the click directly.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the clock a second runs the click that the list posts after the up, along with
        // any tap-timeout callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private AlertDialog confirmDialog(String page, String message) {
        // Only the most recent dialog is checked, so if the current tap showed no dialog, one left
        // over from an earlier tap would be read.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(page, "Confirm", shadowOf(dialog).getTitle().toString());
        assertEquals(page, message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void creditBalanceButtonDialsTheBalanceCode() {
        // Codes are in page order, and each click must start exactly one ACTION_CALL with that
        // data.
        String[] codes = {"tel:*556%23", "tel:%23124%23", "tel:*123%23", "tel:*232%23"};
        for (int p = 0; p < 4; p++) {
            click(CREDIT[p]);
            assertStarted(PAGES[p], Intent.ACTION_CALL, codes[p]);
        }
    }

    @Test
    public void dataBalanceButtonDialsTheDataBalanceCode() {
        String[] codes = {"tel:*131*4%23", "tel:*127*0%23", "tel:*123*9%23", "tel:*228%23"};
        for (int p = 0; p < 4; p++) {
            click(DATA[p]);
            assertStarted(PAGES[p], Intent.ACTION_CALL, codes[p]);
        }
    }

    @Test
    public void rechargeDialsTheTypedPinInsideTheRechargeCode() {
        // Lengths differ by page: 10 for page 0, 15 for pages 1 and 3, and 16 for page 2. The
        // expected data is tel:, the page's prefix, the PIN, then %23.
        String[] pins = {"1234567890", "123456789012345", "1234567890123456", "123456789012345"};
        String[] codes = {"*555*", "*123*", "*126*", "*222*"};
        for (int p = 0; p < 4; p++) {
            ((TextView) activity.findViewById(PIN[p])).setText(pins[p]);
            click(RECHARGE[p]);
            assertStarted(PAGES[p], Intent.ACTION_CALL, "tel:" + codes[p] + pins[p] + "%23");
        }
    }

    @Test
    public void pinOfAnotherLengthShowsInvalidPinAndDialsNothing() {
        // Glo and Etisalat take 15 characters and Airtel 16, so each gets the other length.
        String[] pins = {null, "1234567890123456", "123456789012345", "12345678901234"};
        for (int p = 1; p < 4; p++) {
            // Cleared each round so the latest toast is the one this page raised.
            ShadowToast.reset();
            ((TextView) activity.findViewById(PIN[p])).setText(pins[p]);
            click(RECHARGE[p]);
            assertEquals(PAGES[p], "Invalid Pin. Try Again!", ShadowToast.getTextOfLatestToast());
            assertNull(PAGES[p], shadowOf(activity).getNextStartedActivity());
        }
        // MTN checks nothing: an empty field still dials.
        click(RECHARGE[0]);
        // The field at index 0 was never filled, so the PIN part is empty and the data is just the
        // prefix plus %23.
        assertStarted(PAGES[0], Intent.ACTION_CALL, "tel:*555*%23");
    }

    @Test
    public void tappedPlanIsConfirmedThenSentOrDialled() {
        String[] firstPlans = {"BBC Day", "BBC Week", "BBC Day", "BBC Day"};
        int[] groupCounts = {3, 3, 4, 3};
        // A row with a null body is a dialled plan, expected as ACTION_CALL with no sms_body
        // extra. The other rows are ACTION_VIEW smsto intents that carry that body.
        String[][] sent = {{"smsto:21600", "BBCday"}, {"smsto:777", "BBCweek"},
                {"tel:*440*21%23", null}, {"tel:*499*3*2%23", null}};
        for (int p = 0; p < 4; p++) {
            ExpandableListView list = (ExpandableListView) activity.findViewById(PLANS[p]);
            ExpandableListAdapter plans = list.getExpandableListAdapter();
            assertEquals(PAGES[p], groupCounts[p], plans.getGroupCount());
            assertEquals(PAGES[p], "BlackBerry Subscription",
                    ((TextView) plans.getGroupView(0, false, null, list)).getText().toString());
            assertEquals(PAGES[p], firstPlans[p],
                    ((TextView) plans.getChildView(0, 0, false, null, list)).getText().toString());

            tapPlan(p, 0, 0);
            confirmDialog(PAGES[p], FIRST_PLAN_MESSAGES[p])
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PAGES[p], sent[p][0], started.getDataString());
            assertEquals(PAGES[p], sent[p][1] == null ? Intent.ACTION_CALL : Intent.ACTION_VIEW,
                    started.getAction());
            assertEquals(PAGES[p], sent[p][1], started.getStringExtra("sms_body"));
        }
        // The Etisalat row tapped is the plan that its dialog confirms.
        ExpandableListView list = (ExpandableListView) activity.findViewById(PLANS[3]);
        // Group 0 of this list is still expanded from the loop, so the flat position comes from
        // the list rather than a fixed number.
        tapPlan(3, 2, 3);
        confirmDialog("Etisalat", ((TextView) list.getExpandableListAdapter()
                .getChildView(2, 3, false, null, list)).getText() + " Plan. Costs 2000 Naira");
    }

    @Test
    public void cancelInTheConfirmDialogSendsAndDialsNothing() {
        for (int p = 0; p < 4; p++) {
            tapPlan(p, 0, 0);
            AlertDialog dialog = confirmDialog(PAGES[p], FIRST_PLAN_MESSAGES[p]);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(PAGES[p], dialog.isShowing());
            assertNull(PAGES[p], shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void mtnPlanExpiryAndAirtelDataBalanceActWithoutConfirm() {
        // Child 6 of the first group sends its SMS on tap, with no dialog in between.
        tapPlan(0, 0, 6);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:21600", sms.getDataString());
        assertEquals("Status", sms.getStringExtra("sms_body"));

        tapPlan(2, 3, 2);
        assertStarted("Airtel", Intent.ACTION_CALL, "tel:*223%23");
        // The activity is fresh and neither tap showed a dialog, so no dialog exists at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bannerTakesItsRequestAndFollowsThePage() {
        for (int p = 0; p < 4; p++) {
            // The banners are read as TextViews, and the expected labels are the ones AdView sets
            // in response to the calls made on it.
            banners[p] = (TextView) activity.findViewById(BANNER[p]);
        }
        assertBanners("Ad");
        // A label of Ad means loadAd ran. Pause and resume change the label only while a request
        // is held, and destroy clears it.
        controller.pause();
        assertBanners("Ad (paused)");
        controller.resume();
        assertBanners("Ad");
        controller.pause().stop().destroy();
        assertBanners("");
    }

    private final TextView[] banners = new TextView[4];

    private void assertBanners(String shown) {
        for (int p = 0; p < 4; p++) {
            assertEquals(PAGES[p], shown, banners[p].getText().toString());
        }
    }
}
