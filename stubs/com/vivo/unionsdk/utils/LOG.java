package com.vivo.unionsdk.utils;

import android.util.Log;

/**
 * Stand-in for the game-service SDK's logger: writes to android.util.Log.
 */
public class LOG {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
