package com.vivo.mobilead.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import c.f.h.p.e.b_2;

/**
 * Stand-in for the ad SDK's ads: an empty or missing position id fails; any other loads at once,
 * and showing answers shown.
 */
public abstract class SdkAd {

    public final Activity activity;
    public final String positionId;
    public final SdkAdListener listener;

    public SdkAd(Activity activity, String positionId, SdkAdListener listener) {
        this.activity = activity;
        this.positionId = positionId;
        this.listener = listener;
    }

    public void load() {
        if (positionId == null || positionId.isEmpty()) {
            listener.onAdFailed(new b_2(402, "empty position id"));
        } else {
            listener.onAdReady(makeView());
        }
    }

    public void show() {
        listener.onAdShow();
        afterShow();
    }

    protected View makeView() {
        return null;
    }

    protected void afterShow() {
    }

    /** A plain placeholder where the ad would be. */
    protected View placeholder(String label, int color) {
        TextView view = new TextView(activity);
        view.setText(label + " " + positionId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        return view;
    }
}
