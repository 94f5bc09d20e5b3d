package com.vivo.unionsdk.q;

/**
 * Stand-in for the game-service SDK's play-time request. There is no game service here: the answer
 * comes from the two settings below, and with no remaining time set the request fails.
 */
public class PlayTimeRequest {

    /** Play time left today, in ms; null: the request fails. */
    public static Long remainingTime;

    public static String prompt;

    public static void requestData(b_2 listener) {
        if (remainingTime == null) {
            listener.onDataLoadFailed(new a_2(-1, "no game service"));
        } else {
            listener.onDataLoadSucceeded(new h(remainingTime, prompt));
        }
    }
}
