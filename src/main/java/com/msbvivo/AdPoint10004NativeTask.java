/*
 * Adds nothing to its parent, so it shows a native image-text ad.
 */
package com.msbvivo;

import android.app.Activity;

/** Ad point 10004: as 10001's. */
public class AdPoint10004NativeTask extends AdPoint10001NativeTask {

    public AdPoint10004NativeTask(AdManager manager, Activity activity) {
        super(manager, activity);
    }
}
