/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves. There is no
 * ad server: a request carries nothing and only marks that an ad was asked for.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
