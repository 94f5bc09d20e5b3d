package com.vivo.unionsdk.q;

/**
 * Stand-in for the game-service SDK's play-time result.
 */
public class h {

    /** Play time left today, in ms. */
    public final long remainingTime;

    public final String prompt;

    public h(long remainingTime, String prompt) {
        this.remainingTime = remainingTime;
        this.prompt = prompt;
    }
}
