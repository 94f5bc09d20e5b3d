/*
 * Click handler that returns from the agreement page to the privacy dialog. It shows owner.dialog
 * if one exists, and hides the agreement layout either way.
 */
package com.garnotro;

import android.app.AlertDialog;
import android.view.View;

public class ShowDialogListener implements View.OnClickListener {

    public final GameManager owner;

    public ShowDialogListener(GameManager owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        final AlertDialog dialog=owner.dialog;
        if(dialog!=null){
            dialog.show();
        }
        owner.agreementLayout.setVisibility(View.GONE);
    }
}
