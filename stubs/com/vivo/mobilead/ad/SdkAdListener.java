package com.vivo.mobilead.ad;

import android.view.View;

import c.f.h.p.e.b_2;

/**
 * Stand-in for the ad SDK's ad listener.
 */
public interface SdkAdListener {

    /** Banner and native ads hand their view, the others null. */
    void onAdReady(View view);

    void onAdShow();

    void onAdClose();

    void onAdFailed(b_2 error);
}
