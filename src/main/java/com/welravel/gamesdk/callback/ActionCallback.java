package com.welravel.gamesdk.callback;

/**
 * Callback that runs once the user confirms the dialog shown by GarnoTroManager.dialogListener.
 */
public interface ActionCallback {

    void onDialogConfirmed();
}
