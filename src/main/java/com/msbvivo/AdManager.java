package com.msbvivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.f.h.p.e.b_2;

import com.vivo.mobilead.ad.SdkAd;
import com.vivo.mobilead.ad.SdkAdListener;
import com.vivo.mobilead.ad.SdkBannerAd;
import com.vivo.mobilead.ad.SdkNativeAd;

import java.util.List;
import java.util.Random;

/** Shows banner and native ads in the activity, one at a time. */
public class AdManager {

    private static final AdManager instance = new AdManager();

    /**
     * One shared Random for all picks.
     */
    private static final Random random = new Random();

    /** The banner or native view shown last. */
    public View adView;

    public static AdManager getInstance() {
        return instance;
    }

    /** Shows the full-screen interstitial. */
    public static void onSwitchOpen(Activity activity) {
        // Full-screen interstitial ids, not the half-screen ones.
        InterstitialAd.getInstance().showSecondary(activity);
    }

    public void showBanner(Activity activity) {
        AdEvents events = new AdEvents(activity, "banner");
        events.ad = new SdkBannerAd(activity, randomId(AdIdConfig.bannerIds, "banner"), events);
        events.ad.load();
    }

    public void showNative(Activity activity, List<String> ids) {
        AdEvents events = new AdEvents(activity, "native");
        events.ad = new SdkNativeAd(activity, randomId(ids, "native"), events);
        events.ad.load();
    }

    /** Replaces the ad view shown before with this one. */
    public void replaceView(Activity activity, View view) {
        // Only one ad view stays on screen: the previous one is removed before the new one is
        // added.
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = view;
        // Added to the activity's content frame, pinned to the bottom at full width.
        activity.addContentView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** An id at random from the list; null, logged, when the list is empty or missing. */
    public static String randomId(List<String> ids, String name) {
        // Callers pass the result on to the SDK even when it is null.
        if (ids == null || ids.isEmpty()) {
            LogUtil.log(AdScene.tag, "no " + name + " ids: nothing shown");
            return null;
        }
        // nextInt(size) returns 0 to size-1; with 3 ids, any of indexes 0, 1 and 2.
        return ids.get(random.nextInt(ids.size()));
    }

    /** Logs an ad's events and shows it once loaded, putting its view in the activity. */
    public static class AdEvents implements SdkAdListener {

        public final Activity activity;
        public final String name;
        public SdkAd ad;

        public AdEvents(Activity activity, String name) {
            this.activity = activity;
            this.name = name;
        }

        @Override
        public void onAdReady(View view) {
            LogUtil.log(AdScene.tag, name + " onAdReady");
            // Ads that hand no view are shown without adding anything to the layout.
            if (view != null) {
                getInstance().replaceView(activity, view);
            }
            // show() runs with or without a view.
            ad.show();
        }

        @Override
        public void onAdShow() {
            LogUtil.log(AdScene.tag, name + " onAdShow: " + ad.positionId);
        }

        @Override
        public void onAdClose() {
            LogUtil.log(AdScene.tag, name + " onAdClose");
        }

        @Override
        public void onAdFailed(b_2 error) {
            LogUtil.log(AdScene.tag, name + " onAdFailed: " + error);
        }
    }
}
