/*
 * Reads and writes booleans in the private preferences file named garnotro; put saves with apply,
 * so it returns before the write reaches disk.
 */
package com.garnotro;

import android.content.Context;

/**
 * Saved flags, in SharedPreferences.
 */
public class SpUtils {

    private static final String NAME = "garnotro";

    /**
     * value is unboxed, so null throws NullPointerException.
     */
    public static void put(Context context, String key, Boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean get(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
