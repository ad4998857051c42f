// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no network, so
// loadAd makes the interstitial ready at once; show() uses it up and logs that it was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    /**
     * The context is ignored here, while the SDK's interstitial uses it to load and show the ad.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // This log line is the stub's own record of a show, which the tests count; the SDK
            // opens a full-screen ad instead.
            Log.i("InterstitialAd", "Interstitial shown, ad unit \"" + adUnitId + "\"");
        }
    }
}
