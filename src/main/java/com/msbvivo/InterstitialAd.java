/*
 * Loads an interstitial with a random id from the half-screen or full-screen list;
 * AdManager.AdEvents logs its events and shows it once ready.
 */
package com.msbvivo;

import android.app.Activity;

import com.vivo.mobilead.ad.SdkInterstitialAd;

import java.util.List;

public class InterstitialAd {

    private static final InterstitialAd instance = new InterstitialAd();

    public static InterstitialAd getInstance() {
        return instance;
    }

    /** Half-screen. */
    public void show(Activity activity) {
        show(activity, AdIdConfig.halfScreenInterstitialIds, "half-screen interstitial");
    }

    /** Full-screen. */
    public void showSecondary(Activity activity) {
        show(activity, AdIdConfig.fullScreenInterstitialIds, "full-screen interstitial");
    }

    /**
     * A new SdkInterstitialAd per call; the id is null when the list is empty or missing, which
     * randomId has already logged.
     */
    private void show(Activity activity, List<String> ids, String name) {
        AdManager.AdEvents events = new AdManager.AdEvents(activity, name);
        events.ad = new SdkInterstitialAd(activity, AdManager.randomId(ids, name), events);
        events.ad.load();
    }
}
