/*
 * Hosts the four network tabs, ads, sharing and menu actions. onCreate loads two interstitial ads,
 * puts a TabPagerAdapter on the pager, adds one action-bar tab per title and registers itself as
 * the tab listener, so a tapped tab moves the pager. On first launch, detected through the "first
 * use" preference, it asks the launcher for a home-screen shortcut and then clears the flag. The
 * options menu sets up a share intent and opens the about screen or store pages, and the back key
 * shows a loaded interstitial before leaving.
 */
package com.zaldeno.allnigeriannetworks;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps action-bar tabs and the ViewPager in step: a tapped tab sets the pager page, and page
 * changes go to PageChangeListener.
 */
public class MainActivity extends FragmentActivity implements
        ActionBar.TabListener {
    ActionBar actionBar;
    private ViewPager pager;
    private AdRequest adRequest;
    private TabPagerAdapter pagerAdapter;
    public static int pageCount = 5;
    /**
     * Loaded in onCreate; once it is ready, it is shown in place of a back press.
     */
    private InterstitialAd backInterstitialAd;
    /**
     * Tab order must match TabPagerAdapter positions 0 to 3, because a tab's index becomes the
     * pager page.
     */
    private String[] tabTitles = new String[]{"Mtn", "glo", "airtel",
            "etisalat"};
    /**
     * Static so other classes can reach it; it is replaced with a new ad each time onCreate runs.
     */
    public static InterstitialAd interstitialAd;

    public void openDeveloperPage() {
        Uri webpage = Uri
                .parse("http://play.google.com/store/apps/developer?id=ExampleDeveloper");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * A market: URI needs an installed store app to handle it; with none, startActivity throws
     * ActivityNotFoundException.
     */
    public void openAppInMarket() {
        Uri marketUri = Uri
                .parse("market://details?id=com.example.allnigeriannetworks");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        startActivity(marketIntent);
    }

    /**
     * Broadcasts the launcher's install-shortcut action with the app name, launcher icon and an
     * intent that starts this activity; "duplicate" set to false asks the launcher not to add a
     * second copy. If no launcher receives the action, the broadcast has no effect.
     */
    public void createShortcut() {
        Intent shortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                getString(R.string.app_name));
        // Set the icon
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(getApplicationContext(),
                R.drawable.ic_launcher);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                iconResource);

        Intent launchIntent = new Intent(getApplicationContext(),
                MainActivity.class);
        // Launching the original activity using the shortcut
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        sendBroadcast(shortcutIntent);
    }

    @Override
    public void onBackPressed() {

        // Once the ad has loaded, back shows it and the activity stays open; back reaches the
        // default handling only when no ad is ready.
        if (backInterstitialAd.isLoaded()) {
            backInterstitialAd.show();
        } else {
            super.onBackPressed();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.pager);
        /* Id for Main Activity Interstitial Ad */
        interstitialAd = new InterstitialAd(MainActivity.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Keeps up to four pages on each side alive, so all four tab fragments stay created while
        // the user switches tabs.
        pager.setOffscreenPageLimit(4);

        actionBar = getActionBar();
        pagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager());

        pager.setAdapter(pagerAdapter);
        actionBar.setHomeButtonEnabled(false);
        final SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        final SharedPreferences.Editor preferencesEditor = sp.edit();
        // Defaults to true, so a missing key counts as the first launch.
        boolean firstUse = sp.getBoolean("first use", true);
        if (firstUse) {
            // first use we create the shortcut
            createShortcut();
        }

        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // One tab per title, each with this activity as its listener.
        for (int t = 0; t < tabTitles.length; t++) {

            actionBar.addTab(actionBar.newTab().setText(tabTitles[t])
                    .setTabListener(this));
        }

        pager.setOnPageChangeListener(new PageChangeListener(this));

        backInterstitialAd = new InterstitialAd(MainActivity.this);
        backInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest backAdRequest = new AdRequest.Builder().build();
        backInterstitialAd.loadAd(backAdRequest);

        // Cleared only at the end of onCreate, so later launches skip the shortcut; apply saves
        // the change in the background.
        preferencesEditor.putBoolean("first use", false);
        preferencesEditor.apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The share item's provider gets a ready-made text/plain send intent, so tapping it offers
        // the apps that can share text.
        MenuItem menuItem = menu.findItem(R.id.menu_item_share);
        ShareActionProvider actionProvider = (ShareActionProvider) menuItem
                .getActionProvider();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Take a look at 'All Nigerian Networks' \n \n https://play.google.com/store/apps/details?id=com.example.allnigeriannetworks \n ");
        shareIntent.setType("text/plain");
        actionProvider.setShareIntent(shareIntent);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean didItWork = true; // We need to know whether one of our cases
        // got chosen.
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(MainActivity.this, AboutZaldeNo.class));
        } else if (item.getItemId() == R.id.more_apps) {
            openDeveloperPage();
        } else if (item.getItemId() == R.id.rate) {
            openAppInMarket();
        } else {
            // Ids not handled above go to the framework, and its result is returned.
            didItWork = super.onOptionsItemSelected(item);
        }
        return didItWork;
    }

    /**
     * Reselecting or leaving a tab needs no action, because the pager already shows the page.
     */
    @Override
    public void onTabReselected(android.app.ActionBar.Tab tab,
                                FragmentTransaction ft) {

    }

    @Override
    public void onTabSelected(android.app.ActionBar.Tab tab,
                              FragmentTransaction ft) {
        // The tab index equals the pager page; for example, the third tab, "airtel", is position
        // 2, which shows AirtelFragment.
        pager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(android.app.ActionBar.Tab tab,
                                FragmentTransaction ft) {

    }

}
