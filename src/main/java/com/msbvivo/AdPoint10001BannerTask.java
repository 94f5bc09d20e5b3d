/*
 * Runnable that shows a banner through the given AdManager on its activity; the banner tasks of
 * the other ad points reuse it unchanged.
 */
package com.msbvivo;

import android.app.Activity;

/** Ad point 10001: the banner, on the UI thread. */
public class AdPoint10001BannerTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;

    public AdPoint10001BannerTask(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.showBanner(activity);
    }
}
