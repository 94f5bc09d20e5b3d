package com.vivo.unionsdk.utils;

import android.os.Process;

/**
 * Stand-in for the game-service SDK's helpers: only the process kill that the page calls.
 */
public class Helpers {

    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
