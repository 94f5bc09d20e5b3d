/*
 * Handles the four actions of the privacy dialog using the owner GameManager's views. Actions 1
 * and 2 show the agreement layout, set its title from a string resource and load a URL taken from
 * LaunchController into the web view. These two hide the dialog instead of dismissing it, so
 * ShowDialogListener can bring it back. Action 3 stores AGREE_HQ_SERVICE as true and continues
 * through onPrivacyAgreed. Action 4 stores false and finishes the activity, and any other value
 * does nothing.
 */
package com.garnotro;

import android.app.Activity;
import android.view.View;

public class PrivacyDialogHandler implements PrivacyDialog.OnActionListener {

    public final Activity activity;
    public final GameManager owner;

    public PrivacyDialogHandler(GameManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAction(int type) {
        switch (type) {
            case 1:
                // Both page URLs are read from the LaunchController singleton on each click, so
                // they reflect its fields at that moment.
                final String url = LaunchController.getInstance().appName;
                final String agreementLabel = activity.getResources().getString(owner.getResourceId(activity, "R.string.user_service"));
                owner.agreementLayout.setVisibility(View.VISIBLE);
                owner.agreementTitle.setText(agreementLabel);
                owner.agreementWebView.loadUrl(url);
                owner.dialog.hide();
                break;
            case 2:
                final String privacyUrl = LaunchController.getInstance().channel;
                final String privacyLabel = activity.getResources().getString(owner.getResourceId(activity, "R.string.user_private"));
                owner.agreementLayout.setVisibility(View.VISIBLE);
                owner.agreementTitle.setText(privacyLabel);
                owner.agreementWebView.loadUrl(privacyUrl);
                owner.dialog.hide();
                break;
            case 3:
                owner.dialog.dismiss();
                // Consent is saved before onPrivacyAgreed runs, so anything it starts can already
                // read the stored true value.
                SpUtils.put(activity.getApplication(), "AGREE_HQ_SERVICE", Boolean.TRUE);
                GameManager.getInstance().onPrivacyAgreed();
                break;
            case 4:
                owner.dialog.dismiss();
                SpUtils.put(activity.getApplication(), "AGREE_HQ_SERVICE", Boolean.FALSE);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
