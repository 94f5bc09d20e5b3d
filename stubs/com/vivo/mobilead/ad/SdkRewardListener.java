package com.vivo.mobilead.ad;

/**
 * Stand-in for the ad SDK's reward video listener.
 */
public interface SdkRewardListener extends SdkAdListener {

    void onVideoStart();

    void onVideoCompletion();

    void onRewardVerify();
}
