/*
 * Builds dialog content in code: a vertical white panel with 16 dp padding, holding a centred 18
 * sp black title, a grey message and one button, in that order. dp converts density-independent
 * pixels to whole pixels for the current display.
 */
package com.garnotro;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog content built in code: a title, a message and the buttons of its style.
 */
public class DialogButtonView extends LinearLayout {

    /**
     * Only one style exists, and the constructor builds the same views for any style it is given.
     */
    public enum Style {
        TYPE_ONE_BUTTON
    }

    public final TextView titleView;
    public final TextView messageView;
    public final Button confirmButton;

    public DialogButtonView(Context context, Style style) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);

        messageView = new TextView(context);
        messageView.setTextColor(0xFF333333);
        addView(messageView);

        confirmButton = new Button(context);
        addView(confirmButton);
    }

    /**
     * Fixed 300 dp width; the height follows the content.
     */
    public ViewGroup.LayoutParams getDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        // The cast truncates: at density 1.5, 16 dp gives 24 px and 300 dp gives 450 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
