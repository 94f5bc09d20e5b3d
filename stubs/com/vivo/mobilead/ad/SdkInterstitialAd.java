package com.vivo.mobilead.ad;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial ad.
 */
public class SdkInterstitialAd extends SdkAd {

    public SdkInterstitialAd(Activity activity, String positionId, SdkAdListener listener) {
        super(activity, positionId, listener);
    }
}
