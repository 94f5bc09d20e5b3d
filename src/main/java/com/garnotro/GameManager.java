/*
 * Builds the privacy consent flow. showPrivacyDialog covers the activity with an overlay holding
 * the agreement page views and wires its back button. It then shows a PrivacyDialog whose actions
 * go to PrivacyDialogHandler. onPrivacyAgreed calls HideDialogListener and then the game's
 * callback. It relies on the activity and callback that showPrivacyDialog stored, so that method
 * must run first.
 */
package com.garnotro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welravel.gamesdk.callback.ActionCallback;

/**
 * Shows the privacy dialog and its agreement pages, and holds the ad flags set by config 999.
 */
public class GameManager {

    /**
     * isadopen is the value GarnoTroManager.getSWIsOpen returns.
     */
    public static class AdState {
        public int isadopen;
        public int isback;
    }

    private static final GameManager instance = new GameManager();

    public static AdState adState = new AdState();

    public static Integer adPoint10008Value;

    public AlertDialog dialog;
    public View agreementLayout;
    public TextView agreementTitle;
    public WebView agreementWebView;

    public Activity activity;
    public ActionCallback callback;

    public static GameManager getInstance() {
        return instance;
    }

    /** The id of a resource named "R.type.name". */
    public int getResourceId(Context context, String name) {
        // Splits on literal dots: "R.layout.mydialog" gives type "layout" and name "mydialog".
        // Fewer than three parts throws ArrayIndexOutOfBoundsException, and getIdentifier returns
        // 0 for a name it does not find.
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }

    /** Covers the activity with the privacy overlay and shows the dialog. */
    public void showPrivacyDialog(Activity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Inflated without a parent, so the MATCH_PARENT params below make it cover the whole
        // activity.
        View overlay = LayoutInflater.from(activity).inflate(getResourceId(activity, "R.layout.mydialog"), null);
        activity.addContentView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        agreementLayout = overlay.findViewById(getResourceId(activity, "R.id.agreement_layout"));
        agreementTitle = overlay.findViewById(getResourceId(activity, "R.id.agreement_title"));
        agreementWebView = overlay.findViewById(getResourceId(activity, "R.id.agreement_webview"));
        overlay.findViewById(getResourceId(activity, "R.id.agreement_back")).setOnClickListener(new ShowDialogListener(this));
        dialog = new PrivacyDialog(activity, new PrivacyDialogHandler(this, activity));
        dialog.show();
    }

    public void onPrivacyAgreed() {
        // The listener is invoked directly with a null view; callback must already be set by
        // showPrivacyDialog.
        new HideDialogListener(this, activity).onClick(null);
        callback.onDialogConfirmed();
    }
}
