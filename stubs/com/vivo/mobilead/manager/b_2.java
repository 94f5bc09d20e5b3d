package com.vivo.mobilead.manager;

import android.app.Application;

import c.f.h.o.c_2;

/**
 * Stand-in for the ad SDK's manager: setup keeps the config and answers success.
 */
public class b_2 {

    private static final b_2 instance = new b_2();

    public c_2 config;

    public static b_2 a() {
        return instance;
    }

    public void c(boolean debug) {
    }

    public void b(Application application, c_2 config, SdkInitCallback callback) {
        this.config = config;
        callback.onSuccess();
    }
}
