package com.vivo.unionsdk.q;

/**
 * Stand-in for the game-service SDK's play-time data listener.
 */
public interface b_2 {

    void onDataLoadSucceeded(h result);

    void onDataLoadFailed(a_2 error);
}
