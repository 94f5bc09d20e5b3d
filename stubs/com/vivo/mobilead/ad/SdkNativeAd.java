package com.vivo.mobilead.ad;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's native template ad: loads a placeholder view.
 */
public class SdkNativeAd extends SdkAd {

    public SdkNativeAd(Activity activity, String positionId, SdkAdListener listener) {
        super(activity, positionId, listener);
    }

    @Override
    protected View makeView() {
        return placeholder("Native", 0xFF2E7D32);
    }
}
