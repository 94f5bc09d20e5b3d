package com.msbvivo;

import android.app.Activity;

/** Ad point 10001: the native image-top ad, on the UI thread. */
public class AdPoint10001AltNativeTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;

    public AdPoint10001AltNativeTask(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The list is read at run time, so ids fetched after this task was made are used.
        manager.showNative(activity, AdIdConfig.nativeImageTopIds);
    }
}
