/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry here serves. There is
 * no ad server: the banner shows a plain label that follows its request and its page's
 * resume, pause and destroy.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        setText("Ad");
    }

    public void resume() {
        if (request != null) {
            setText("Ad");
        }
    }

    public void pause() {
        if (request != null) {
            setText("Ad (paused)");
        }
    }

    public void destroy() {
        request = null;
        setText("");
    }
}
