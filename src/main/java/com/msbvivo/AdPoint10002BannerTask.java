/*
 * Adds nothing to its parent, so it shows the same banner.
 */
package com.msbvivo;

import android.app.Activity;

/** Ad point 10002: as 10001's. */
public class AdPoint10002BannerTask extends AdPoint10001BannerTask {

    public AdPoint10002BannerTask(AdManager manager, Activity activity) {
        super(manager, activity);
    }
}
