package com.vivo.mobilead.manager;

import c.f.h.p.e.b_2;

/**
 * Stand-in for the ad SDK's setup callback.
 */
public interface SdkInitCallback {

    void onSuccess();

    void onFailed(b_2 error);
}
