/*
 * Adds nothing to its parent, so it shows a native image-top ad.
 */
package com.msbvivo;

import android.app.Activity;

/** Ad point 10002: as 10001's. */
public class AdPoint10002AltNativeTask extends AdPoint10001AltNativeTask {

    public AdPoint10002AltNativeTask(AdManager manager, Activity activity) {
        super(manager, activity);
    }
}
