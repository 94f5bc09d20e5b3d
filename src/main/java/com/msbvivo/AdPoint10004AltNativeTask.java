/*
 * Adds nothing to its parent, so it shows a native image-top ad.
 */
package com.msbvivo;

import android.app.Activity;

/** Ad point 10004: as 10001's. */
public class AdPoint10004AltNativeTask extends AdPoint10001AltNativeTask {

    public AdPoint10004AltNativeTask(AdManager manager, Activity activity) {
        super(manager, activity);
    }
}
