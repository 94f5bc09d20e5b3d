package com.vivo.mobilead.ad;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's reward video: once shown, it plays through and grants the reward.
 */
public class SdkRewardVideoAd extends SdkAd {

    public SdkRewardVideoAd(Activity activity, String positionId, SdkRewardListener listener) {
        super(activity, positionId, listener);
    }

    @Override
    protected void afterShow() {
        SdkRewardListener reward = (SdkRewardListener) listener;
        reward.onVideoStart();
        reward.onVideoCompletion();
        reward.onRewardVerify();
        reward.onAdClose();
    }
}
