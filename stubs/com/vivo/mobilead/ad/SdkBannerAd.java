package com.vivo.mobilead.ad;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner ad: loads a placeholder view.
 */
public class SdkBannerAd extends SdkAd {

    public SdkBannerAd(Activity activity, String positionId, SdkAdListener listener) {
        super(activity, positionId, listener);
    }

    @Override
    protected View makeView() {
        return placeholder("Banner", 0xFF1565C0);
    }
}
