package com.welravel.vivovideo.click;

import android.app.Application;

import com.welravel.gamesdk.GarnoTroManager;

/**
 * Registers the SDK lifecycle callbacks once, when the process starts.
 */
public class MsbAppliction extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(GarnoTroManager.registerActivityLifecycle());
    }
}
