/*
 * Events reported for a video ad. MsbAdManager.InitRewardVideo stores an implementation on the
 * RewardVideoAd instance before showing it.
 */
package com.welravel.vivovideo.utils;

import c.f.h.p.e.b_2;

public interface CustomListener {
    void onAdShow();

    void onAdClose();

    void onVideoPause();

    void onVideoPlay();

    void onAdClick();

    void onVideoStart();

    void onVideoCompletion();

    void onRewardVerify();

    void onAdFailed(b_2 adError);

    void onVideoCached();
}
