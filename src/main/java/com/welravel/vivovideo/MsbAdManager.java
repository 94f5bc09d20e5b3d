/*
 * Static entry points that set up and show ads. InitADId stores ad unit ids in AdIdConfig. InitAD
 * waits for the player to confirm the GarnoTroManager dialog, then records the app id, builds the
 * SDK config from AdIdConfig.mediaId, starts the SDK with a SplashInitCallback and runs
 * AdIdFetcher on a new thread. The three AdPoint methods share a pattern. A switch value of 1
 * hands the activity to AdManager.onSwitchOpen; otherwise they fetch a StrategyBean, record its
 * onClick value and choose an ad form by its ad type.
 */
package com.welravel.vivovideo;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import c.f.h.o.c_2;

import com.welravel.gamesdk.GarnoTroManager;
import com.welravel.gamesdk.StrategyBean;
import com.welravel.gamesdk.callback.ActionCallback;
import com.welravel.vivovideo.click.MsbAppliction;
import com.welravel.vivovideo.utils.CustomListener;
import com.msbvivo.AdIdConfig;
import com.msbvivo.AdIdFetcher;
import com.msbvivo.AdManager;
import com.msbvivo.AdPoint10001AltNativeTask;
import com.msbvivo.AdPoint10001BannerTask;
import com.msbvivo.AdPoint10001NativeTask;
import com.msbvivo.AdPoint10002AltNativeTask;
import com.msbvivo.AdPoint10002BannerTask;
import com.msbvivo.AdPoint10002NativeTask;
import com.msbvivo.AdPoint10004AltNativeTask;
import com.msbvivo.AdPoint10004BannerTask;
import com.msbvivo.AdPoint10004NativeTask;
import com.msbvivo.AdScene;
import com.msbvivo.InterstitialAd;
import com.msbvivo.LogUtil;
import com.msbvivo.PrivacyConfig;
import com.msbvivo.RewardVideoAd;
import com.msbvivo.RewardVideoPreloader;
import com.msbvivo.SplashInitCallback;

import java.util.List;

public class MsbAdManager {
    /**
     * Returns right after registering the callback. The SDK start, splash callback and id fetch
     * happen only once the dialog is confirmed, using the captured application, activity and cls.
     */
    public static void InitAD(Application application, String appId, Activity activity, Class<?> cls) {
        GarnoTroManager.dialogListener(activity, new ActionCallback() {
            @Override
            public void onDialogConfirmed() {
                // The app id must be stored before the SDK is set up, since later code reads
                // MsbAppliction.appId.
                MsbAppliction.appId = appId;
                // The config is built from AdIdConfig.mediaId, so InitADId must have run first,
                // or this value is whatever the field held before.
                c_2 sdkConfig = new c_2.a_2()
                        .d(AdIdConfig.mediaId).c(false)
                        .b(new PrivacyConfig())
                        .a();
                // The c(true) call on the b_2 instance comes before the b call that receives the
                // application, the config and the splash callback.
                com.vivo.mobilead.manager.b_2.a().c(true);
                com.vivo.mobilead.manager.b_2.a().b(application, sdkConfig, new SplashInitCallback(application, activity, cls));
                // AdIdFetcher runs on a new plain thread, so it runs alongside the setup above and
                // the UI thread.
                new Thread(new AdIdFetcher()).start();
            }
        });
    }

