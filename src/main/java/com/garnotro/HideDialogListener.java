package com.garnotro;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that hides the view found by the "R.id.mydialog" resource name.
 */
public class HideDialogListener implements View.OnClickListener{

    public final Activity activity;
    public final GameManager owner;

    public HideDialogListener(GameManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void onClick(View v) {
        // 隐藏 mydialog 视图
        // Looks up the id by name at runtime; if the view is not in the current layout,
        // findViewById returns null and this throws.
        activity.findViewById(owner.getResourceId(activity, "R.id.mydialog")).setVisibility(View.GONE);
    }
}
