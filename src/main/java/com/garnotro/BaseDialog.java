/*
 * Dialog that has the subclass build its content view, then caches the title, message and confirm
 * views from it; a touch outside does not close it.
 */
package com.garnotro;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Dialog whose content is a DialogButtonView made by the subclass in createContentView().
 */
public abstract class BaseDialog extends Dialog {

    public Context context;
    public View contentView;
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        setCanceledOnTouchOutside(false);
        // Must come before the cast: the subclass has to set contentView to a DialogButtonView
        // here, or the lines below fail.
        createContentView();
        DialogButtonView view = (DialogButtonView) contentView;
        titleView = view.titleView;
        messageView = view.messageView;
        confirmButton = view.confirmButton;
    }

    public abstract void createContentView();

    /** The message is HTML. */
    public void setMessage(String message) {
        messageView.setText(Html.fromHtml(message));
    }
}
