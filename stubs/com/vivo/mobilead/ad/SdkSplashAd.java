package com.vivo.mobilead.ad;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's splash ad: once shown, it closes.
 */
public class SdkSplashAd extends SdkAd {

    public SdkSplashAd(Activity activity, String positionId, SdkAdListener listener) {
        super(activity, positionId, listener);
    }

    @Override
    protected void afterShow() {
        listener.onAdClose();
    }
}
