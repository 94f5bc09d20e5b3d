/*
 * Counts down using Handler messages. start fixes an end time from elapsedRealtime and sends the
 * first message. Each message then either reports the remaining time through onTick and
 * reschedules itself, or, once time is up, hands off to the owning manager. The handler casts this
 * object to AntiAddictionManager.RealNameCountTimer, so a timer that reaches zero must be that
 * type or a ClassCastException is thrown. start, cancel and message handling share the cancelled
 * flag and the end time under this object's lock.
 */
package com.garnotro;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.vivo.unionsdk.utils.LOG;

public abstract class CountDownTimer {

    public final long millisInFuture;

    public final long countDownInterval;

    public long stopTimeInFuture;

    public boolean cancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public synchronized void start() {
        cancelled = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
    }

    public synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the timer, and
     * that thread must have a Looper.
     */
    public Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    AntiAddictionManager.RealNameCountTimer timer = (AntiAddictionManager.RealNameCountTimer) CountDownTimer.this;
                    LOG.i("RealNameCountTimer", "RealNameCountTimer onFinish: ");
                    timer.outer.onTimerFinished();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    // With less than one interval left, no tick is reported. The next message is
                    // timed to land at the end instead.
                    if (millisLeft < countDownInterval) {
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        onTick(millisLeft);
                        // The delay is measured from before onTick, so a slow onTick shortens the
                        // wait, and the loop skips whole intervals it overran. With interval 1000
                        // and an onTick that took 2300ms, delay goes -1300, -300, 700. The loop
                        // needs a positive countDownInterval to end.
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                        while (delay < 0)
                            delay += countDownInterval;
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
    private static final int MSG = 1;
}
