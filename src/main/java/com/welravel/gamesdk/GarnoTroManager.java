package com.welravel.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garnotro.AdConfigs;
import com.garnotro.AntiAddictionManager;
import com.garnotro.ConfigItem;
import com.garnotro.GameManager;
import com.garnotro.SpUtils;
import com.welravel.gamesdk.callback.ActionCallback;

/**
 * Privacy consent, the ad strategies of the ad points, and the anti-addiction check.
 */
public class GarnoTroManager {

    /** Click value of the last ad point shown. */
    public static int initType;

    /** Runs the callback at once when the player agreed before, else asks. */
    public static void dialogListener(Activity activity, ActionCallback callback) {
        // Consent is remembered under this key; false when it was never saved.
        if (SpUtils.get(activity, "AGREE_HQ_SERVICE", false)) {
            callback.onDialogConfirmed();
        } else {
            GameManager.getInstance().showPrivacyDialog(activity, callback);
        }
    }

    public static int getSWIsOpen() {
        // 0 until config 999 sets it.
        return GameManager.adState.isadopen;
    }

    public static StrategyBean adPoint10001() {
        return strategy(AdConfigs.adPoint10001Config);
    }

    public static StrategyBean adPoint10002() {
        return strategy(AdConfigs.adPoint10002Config);
    }

    public static StrategyBean adPoint10004() {
        return strategy(AdConfigs.adPoint10004Config);
    }

    /** Ad type = first, click = second; null when first is 0. */
    private static StrategyBean strategy(ConfigItem config) {
        // 0 in first means no ad at this point.
        if (config.first == 0) {
            return null;
        }
        // First 2 and second 1 give ad type 2 with click value 1.
        return new StrategyBean(config.first, config.second);
    }

    /** Checks play time when an activity resumes; stops the countdown when it pauses. */
    public static Application.ActivityLifecycleCallbacks registerActivityLifecycle() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume asks for the play time again, so a new countdown starts from the
                // server's value.
                AntiAddictionManager.getInstance().requestData(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The countdown runs only while an activity is in front; a paused game uses up no
                // time.
                AntiAddictionManager.getInstance().cancelTimer();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }
}
