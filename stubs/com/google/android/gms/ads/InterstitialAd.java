// Stand-in for the ad service's interstitial: no ad service is reached. loadAd makes it loaded;
// show() shows nothing and tells the listener the ad closed, as when a user closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * This stub drops the ID, while the real class keeps it and throws on loadAd when no ID was
     * set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /**
     * This stub is loaded right after loadAd, while the real class becomes loaded only after the
     * ad arrives asynchronously.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
