// Stand-in for the ads library's interstitial: there is no ad network here.
// A load gives a blank ad at once and show closes it at once, unless a test's own call
// has made the next load fail.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private static boolean failNextLoad;

    /** For tests only: the next load fails with a network error. */
    public static void failNextLoad() {
        failNextLoad = true;
    }

    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (failNextLoad) {
            failNextLoad = false;
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        } else {
            loaded = true;
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
