package com.zaltabex.libbasecoreui.data.adv4;

/**
 * The ad network type of each v4 slot, last written by SwitchKeyV4Helper.map; 0 until mapped.
 * DispatchLambda shows the splash only after the init of the network that holds the open-screen slot.
 */
public final class AdV4Type {
    private static int adOpenScreenIdType;
    private static int adNewInsertFullScreenIdType;
    private static int adNewInsertHalfScreenIdType;
    private static int adIncentiveVideoIdType;
    private static int adImformationIDType;
    private static int adBannerIdType;

    private AdV4Type() {
    }

    public static int getAdOpenScreenIdType() {
        return adOpenScreenIdType;
    }

    public static void setAdOpenScreenIdType(int type) {
        adOpenScreenIdType = type;
    }

    public static void setAdNewInsertFullScreenIdType(int type) {
        adNewInsertFullScreenIdType = type;
    }

    public static void setAdNewInsertHalfScreenIdType(int type) {
        adNewInsertHalfScreenIdType = type;
    }

    public static void setAdIncentiveVideoIdType(int type) {
        adIncentiveVideoIdType = type;
    }

    public static void setAdImformationIDType(int type) {
        adImformationIDType = type;
    }

    public static void setAdBannerIdType(int type) {
        adBannerIdType = type;
    }
}
