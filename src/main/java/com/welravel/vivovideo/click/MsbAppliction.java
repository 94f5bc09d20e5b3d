/*
 * Application subclass that, on creation, only registers the lifecycle callbacks supplied by
 * GarnoTroManager, so they see each activity created after that point.
 */
package com.welravel.vivovideo.click;

import android.app.Application;

import com.welravel.gamesdk.GarnoTroManager;

public class MsbAppliction extends Application {
    /** Set by MsbAdManager.InitAD once the player agrees. */
    public static String appId;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(GarnoTroManager.registerActivityLifecycle());
    }
}