    /**
     * Only copies references into AdIdConfig's static fields and logs them, so later changes the
     * caller makes to these lists show through. Parameter and field names differ: adPoint10005Ids
     * fills fullScreenInterstitialIds, adPoint10007Ids fills rewardVideoIds, adPoint10008Ids fills
     * nativeImageTextIds and adPoint10004Ids fills nativeImageTopIds.
     */
    public static void InitADId(String mediaId, String splashAdId, List<String> bannerIds, List<String> halfScreenInterstitialIds, List<String> adPoint10005Ids, List<String> adPoint10007Ids, List<String> adPoint10008Ids, List<String> adPoint10004Ids) {
        AdIdConfig.mediaId = mediaId;
        AdIdConfig.splashAdId = splashAdId;
        AdIdConfig.bannerIds = bannerIds;
        AdIdConfig.halfScreenInterstitialIds = halfScreenInterstitialIds;
        AdIdConfig.fullScreenInterstitialIds = adPoint10005Ids;
        AdIdConfig.rewardVideoIds = adPoint10007Ids;
        AdIdConfig.nativeImageTextIds = adPoint10008Ids;
        AdIdConfig.nativeImageTopIds = adPoint10004Ids;

        // String concatenation converts each value with toString, so a null field prints as null
        // instead of throwing.
        LogUtil.log("Msb-Check", "媒体ID：" + AdIdConfig.mediaId);
        LogUtil.log("Msb-Check", "开屏广告ID：" + AdIdConfig.splashAdId);
        LogUtil.log("Msb-Check", "横幅ID：" + AdIdConfig.bannerIds);
        LogUtil.log("Msb-Check", "插屏广告-半屏ID：" + AdIdConfig.halfScreenInterstitialIds);
        LogUtil.log("Msb-Check", "插屏广告-全屏ID：" + AdIdConfig.fullScreenInterstitialIds);
        LogUtil.log("Msb-Check", "激励视频广告ID：" + AdIdConfig.rewardVideoIds);
        LogUtil.log("Msb-Check", "原生模板化-左图右文ID：" + AdIdConfig.nativeImageTextIds);
        LogUtil.log("Msb-Check", "原生模板化-上图下文ID：" + AdIdConfig.nativeImageTopIds);
    }

    /**
     * This method has no up-front activity check, unlike AdPoint10002 and AdPoint10004. The switch
     * path and ad types 2, 3 and 6 pass a null activity on; only types 1, 4 and 5 return early on
     * null.
     */
    public static void AdPoint10001(Activity activity) {
        AdManager manager = AdManager.getInstance();
        LogUtil.log("Msb-Check", "adPoint10001start");
        if (GarnoTroManager.getSWIsOpen() == 1) {
            AdManager.onSwitchOpen(activity);
        } else {
            StrategyBean bean = GarnoTroManager.adPoint10001();
            if (bean != null) {
                // initType is set before the ad type is checked, so it changes even when an
                // unknown type returns without showing anything.
                GarnoTroManager.initType = bean.getOnClick();
                Runnable runnable;
                // Types 2, 3 and 6 show an ad directly and return. Types 1, 4 and 5 build a task
                // that runs on the UI thread below, and any other type does nothing. For example,
                // type 4 sets the tag to 10007_Banner and queues AdPoint10001BannerTask.
                switch (bean.getAdType()) {
                    case 1:
                        AdScene.tag = "10007_Native";
                        if (activity == null) {
                            return;
                        }
                        runnable = new AdPoint10001NativeTask(manager, activity);
                        break;
                    case 2:
                        AdScene.tag = "10007_Inter";
                        InterstitialAd.getInstance().show(activity);
                        return;
                    case 3:
                        AdScene.tag = "10007_Reward";
                        // Set to true before showAd here, whereas InitRewardVideo sets it to false
                        // and attaches a listener before its own showAd. That flag is how
                        // RewardVideoAd can tell the two callers apart.
                        RewardVideoAd.suppressCallbacks = true;
                        RewardVideoAd.getInstance().showAd(activity);
                        return;
                    case 4:
                        AdScene.tag = "10007_Banner";
                        if (activity == null) {
                            return;
                        }
                        runnable = new AdPoint10001BannerTask(manager, activity);
                        break;
                    case 5:
                        AdScene.tag = "10007_Native";
                        if (activity == null) {
                            return;
                        }
                        runnable = new AdPoint10001AltNativeTask(manager, activity);
                        break;
                    case 6:
                        AdScene.tag = "10007_Inter";
                        InterstitialAd.getInstance().showSecondary(activity);
                        return;
                    default:
                        return;
                }
                // runOnUiThread runs the task at once when called on the UI thread, and otherwise
                // posts it there.
                activity.runOnUiThread(runnable);
            }
        }
    }


