/*
 * Adds nothing to its parent, so it shows the same banner.
 */
package com.msbvivo;

import android.app.Activity;

/** Ad point 10004: as 10001's. */
public class AdPoint10004BannerTask extends AdPoint10001BannerTask {

    public AdPoint10004BannerTask(AdManager manager, Activity activity) {
        super(manager, activity);
    }
}
