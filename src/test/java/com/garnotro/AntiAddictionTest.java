/*
 * Robolectric tests of the play-time flow. Each test sets the time left that the stubbed
 * PlayTimeRequest will report and resumes an activity, relying on that resume to send the request.
 * It then advances the paused main looper to fire the countdown or the retry, and reads dialogs
 * back through ShadowDialog.getLatestDialog. tearDown clears the singleton's timer and the stubbed
 * answer, because AntiAddictionManager keeps them from one test to the next.
 */
package com.garnotro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;

import com.vivo.unionsdk.q.PlayTimeRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    @After
    public void tearDown() {
        AntiAddictionManager.getInstance().cancelTimer();
        AntiAddictionManager.getInstance().timer = null;
        PlayTimeRequest.remainingTime = null;
        PlayTimeRequest.prompt = null;
    }

    private static ActivityController<Activity> resumed(Long remainingTime) {
        PlayTimeRequest.remainingTime = remainingTime;
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(Activity.class).setup();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AntiAddictionActivity.AntiAddictionDialog page() {
        return (AntiAddictionActivity.AntiAddictionDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void resumedActivityCountsDownThenShowsTheDefaultPage() {
        // With 3000 ms left, nothing is shown at 2000 ms, and the page is shown by 3500 ms, once
        // the countdown has ended.
        resumed(3000L);
        idleFor(2000);
        assertNull(page());
        idleFor(1500);
        assertTrue(page().isShowing());
        assertTrue(page().messageView.getText().toString().contains("未成年人保护模式"));
    }

    @Test
    public void noTimeLeftShowsThePromptAtOnce() {
        PlayTimeRequest.prompt = "今日游戏时间已用完";
        resumed(0L);
        // idleFor(0) runs the tasks already posted, so with 0 ms left the page appears without
        // waiting.
        idleFor(0);
        assertEquals("今日游戏时间已用完", page().messageView.getText().toString());
    }

    @Test
    public void failedRequestAsksAgainAMinuteLater() {
        // The first answer is null; the stub changes before the 60000 ms retry, so there is still
        // no timer at 59000 ms and one exists at 60000 ms.
        resumed(null);
        PlayTimeRequest.remainingTime = 5000L;
        idleFor(59_000);
        assertNull(AntiAddictionManager.getInstance().timer);
        idleFor(1000);
        assertNotNull(AntiAddictionManager.getInstance().timer);
    }

    @Test
    public void pauseCancelsTheTimer() {
        ActivityController<Activity> controller = resumed(3000L);
        idleFor(0);
        // Pausing cancels the 3000 ms countdown, so no page has appeared 5000 ms later.
        controller.pause();
        idleFor(5000);
        assertNull(page());
    }

    @Test
    public void pageIgnoresBackAndConfirmEndsTheProcess() {
        AntiAddictionActivity activity = new AntiAddictionActivity(resumed(null).get(), Collections.singletonMap("prompt", "x"));
        activity.OooO0o();
        assertTrue(activity.OooO0o0());
        // Back leaves the page open and the process alive; only the confirm button kills it.
        page().onBackPressed();
        assertTrue(page().isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        page().confirmButton.performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
