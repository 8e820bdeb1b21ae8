/*
 * Robolectric tests of MainActivity's shell: action-bar tabs tied to a ViewPager, the interstitial
 * tied to page scrolling, the back key, the first-run shortcut broadcast and the options menu
 * items. start() gives each test a fresh activity with the main looper drained.
 * MainActivity.pageCount and interstitialAd are static, so the tests that depend on them set
 * pageCount themselves. Helpers drive input the way a user would: a synthetic drag for paging, the
 * window's options panel for menu items and key events for back.
 */
package com.zaldeno.allnigeriannetworks;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ActivityChooserModel;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ActionBar actionBar;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Idling runs anything posted during create, start and resume, so the tabs and pages exist
        // before each test.
        shadowOf(Looper.getMainLooper()).idle();
        actionBar = activity.getActionBar();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    /** A finger dragged from the right edge to the left edge of the pager. */
    private void swipe() {
        // Worked trace: the finger goes down at x 300, then makes thirteen moves from 280 to 40 in
        // 20-pixel steps at t+20 to t+260, then lifts at x 20 at t+300. That is a 280-pixel
        // leftward drag in 300 ms, which moves the pager one page on.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 280; x > 20; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 20, 100, 0));
        // Runs the callbacks the gesture posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Menu optionsMenu() {
        // Reads the window's private options-panel state by reflection. Passing false fetches the
        // existing panel without creating one, so the activity must already have prepared its
        // menu.
        Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
                ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL),
                ClassParameter.from(boolean.class, false));
        return ReflectionHelpers.getField(panel, "menu");
    }

    private Intent pickMenuItem(int id) {
        // Runs the item's action as a tap would. The intent it starts, or null if none, is popped
        // from the activity's started list.
        optionsMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void pressBack() {
        // Both halves are needed because the platform acts on back at the key-up that follows a
        // tracked key-down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startShowsFourNetworkTabsOverTheirPages() {
        String[] titles = {"Mtn", "glo", "airtel", "etisalat"};
        Class[] pages = {MtnPlansFragment.class, GloPlansFragment.class, AirtelFragment.class,
                EtisalatFragment.class};
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(4, actionBar.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], actionBar.getTabAt(i).getText());
            // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so this
            // finds the fragment the pager made for tab i.
            Object page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            assertTrue(titles[i], pages[i].isInstance(page));
        }
    }

    @Test
    public void tabTapShowsItsPageAndSwipeSelectsTheTab() {
        actionBar.selectTab(actionBar.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        swipe();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void pagingPastFourScrollsShowsTheLoadedInterstitial() {
        // pageCount is reset because it is static. A single swipe fires enough onPageScrolled
        // calls to pass four and use up the ad.
        MainActivity.pageCount = 0;
        assertTrue(MainActivity.interstitialAd.isLoaded());
        swipe();
        assertFalse(MainActivity.interstitialAd.isLoaded());
    }

    @Test
    public void scrollCountShowsOnlyPastFourAndReloadsAnAdNotLoaded() {
        // The listener is read from the pager's private field so the counting can be stepped one
        // call at a time without touch input.
        ViewPager.OnPageChangeListener listener = ReflectionHelpers.getField(pager, "mOnPageChangeListener");
        MainActivity.pageCount = 4;
        // Worked steps: going from 4 to 5 leaves the ad loaded. The next call shows it, so
        // isLoaded turns false, and resets the count to 0. At 5 with no ad loaded, a call loads
        // one and leaves the count at 5.
        listener.onPageScrolled(0, 0.5f, 100);
        assertEquals(5, MainActivity.pageCount);
        assertTrue(MainActivity.interstitialAd.isLoaded());

        listener.onPageScrolled(0, 0.5f, 100);
        assertEquals(0, MainActivity.pageCount);
        assertFalse(MainActivity.interstitialAd.isLoaded());

        MainActivity.pageCount = 5;
        listener.onPageScrolled(0, 0.5f, 100);
        assertTrue(MainActivity.interstitialAd.isLoaded());
        assertEquals(5, MainActivity.pageCount);
    }

    @Test
    public void backShowsTheLoadedInterstitialThenLeaves() {
        // The first back must leave the activity running; only the second may finish it.
        pressBack();
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartOnlyAsksForTheShortcut() {
        // The application's recorded broadcasts must hold exactly the one shortcut request.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent shortcut = sent.get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("All Nigerian Networks", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(activity.getResources().getResourceName(R.drawable.ic_launcher), icon.resourceName);
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("first use", true));

        shadowOf(activity.getApplication()).clearBroadcastIntents();
        // A second activity on the same application reads the stored first use flag as false and
        // sends nothing.
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void shareItemCarriesTheShareText() {
        assertTrue(optionsMenu().findItem(R.id.menu_item_share).getActionProvider()
                instanceof ShareActionProvider);
        // ShareActionProvider hands its share intent to the chooser model for its history file, so
        // the default file's model holds the intent the activity set.
        Intent share = ActivityChooserModel
                .get(activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Take a look at 'All Nigerian Networks'"));
    }

    @Test
    public void aboutOpensTheAboutScreenEndingInALink() {
        Intent about = pickMenuItem(R.id.about);
        assertEquals(AboutZaldeNo.class.getName(), about.getComponent().getClassName());

        TextView text = (TextView) Robolectric.buildActivity(AboutZaldeNo.class, about).setup().get()
                .findViewById(R.id.textView1);
        Spanned shown = (Spanned) text.getText();
        URLSpan[] links = shown.getSpans(0, shown.length(), URLSpan.class);
        assertEquals(1, links.length);
        // The single link must end exactly at the last character; LinkMovementMethod is what lets
        // it respond to taps.
        assertEquals(shown.length(), shown.getSpanEnd(links[0]));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Intent page = pickMenuItem(R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=ExampleDeveloper", page.getDataString());
    }

    @Test
    public void rateOpensTheMarketPage() {
        Intent page = pickMenuItem(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("market://details?id=com.example.allnigeriannetworks", page.getDataString());
    }
}
