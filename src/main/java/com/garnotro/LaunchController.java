package com.garnotro;

/**
 * Values the game sets at launch.
 */
public class LaunchController {

    private static final LaunchController instance = new LaunchController();

    /**
     * Compared with the second value of config 999; null unless the game sets it.
     */
    public static Integer retryCount;

    /** Address of the user agreement page. */
    public String appName;

    /** Address of the privacy policy page. */
    public String channel;

    public static LaunchController getInstance() {
        return instance;
    }
}
