/*
 * Acts first as the ad SDK's init callback and then as the splash ad's listener. A successful init
 * loads the splash ad with AdIdConfig.splashAdId and shows it once ready. An init failure, a
 * splash failure or a splash close starts the activity class cls and finishes the launching
 * activity. splashAd is only set in onSuccess, so the ad callbacks depend on init having
 * succeeded.
 */
package com.msbvivo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import c.f.h.p.e.b_2;

import com.vivo.mobilead.ad.SdkAdListener;
import com.vivo.mobilead.ad.SdkSplashAd;
import com.vivo.mobilead.manager.SdkInitCallback;

/** After setup, the splash ad; then, or on any failure, the game's activity. */
public class SplashInitCallback implements SdkInitCallback, SdkAdListener {

    public final Application application;
    public final Activity activity;
    public final Class<?> cls;
    public SdkSplashAd splashAd;

    public SplashInitCallback(Application application, Activity activity, Class<?> cls) {
        this.application = application;
        this.activity = activity;
        this.cls = cls;
    }

    @Override
    public void onSuccess() {
        LogUtil.log(AdScene.tag, "SDK init onSuccess");
        splashAd = new SdkSplashAd(activity, AdIdConfig.splashAdId, this);
        splashAd.load();
    }

    @Override
    public void onFailed(b_2 error) {
        LogUtil.log(AdScene.tag, "SDK init onFailed: " + error);
        startGame();
    }

    @Override
    public void onAdReady(View view) {
        LogUtil.log(AdScene.tag, "splash onAdReady");
        splashAd.show();
    }

    @Override
    public void onAdShow() {
        LogUtil.log(AdScene.tag, "splash onAdShow");
    }

    @Override
    public void onAdClose() {
        LogUtil.log(AdScene.tag, "splash onAdClose");
        startGame();
    }

    @Override
    public void onAdFailed(b_2 error) {
        LogUtil.log(AdScene.tag, "splash onAdFailed: " + error);
        startGame();
    }

    private void startGame() {
        // finish removes the launching activity, so the back key does not return to it.
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }
}
