package com.vivo.unionsdk.ui;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the game-service SDK's page base class: keeps the activity and the params; its
 * hooks (create, restart, back, layout id) do nothing.
 */
public class a_2 {

    public final Activity OooO00o;
    public final Map<String, String> OooO0O0;

    public a_2(Activity activity, Map<String, String> params) {
        this.OooO00o = activity;
        this.OooO0O0 = params;
    }

    public void OooO0o() {
    }

    public void OooO0oO() {
    }

    public void OooO() {
    }

    public boolean OooO0o0() {
        return false;
    }

    public int OooOOO0() {
        return 0;
    }
}
