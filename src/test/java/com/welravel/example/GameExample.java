/*
 * Runs the ad layer the way a game would, under Robolectric. The launcher activity registers the
 * agreement and privacy page addresses, points the ad-id fetcher at a local server, and sets local
 * ids and per-point strategies. It then hands over to MsbAdManager.InitAD, which shows a consent
 * dialog. start() clicks agree, calls three ad points and plays a reward video, printing each step
 * and the Android log to standard output.
 */
package com.welravel.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.garnotro.AdConfigs;
import com.garnotro.AdControl;
import com.garnotro.GameManager;
import com.garnotro.LaunchController;
import com.msbvivo.AdIdFetcher;
import com.welravel.adidserver.AdIdServer;
import com.welravel.vivovideo.MsbAdManager;
import com.welravel.vivovideo.utils.CustomListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The game's part, an example and not a test: its launcher activity sets up the ad layer, the
 * player agrees, then the game calls its ad points and a reward video. The README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * This empty activity is given to InitAD as the game screen, so it is the activity that
     * start() prints after the player agrees.
     */
    public static class GameActivity extends Activity {
    }

    /**
     * Every setting must be in place before InitAD at the end of onCreate, because InitAD
     * immediately shows the consent dialog, or with consent already saved goes on to fetch the ad
     * ids, using the values set here.
     */
    public static class LauncherActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // appName and channel hold the pages that the dialog's user-agreement and privacy
            // links load, as PrivacyConsentTest checks.
            LaunchController.getInstance().appName = "https://game.example/agreement.html";
            LaunchController.getInstance().channel = "https://game.example/privacy.html";
            try {
                // Port 0 lets the server take any free loopback port, which url() reports.
                // onCreate cannot throw checked exceptions, so a failed start is rethrown
                // unchecked.
                AdIdFetcher.serverUrl = new AdIdServer(Paths.get("src/test/resources/adids.json"), 0).url();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // One local id per ad kind; AdsTest shows that a later fetch from the server replaces
            // these lists.
            MsbAdManager.InitADId("media-1", "splash-1", Arrays.asList("banner-1"), Arrays.asList("half-1"),
                    Arrays.asList("full-1"), Arrays.asList("reward-1"), Arrays.asList("text-1"), Arrays.asList("top-1"));
            ArrayList<AdControl> strategies = new ArrayList<>();
            // Each pair is an ad point and its ad type, using the codes AdsTest checks: 4 shows a
            // banner, 1 a native image-text ad and 2 a half-screen interstitial; second is 1 for
            // all three.
            for (int[] pointAndType : new int[][] {{10001, 4}, {10002, 1}, {10004, 2}}) {
                AdControl control = new AdControl();
                control.id = pointAndType[0];
                control.first = pointAndType[1];
                control.second = 1;
                strategies.add(control);
            }
            // This must run before the AdPoint calls, because they read the per-point entries it
            // stores.
            AdConfigs.applyConfigList(strategies);
            // The app id is held back until consent: PrivacyConsentTest shows it is stored only
            // once the player agrees.
            MsbAdManager.InitAD(getApplication(), "app-1", this, GameActivity.class);
        }
    }

    @Test
    public void start() {
        // Sends Robolectric's captured Android log to standard output, so the ad layer's log lines
        // appear among the printed steps.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, so onCreate above has
        // already run and asked for the consent dialog when this returns.
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("Privacy dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        System.out.println("The player agrees.");
        ShadowDialog.getLatestDialog().findViewById(
                GameManager.getInstance().getResourceId(activity, "R.id.privacy_agree")).performClick();
        // Prints the intent of the activity that agreeing started, or null if no activity was
        // started.
        System.out.println("Started: " + shadowOf(activity).getNextStartedActivity());

        // Each call shows the ad type set for that point in onCreate.
        MsbAdManager.AdPoint10001(activity);
        MsbAdManager.AdPoint10002(activity);
        MsbAdManager.AdPoint10004(activity);
        // The game's reward video listener prints each event.
        MsbAdManager.InitRewardVideo(activity, (CustomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomListener.class}, (proxy, method, args) -> {
                    // Prints the method name and, when there are arguments, the first one, so
                    // every listener event, including a failure, shows up by name.
                    System.out.println("game: " + method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                }));
        // Preloading leaves delayed work on the main looper. idleFor runs that work by advancing
        // the looper's clock three seconds; without it the test would end first.
        MsbAdManager.AdRewardPreload(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
