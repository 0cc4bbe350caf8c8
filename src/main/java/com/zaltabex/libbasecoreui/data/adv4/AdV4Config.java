/*
 * Holds six ad slot ids as process-wide static fields, one per slot kind, so every caller sees the
 * same values. Each setter overwrites one field on its own, so the stored set reflects whichever
 * calls ran last.
 */
package com.zaltabex.libbasecoreui.data.adv4;

/**
 * The v4 slot ids last written by SwitchKeyV4Helper.map, one per slot; "" until mapped.
 */
public final class AdV4Config {
    private static String adOpenScreenIdConfig = "";
    private static String adNewInsertFullScreenIdConfig = "";
    private static String adNewInsertHalfScreenIdConfig = "";
    private static String adIncentiveVideoIdConfig = "";
    private static String adImformationIDConfig = "";
    private static String adBannerIdConfig = "";

    /**
     * The private constructor means the class is never instantiated and only its static state is
     * used.
     */
    private AdV4Config() {
    }

    /**
     * Each setter stores its argument with no null or empty check, so a null id replaces the ""
     * default as given.
     */
    public static void setAdOpenScreenIdConfig(String id) {
        adOpenScreenIdConfig = id;
    }

    public static void setAdNewInsertFullScreenIdConfig(String id) {
        adNewInsertFullScreenIdConfig = id;
    }

    public static void setAdNewInsertHalfScreenIdConfig(String id) {
        adNewInsertHalfScreenIdConfig = id;
    }

    public static void setAdIncentiveVideoIdConfig(String id) {
        adIncentiveVideoIdConfig = id;
    }

    public static void setAdImformationIDConfig(String id) {
        adImformationIDConfig = id;
    }

    public static void setAdBannerIdConfig(String id) {
        adBannerIdConfig = id;
    }
}
