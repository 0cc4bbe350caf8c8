/*
 * Supplies ad unit ids and the ad on/off switch. Each getter prefers the in-memory adTypeConfig
 * when it is set and otherwise reads the stored value from CustomDataStore.kv under a fixed key,
 * defaulting to "". The save methods write those same keys. The switch is delegated to
 * SwitchKeyV4Helper, so both helpers share one stored flag.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig;
import com.zaltabex.libbasecoreui.data.entity.ad.AdTypeConfig;

import app.ads2.CustomDataStore;

public class SwitchKeyV3Helper {

    public static AdModeConfig adModeConfig;
    /**
     * Once this is non-null it overrides storage for every id getter, even when one of its fields
     * is empty or null; the stored value is then not consulted.
     */
    public static AdTypeConfig adTypeConfig;

    public static AdModeConfig getV3ModeConfig() {
        return adModeConfig;
    }

    public static boolean getAdSwitch() {
        return SwitchKeyV4Helper.getAdSwitch();
    }

    /**
     * Resets the switch to false and every stored id to ""; it does not touch adTypeConfig, so
     * getters keep returning its values while it is set.
     */
    public static void initDefaultSwitchKey() {
        saveAdSwitch(false);
        saveAdAppIdV3("");
        saveSplashIdV3("");
        saveBannerIdV3("");
        saveInsertHalfIdV3("");
        saveInsertFullIdV3("");
        saveRewardIdV3("");
        savInfoFlowIdV3("");
    }

    public static String getAdAppIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getAppId();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_APP_ID_V3", "");
        }
    }

    public static void saveAdAppIdV3(String appId) {
        CustomDataStore.putString("KEY_AD_APP_ID_V3", appId);
    }

    public static void saveAdSwitch(boolean open) {
        SwitchKeyV4Helper.saveAdSwitch(open);
    }

    public static String getSplashIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getOpenScreenId();
        } else {
            // The key ends in lower-case "v3", unlike the others; it must match saveSplashIdV3
            // exactly, since stored keys are case-sensitive.
            return CustomDataStore.kv.decodeString("KEY_AD_SPLASH_ID_v3", "");
        }
    }

    public static void saveSplashIdV3(String ad3) {
        CustomDataStore.putString("KEY_AD_SPLASH_ID_v3", ad3);
    }

    public static String getBannerIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getBannerId();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_BANNER_ID_V3", "");
        }
    }

    public static void saveBannerIdV3(String ad3) {
        CustomDataStore.putString("KEY_AD_BANNER_ID_V3", ad3);
    }

    /**
     * Unlike the id getters there is no stored fallback: with no adTypeConfig the type is always
     * 0.
     */
    public static int getAdType() {
        if (adTypeConfig != null) {
            return adTypeConfig.getType();
        } else {
            return 0;
        }
    }

    public static String getInsertHalfIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getNewInsertHalfScreenId();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_INSERT_HALF_ID_V3", "");
        }
    }

    public static void saveInsertHalfIdV3(String ad3) {
        CustomDataStore.putString("KEY_AD_INSERT_HALF_ID_V3", ad3);
    }

    public static String getInsertFullIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getNewInsertFullScreenId();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_INSERT_FULL_ID_V3", "");
        }
    }

    public static void saveInsertFullIdV3(String ad3) {
        CustomDataStore.putString("KEY_AD_INSERT_FULL_ID_V3", ad3);
    }

    /**
     * Reads the same field and key as getInsertFullIdV3, so the full-screen video id and the
     * full-screen insert id are always equal.
     */
    public static String getFullScreenVideoIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getNewInsertFullScreenId();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_INSERT_FULL_ID_V3", "");
        }
    }

    public static String getRewardIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getIncentiveVideoId();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_REWARD_VIDEO_ID_V3", "");
        }
    }

    public static void saveRewardIdV3(String ad3) {
        CustomDataStore.putString("KEY_AD_REWARD_VIDEO_ID_V3", ad3);
    }

    public static String getInfoFlowIdV3() {
        if (adTypeConfig != null) {
            return adTypeConfig.getImformationID();
        } else {
            return CustomDataStore.kv.decodeString("KEY_AD_FLOW_ID_V3", "");
        }
    }

    /**
     * Writes KEY_AD_FLOW_ID_V3, the key getInfoFlowIdV3 falls back to.
     */
    public static void savInfoFlowIdV3(String ad3) {
        CustomDataStore.putString("KEY_AD_FLOW_ID_V3", ad3);
    }


}
