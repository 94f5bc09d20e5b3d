/*
 * Checks the consent step that MsbAdManager.InitAD runs. Without saved consent it shows a dialog.
 * Agreeing saves AGREE_HQ_SERVICE as true, sets up the ad SDK with the app and media ids, and
 * starts the given activity. Refusing saves false and finishes without doing either. The two links
 * open an in-app page that Back leaves. find() looks views up by name in the activity or in the
 * dialog.
 */
package com.welravel.vivovideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garnotro.GameManager;
import com.garnotro.LaunchController;
import com.garnotro.SpUtils;
import com.welravel.vivovideo.click.MsbAppliction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    private Activity activity;

    @Before
    public void setUp() {
        // appId stays null until the SDK is set up, so tests read it to tell whether agreeing took
        // effect.
        MsbAppliction.appId = null;
        // Only the media and splash ids are set; every ad list is null.
        MsbAdManager.InitADId("media-1", "splash-1", null, null, null, null, null, null);
        LaunchController.getInstance().appName = "https://game.test/agreement.html";
        LaunchController.getInstance().channel = "https://game.test/privacy.html";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void initAd() {
        MsbAdManager.InitAD(activity.getApplication(), "app-1", activity, Activity.class);
    }

    private View find(String id) {
        int resId = GameManager.getInstance().getResourceId(activity, "R.id." + id);
        View view = activity.findViewById(resId);
        // A consent view may be in the activity's layout or in the dialog, so the activity is
        // tried first and the latest dialog second.
        return view != null ? view : ShadowDialog.getLatestDialog().findViewById(resId);
    }

    private String gameStarted() {
        // For tests that expect a started activity; the refuse test reads getNextStartedActivity
        // directly because it expects null there.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeSavesConsentSetsUpTheAdSdkAndStartsTheGame() {
        initAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, find("mydialog").getVisibility());
        // Before the click, the SDK has not been set up.
        assertNull(MsbAppliction.appId);

        find("privacy_agree").performClick();
        assertFalse(dialog.isShowing());
        // The stored consent is read back with a default of false, so true can only come from a
        // saved value.
        assertTrue(SpUtils.get(activity, "AGREE_HQ_SERVICE", false));
        assertEquals(View.GONE, find("mydialog").getVisibility());
        assertEquals("app-1", MsbAppliction.appId);
        // The media id passed to InitADId reaches the SDK's config through setup.
        assertEquals("media-1", com.vivo.mobilead.manager.b_2.a().config.mediaId);
        assertEquals(Activity.class.getName(), gameStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseSavesFalseAndFinishesWithoutAds() {
        initAd();
        find("privacy_refuse").performClick();
        // Read with a default of true, so false proves that refusing saved false.
        assertFalse(SpUtils.get(activity, "AGREE_HQ_SERVICE", true));
        assertTrue(activity.isFinishing());
        assertNull(MsbAppliction.appId);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void consentSavedBeforeSkipsTheDialogAndAFailedSplashStillStartsTheGame() {
        // An empty splash id makes the stub splash load fail, yet the game still starts.
        MsbAdManager.InitADId("media-1", "", null, null, null, null, null, null);
        // With consent saved beforehand, InitAD shows no dialog.
        SpUtils.put(activity, "AGREE_HQ_SERVICE", Boolean.TRUE);
        initAd();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Activity.class.getName(), gameStarted());
    }

    @Test
    public void linksOpenTheirPagesAndBackReturnsToTheDialog() {
        initAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The user-service link hides the dialog, shows agreement_layout with its title, and loads
        // appName's address in GameManager's agreementWebView.
        find("privacy_user_service").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, find("agreement_layout").getVisibility());
        assertEquals("《用户协议》", ((TextView) find("agreement_title")).getText().toString());
        assertEquals("https://game.test/agreement.html", shadowOf(GameManager.getInstance().agreementWebView).getLastLoadedUrl());

        // Back hides the page and shows the same dialog again.
        find("agreement_back").performClick();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, find("agreement_layout").getVisibility());

        // The private link uses the same page, with its own title and channel's address.
        find("privacy_user_private").performClick();
        assertEquals("《隐私政策》", ((TextView) find("agreement_title")).getText().toString());
        assertEquals("https://game.test/privacy.html", shadowOf(GameManager.getInstance().agreementWebView).getLastLoadedUrl());
    }
}
