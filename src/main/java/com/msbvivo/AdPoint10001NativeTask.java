package com.msbvivo;

import android.app.Activity;

/** Ad point 10001: the native image-text ad, on the UI thread. */
public class AdPoint10001NativeTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;

    public AdPoint10001NativeTask(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Image-text list, not the image-top one.
        manager.showNative(activity, AdIdConfig.nativeImageTextIds);
    }
}
