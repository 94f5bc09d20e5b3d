package com.msbvivo;

import android.app.Activity;
import android.view.View;

import c.f.h.p.e.b_2;

import com.vivo.mobilead.ad.SdkRewardListener;
import com.vivo.mobilead.ad.SdkRewardVideoAd;
import com.welravel.vivovideo.utils.CustomListener;

/**
 * Loads and shows reward videos, logging each event and handing it on to customListener.
 */
public class RewardVideoAd implements SdkRewardListener {

    private static final RewardVideoAd instance = new RewardVideoAd();

    /** While true, customListener hears nothing. */
    public static boolean suppressCallbacks;

    public CustomListener customListener;

    /** The video loaded last; ready: loaded and not shown yet. */
    public SdkRewardVideoAd ad;
    /**
     * Set only for preloads; a video loaded to be shown at once goes straight to show().
     */
    public boolean ready;
    /**
     * Decides in onAdReady whether the video plays now or waits for showAd.
     */
    private boolean showWhenReady;

    public static RewardVideoAd getInstance() {
        return instance;
    }

    public void preload(Activity activity) {
        load(activity, false);
    }

    /** Shows the preloaded video, else loads one and shows it. */
    public void showAd(Activity activity) {
        if (ready) {
            // Cleared before show(), so a second showAd loads a new video instead of showing this
            // one again.
            ready = false;
            ad.show();
        } else {
            load(activity, true);
        }
    }

    private void load(Activity activity, boolean show) {
        // A new load replaces ad, and any earlier ready video is dropped.
        ready = false;
        showWhenReady = show;
        ad = new SdkRewardVideoAd(activity, AdManager.randomId(AdIdConfig.rewardVideoIds, "reward video"), this);
        ad.load();
    }

    /** Logs the event; true when it goes on to customListener. */
    private boolean forward(String event) {
        LogUtil.log(AdScene.tag, "reward video " + event);
        // Also false while no listener is set, so no callback can hit null.
        return !suppressCallbacks && customListener != null;
    }

    @Override
    public void onAdReady(View view) {
        // onAdReady is only logged and never reaches customListener.
        LogUtil.log(AdScene.tag, "reward video onAdReady");
        if (showWhenReady) {
            ad.show();
        } else {
            ready = true;
        }
    }

    @Override
    public void onAdShow() {
        if (forward("onAdShow")) customListener.onAdShow();
    }

    @Override
    public void onVideoStart() {
        if (forward("onVideoStart")) customListener.onVideoStart();
    }

    @Override
    public void onVideoCompletion() {
        if (forward("onVideoCompletion")) customListener.onVideoCompletion();
    }

    @Override
    public void onRewardVerify() {
        if (forward("onRewardVerify")) customListener.onRewardVerify();
    }

    @Override
    public void onAdClose() {
        if (forward("onAdClose")) customListener.onAdClose();
    }

    @Override
    public void onAdFailed(b_2 error) {
        if (forward("onAdFailed: " + error)) customListener.onAdFailed(error);
    }
}