    /**
     * Does nothing when activity is null, so no branch below can receive a null activity.
     */
    public static void AdPoint10002(Activity activity) {
        AdManager manager = AdManager.getInstance();
        LogUtil.log("Msb-Check", "adPoint10002start");
        if (activity != null) {
            if (GarnoTroManager.getSWIsOpen() == 1) {
                AdManager.onSwitchOpen(activity);
            } else {
                StrategyBean bean = GarnoTroManager.adPoint10002();
                if (bean != null) {
                    GarnoTroManager.initType = bean.getOnClick();
                    Runnable runnable;
                    // Uses the same type-to-action mapping as AdPoint10001 with the 10002 tasks,
                    // and still sets the 10007 tags.
                    switch (bean.getAdType()) {
                        case 1:
                            AdScene.tag = "10007_Native";
                            runnable = new AdPoint10002NativeTask(manager, activity);
                            break;
                        case 2:
                            AdScene.tag = "10007_Inter";
                            InterstitialAd.getInstance().show(activity);
                            return;
                        case 3:
                            AdScene.tag = "10007_Reward";
                            RewardVideoAd.suppressCallbacks = true;
                            RewardVideoAd.getInstance().showAd(activity);
                            return;
                        case 4:
                            AdScene.tag = "10007_Banner";
                            runnable = new AdPoint10002BannerTask(manager, activity);
                            break;
                        case 5:
                            AdScene.tag = "10007_Native";
                            runnable = new AdPoint10002AltNativeTask(manager, activity);
                            break;
                        case 6:
                            AdScene.tag = "10007_Inter";
                            InterstitialAd.getInstance().showSecondary(activity);
                            return;
                        default:
                            return;
                    }
                    activity.runOnUiThread(runnable);
                }
            }
        }
    }

    public static void AdPoint10004(Activity activity) {
        AdManager manager = AdManager.getInstance();
        LogUtil.log("Msb-Check", "adPoint10004start");
        if (activity != null) {
            if (GarnoTroManager.getSWIsOpen() == 1) {
                AdManager.onSwitchOpen(activity);
            } else {
                StrategyBean bean = GarnoTroManager.adPoint10004();
                if (bean != null) {
                    GarnoTroManager.initType = bean.getOnClick();
                    Runnable runnable;
                    // Uses the same type-to-action mapping as AdPoint10001 with the 10004 tasks,
                    // and still sets the 10007 tags.
                    switch (bean.getAdType()) {
                        case 1:
                            AdScene.tag = "10007_Native";
                            runnable = new AdPoint10004NativeTask(manager, activity);
                            break;
                        case 2:
                            AdScene.tag = "10007_Inter";
                            InterstitialAd.getInstance().show(activity);
                            return;
                        case 3:
                            AdScene.tag = "10007_Reward";
                            RewardVideoAd.suppressCallbacks = true;
                            RewardVideoAd.getInstance().showAd(activity);
                            return;
                        case 4:
                            AdScene.tag = "10007_Banner";
                            runnable = new AdPoint10004BannerTask(manager, activity);
                            break;
                        case 5:
                            AdScene.tag = "10007_Native";
                            runnable = new AdPoint10004AltNativeTask(manager, activity);
                            break;
                        case 6:
                            AdScene.tag = "10007_Inter";
                            InterstitialAd.getInstance().showSecondary(activity);
                            return;
                        default:
                            return;
                    }
                    activity.runOnUiThread(runnable);
                }
            }
        }
    }

    public static void AdRewardPreload(Activity activity) {
        // The Handler binds to the calling thread's Looper and is passed to RewardVideoPreloader,
        // so the first run happens about 3000 ms later on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new RewardVideoPreloader(activity, handler), 3000);
    }

    public static void InitRewardVideo(Activity activity, CustomListener customListener) {
        // Cleared here so that a true value left by an earlier AdPoint call does not apply to this
        // showing.
        RewardVideoAd.suppressCallbacks = false;
        // The listener is stored on the shared instance, so it replaces any listener an earlier
        // call set.
        RewardVideoAd.getInstance().customListener = customListener;
        RewardVideoAd.getInstance().showAd(activity);
    }
}
