/*
 * Runs the play-time check and keeps its state in one shared instance: the last activity, a
 * main-thread handler and the running timer. requestData stores the activity and hands an
 * AntiAddictionDataListener to PlayTimeRequest. onRequestFailed retries a minute later.
 * DealDataTask shows the page at once, or starts a RealNameCountTimer for the time left.
 */
package com.garnotro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.unionsdk.q.PlayTimeRequest;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.Map;

/** Asks for today's play time left, counts it down, then shows the anti-addiction page. */
public class AntiAddictionManager {

    private static final String TAG = "AntiAddictionManager";

    private static final AntiAddictionManager instance = new AntiAddictionManager();

    /**
     * Bound to the main looper, so the retry runs on the UI thread whichever thread reports the
     * failure.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Activity activity;

    public RealNameCountTimer timer;

    public static AntiAddictionManager getInstance() {
        return instance;
    }

    public void requestData(Activity activity) {
        this.activity = activity;
        LOG.i(TAG, "antiOnline requestDatas");
        PlayTimeRequest.requestData(new AntiAddictionDataListener(this));
    }

    /** Asks again a minute later. */
    public static void onRequestFailed(final AntiAddictionManager manager) {
        // 60 * 1000L is 60000 ms; the retry reads manager.activity only when it runs, so it uses
        // whichever activity the latest requestData stored.
        manager.handler.postDelayed(() -> manager.requestData(manager.activity), 60 * 1000L);
    }

    public void onTimerFinished() {
        showPage(null);
    }

    /** An empty prompt shows the page's default text. */
    public void showPage(String prompt) {
        Map<String, String> params = new HashMap<>();
        params.put("prompt", prompt);
        // prompt is null when the timer ends; the map still holds the key with that value.
        new AntiAddictionActivity(activity, params).OooO0o();
    }

    /**
     * The field keeps the cancelled timer until DealDataTask replaces it.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public static class RealNameCountTimer extends CountDownTimer {

        public final AntiAddictionManager outer;

        public RealNameCountTimer(AntiAddictionManager outer, long millisInFuture) {
            // Ticks every 1000 ms; onTick only logs whole seconds, so 2500 ms left logs 2s.
            super(millisInFuture, 1000L);
            this.outer = outer;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LOG.i("RealNameCountTimer", "onTick: " + millisUntilFinished / 1000 + "s left");
        }
    }
}
