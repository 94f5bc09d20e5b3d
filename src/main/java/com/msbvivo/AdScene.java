package com.msbvivo;

/**
 * The log tag of the ad point shown last; every ad event is logged under it.
 */
public class AdScene {
    /**
     * Static and mutable; "Msb-Ad" until an ad point changes it.
     */
    public static String tag = "Msb-Ad";
}
