/*
 * Inflates the privacy layout and maps each of its four buttons to an action number. That number
 * goes to a single OnActionListener. Because setCancelable(false) is set, the back key does not
 * close the dialog.
 */
package com.garnotro;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** The privacy notice: links (actions 1, 2), agree (3) and refuse (4); not cancelable. */
public class PrivacyDialog extends AlertDialog {

    public interface OnActionListener {
        void onAction(int type);
    }

    public final OnActionListener listener;

    public PrivacyDialog(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
        GameManager manager = GameManager.getInstance();
        // Layout and ids are resolved by name through GameManager, so each must exist in the app's
        // resources.
        View view = LayoutInflater.from(context).inflate(manager.getResourceId(context, "R.layout.privacy_dialog"), null);
        bind(view, manager.getResourceId(context, "R.id.privacy_user_service"), 1);
        bind(view, manager.getResourceId(context, "R.id.privacy_user_private"), 2);
        bind(view, manager.getResourceId(context, "R.id.privacy_agree"), 3);
        bind(view, manager.getResourceId(context, "R.id.privacy_refuse"), 4);
        setView(view);
    }

    /**
     * Each click passes the type captured here; an id not in the layout makes findViewById return
     * null and the constructor throw.
     */
    private void bind(View view, int id, final int type) {
        view.findViewById(id).setOnClickListener(v -> listener.onAction(type));
    }
}
