/*
 * Checks the ad layer end to end under Robolectric against the SDK stubs. It covers how
 * applyConfigList turns AdControl entries into per-point settings, which ad each type code shows,
 * and the full-screen switch. It also covers empty ids and a null activity, reward video events
 * and preloading, and the ad-id fetch after consent. Static state shared between tests is reset in
 * setUp. Results are read from the shown view, from log lines under AdScene.tag, or from the
 * events that a proxy listener records.
 */
package com.welravel.vivovideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import c.f.h.p.e.b_2;

import com.garnotro.AdConfigs;
import com.garnotro.AdControl;
import com.garnotro.GameManager;
import com.garnotro.LaunchController;
import com.garnotro.SpUtils;
import com.welravel.gamesdk.GarnoTroManager;
import com.msbvivo.AdIdConfig;
import com.msbvivo.AdIdFetcher;
import com.msbvivo.AdManager;
import com.msbvivo.AdScene;
import com.msbvivo.RewardVideoAd;
import com.welravel.adidserver.AdIdServer;
import com.welravel.vivovideo.utils.CustomListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {


    /**
     * The events of a reward video that plays through, in the order the listener receives them.
     */
    private static final List<String> PLAYED =
            Arrays.asList("onAdShow", "onVideoStart", "onVideoCompletion", "onRewardVerify", "onAdClose");
    /** The listener's events by name; a failure with its error code. */
    private final List<String> events = new ArrayList<>();
    /**
     * A dynamic proxy stands in for the game's listener. Each call is appended to events, and a
     * call with arguments is treated as carrying the error object, whose code is appended, giving
     * for example onAdFailed 402.
     */
    private final CustomListener recorder = (CustomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {CustomListener.class}, (proxy, method, args) -> {
                events.add(method.getName() + (args == null ? "" : " " + ((b_2) args[0]).code));
                return null;
            });
    private Activity activity;

    @Before
    public void setUp() {
        // These are static fields, so they outlive a single test. Resetting the ad state, retry
        // count, server address, shown view and reward readiness keeps one test from seeing
        // another's ads.
        GameManager.adState = new GameManager.AdState();
        LaunchController.retryCount = null;
        AdIdFetcher.serverUrl = null;
        AdManager.getInstance().adView = null;
        RewardVideoAd.getInstance().ready = false;
        // Every test starts from the same local ids, with reward-1 as the only reward id.
        ids(Arrays.asList("reward-1"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared after the activity is built, so logged() sees only lines written by the test
        // body.
        ShadowLog.clear();
    }

    private static void ids(List<String> rewardIds) {
        MsbAdManager.InitADId("media-1", "splash-1", Arrays.asList("banner-1"), Arrays.asList("half-1"),
                Arrays.asList("full-1"), rewardIds, Arrays.asList("text-1"), Arrays.asList("top-1"));
    }

    /**
     * second's meaning depends on the point: for 10002 with type 1 it ends up in
     * GarnoTroManager.initType, and for point 999 the switch opened once retryCount was 3 with
     * second 3.
     */
    private static AdControl control(int id, int first, int second) {
        AdControl control = new AdControl();
        control.id = id;
        control.first = first;
        control.second = second;
        return control;
    }

    private static void apply(AdControl... controls) {
        AdConfigs.applyConfigList(new ArrayList<>(Arrays.asList(controls)));
    }

    /**
     * True when any log line under AdScene.tag contains the text.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag(AdScene.tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Idles the main looper first so that posted view work has run. It then returns the current ad
     * view's text, which for the placeholder views includes the position id, or null when no ad
     * view is set.
     */
    private static String adShown() {
        shadowOf(Looper.getMainLooper()).idle();
        View view = AdManager.getInstance().adView;
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void applyConfigListRules() {
        // 10001 has two entries and the later one (4, 2) wins. 10008 stores its first value in
        // GameManager.adPoint10008Value rather than in a per-point config.
        apply(control(10001, 1, 1), control(10001, 4, 2), control(12345, 9, 9), control(10008, 7, 0));
        assertEquals(Integer.valueOf(4), AdConfigs.adPoint10001Config.first);
        assertEquals(Integer.valueOf(2), AdConfigs.adPoint10001Config.second);
        assertEquals(Integer.valueOf(7), GameManager.adPoint10008Value);

        // Point 999 drives isadopen: with retryCount null and then 2 it stays 0. Only with
        // retryCount 3, matching this entry's second value of 3, does it become 1, and isback
        // becomes 1 as well.
        apply(control(999, 0, 3));
        assertEquals(0, GameManager.adState.isadopen);
        LaunchController.retryCount = 2;
        apply(control(999, 0, 3));
        assertEquals(0, GameManager.adState.isadopen);
        LaunchController.retryCount = 3;
        apply(control(999, 0, 3));
        assertEquals(1, GameManager.adState.isadopen);
        assertEquals(1, GameManager.adState.isback);
    }

    @Test
    public void eachAdTypeOfAPointShowsItsAd() {
        // Type 1 shows the native image-text ad and stores this entry's second value, 5, in
        // GarnoTroManager.initType.
        apply(control(10002, 1, 5));
        MsbAdManager.AdPoint10002(activity);
        assertTrue(adShown().contains("text-1"));
        assertEquals(5, GarnoTroManager.initType);
        // Kept so the next step can check that a new ad at the same point detaches the old view.
        View nativeView = AdManager.getInstance().adView;

        // Type 4 shows a banner: the old native view loses its parent, while the banner has one.
        apply(control(10002, 4, 1));
        MsbAdManager.AdPoint10002(activity);
        assertTrue(adShown().contains("banner-1"));
        assertNull("the banner replaces the native view", nativeView.getParent());
        assertNotNull(AdManager.getInstance().adView.getParent());

        // Types 5, 2 and 6 show the native image-top ad, the half-screen interstitial and the
        // full-screen interstitial. The interstitials add no view, so only the log proves they
        // were shown.
        apply(control(10002, 5, 1));
        MsbAdManager.AdPoint10002(activity);
        assertTrue(adShown().contains("top-1"));

        apply(control(10002, 2, 1));
        MsbAdManager.AdPoint10002(activity);
        assertTrue(logged("half-screen interstitial onAdShow: half-1"));

        apply(control(10002, 6, 1));
        MsbAdManager.AdPoint10002(activity);
        assertTrue(logged("full-screen interstitial onAdShow: full-1"));

        // Playing once registers the recorder. Its events are then cleared, so the next check sees
        // only what point 10002 with type 3 triggers.
        MsbAdManager.InitRewardVideo(activity, recorder);
        events.clear();
        apply(control(10002, 3, 1));
        MsbAdManager.AdPoint10002(activity);
        // A reward video shown from an ad point plays through, as the log shows, but it does not
        // call the game's listener.
        assertTrue(logged("reward video onRewardVerify"));
        assertTrue("callbacks suppressed", events.isEmpty());
    }

    @Test
    public void switchOpenShowsTheFullScreenInterstitialInstead() {
        // Point 10004 is set to a banner, but with isadopen at 1 it shows the full-screen
        // interstitial and no view.
        apply(control(10004, 4, 1));
        GameManager.adState.isadopen = 1;
        MsbAdManager.AdPoint10004(activity);
        assertNull(adShown());
        assertTrue(logged("full-screen interstitial onAdShow: full-1"));
    }

    @Test
    public void noStrategyOrNoIdsShowNothing() {
        // Type 0 means the point shows no ad.
        apply(control(10001, 0, 1));
        MsbAdManager.AdPoint10001(activity);
        assertNull(adShown());

        // An empty banner list and null for every other list: the point logs that it has no banner
        // ids and shows nothing, not even a failing load.
        MsbAdManager.InitADId("media-1", "splash-1", new ArrayList<>(), null, null, null, null, null);
        apply(control(10001, 4, 1));
        MsbAdManager.AdPoint10001(activity);
        assertNull(adShown());
        assertTrue(logged("no banner ids"));
        assertFalse(logged("onAdShow"));
    }

    @Test
    public void nullActivitySkipsPoint10002WholeButNot10001Interstitials() {
        // Both points are set to the half-screen interstitial. With a null activity, 10002 shows
        // nothing at all, while 10001 still shows its interstitial.
        apply(control(10001, 2, 1), control(10002, 2, 1));
        MsbAdManager.AdPoint10002(null);
        assertFalse(logged("onAdShow"));
        MsbAdManager.AdPoint10001(null);
        assertTrue(logged("half-screen interstitial onAdShow: half-1"));
    }

    @Test
    public void rewardVideoListenerHearsItsEventsOrTheFailure() {
        // With a reward id, the video loads and plays through at once, so the events match PLAYED
        // as soon as the call returns.
        MsbAdManager.InitRewardVideo(activity, recorder);
        assertEquals(PLAYED, events);
        events.clear();
        // With no reward ids, the stub load fails with code 402 and the listener hears only that
        // failure.
        ids(null);
        MsbAdManager.InitRewardVideo(activity, recorder);
        assertEquals(Collections.singletonList("onAdFailed 402"), events);
    }

    @Test
    public void preloadWaitsForIdsThenShowAdPlaysThePreloadedVideo() {
        // Preloading without reward ids keeps retrying on the main looper: six seconds of idling
        // still leaves nothing ready.
        ids(null);
        MsbAdManager.AdRewardPreload(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertFalse(RewardVideoAd.getInstance().ready);

        // Once ids exist, the next retry within three seconds loads the video. InitRewardVideo
        // then shows that same preloaded ad instead of loading a new one.
        ids(Arrays.asList("reward-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(RewardVideoAd.getInstance().ready);
        Object preloaded = RewardVideoAd.getInstance().ad;
        MsbAdManager.InitRewardVideo(activity, recorder);
        assertSame(preloaded, RewardVideoAd.getInstance().ad);
        assertEquals(PLAYED, events);
    }

    @Test
    public void consentFetchesTheAdIdsAndAMissingKeyKeepsItsList() throws Exception {
        // Serves src/test/resources/adids.json on a free loopback port. Because consent is already
        // saved, InitAD goes straight on to fetching the ids.
        AdIdServer server = new AdIdServer(Paths.get("src/test/resources/adids.json"), 0);
        AdIdFetcher.serverUrl = server.url();
        SpUtils.put(activity, "AGREE_HQ_SERVICE", Boolean.TRUE);
        MsbAdManager.InitAD(activity.getApplication(), "app-1", activity, Activity.class);
        // The fetch runs on another thread, so this polls every 50 ms, at most 100 times (5 s),
        // until the local text-1 id has been replaced.
        for (int i = 0; i < 100 && AdIdConfig.nativeImageTextIds.contains("text-1"); i++) {
            Thread.sleep(50);
        }
        server.stop();
        assertEquals(Arrays.asList("banner-remote-1", "banner-remote-2"), AdIdConfig.bannerIds);
        assertEquals(Arrays.asList("half-remote-1"), AdIdConfig.halfScreenInterstitialIds);
        assertEquals(Arrays.asList("full-remote-1"), AdIdConfig.fullScreenInterstitialIds);
        assertEquals(Arrays.asList("reward-remote-1"), AdIdConfig.rewardVideoIds);
        assertEquals(Arrays.asList("text-remote-1"), AdIdConfig.nativeImageTextIds);
        // The image-top ids keep the local top-1 list after the fetch.
        assertEquals(Arrays.asList("top-1"), AdIdConfig.nativeImageTopIds);
    }

    @Test
    public void adIdServerNotThereChangesNothing() throws Exception {
        // Binding port 0 finds a free port, and closing the socket before the fetch leaves nothing
        // listening there, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            AdIdFetcher.serverUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/adids";
        }
        // run() executes on this thread, so the failure has already happened by the next line and
        // the local banner ids are unchanged.
        new AdIdFetcher().run();
        assertEquals(Arrays.asList("banner-1"), AdIdConfig.bannerIds);
    }
}
