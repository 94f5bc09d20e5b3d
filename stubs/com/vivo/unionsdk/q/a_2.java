package com.vivo.unionsdk.q;

/**
 * Stand-in for the game-service SDK's request error.
 */
public class a_2 {

    public final int code;

    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "code=" + code + ", message=" + message;
    }
}
