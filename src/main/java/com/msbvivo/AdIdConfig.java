package com.msbvivo;

import java.util.List;

/** Set by MsbAdManager.InitADId; the lists also by AdIdFetcher. */
public class AdIdConfig {
    /** Media id. */
    public static String mediaId;
    /** Splash ad id. */
    public static String splashAdId;
    /**
     * These lists stay null until set; AdManager.randomId shows nothing for a null or empty list.
     */
    public static List<String> bannerIds;
    public static List<String> halfScreenInterstitialIds;
    public static List<String> fullScreenInterstitialIds;
    public static List<String> rewardVideoIds;
    public static List<String> nativeImageTextIds;
    public static List<String> nativeImageTopIds;
}
