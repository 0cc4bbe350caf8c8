/*
 * Keeps V4 ad settings in static state and merges them per ad type. Callers fill adTypeConfigs,
 * for example with configs built by map, which writes one id chosen by a function name from ads
 * and also pushes that id and its type into AdV4Config and AdV4Type. calculateAll then groups the
 * raw configs by type and appends one merged config per type to calculateAdTypeConfigs. The on/off
 * switch is a boolean stored under KEY_AD_SWITCH_V3, the same key SwitchKeyV3Helper uses.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import kotlin.collections.CollectionsKt;
import com.zaltabex.libbasecoreui.data.adv4.AdV4Config;
import com.zaltabex.libbasecoreui.data.adv4.AdV4Type;
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig;
import com.zaltabex.libbasecoreui.data.entity.ad.AdTypeConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import app.ads2.CustomDataStore;

public final class SwitchKeyV4Helper {
    /**
     * These six names are both the entries of ads and the case labels in map; map accepts only
     * these exact strings.
     */
    private final static String openScreenId = "openScreenId";
    private final static String newInsertFullScreenId = "newInsertFullScreenId";
    private final static String newInsertHalfScreenId = "newInsertHalfScreenId";
    private final static String IncentiveVideoId = "IncentiveVideoId";
    private final static String imformationID = "imformationID";
    private final static String bannerId = "bannerId";

    /**
     * Every member is static, so this single instance carries no state of its own.
     */
    public static final SwitchKeyV4Helper INSTANCE = new SwitchKeyV4Helper();

    private final static List<String> ads = CollectionsKt.listOf(new String[]{openScreenId, newInsertFullScreenId, newInsertHalfScreenId, IncentiveVideoId, imformationID, bannerId});
    private final static AdModeConfig adModeConfig = new AdModeConfig();
    /**
     * Returned directly by getAdTypeConfigs, so callers add to this list in place before calling
     * calculateAll.
     */
    private final static List<AdTypeConfig> adTypeConfigs = new ArrayList<AdTypeConfig>();
    /**
     * calculateAll only appends here and never clears it, so each call adds one more merged config
     * per type.
     */
    private final static List<AdTypeConfig> calculateAdTypeConfigs = new ArrayList<AdTypeConfig>();

    private SwitchKeyV4Helper() {
    }

    /**
     * Reads false when nothing has been stored yet.
     */
    public final static boolean getAdSwitch() {
        return CustomDataStore.kv.decodeBool("KEY_AD_SWITCH_V3", false);
    }

    public final static void saveAdSwitch(boolean open) {
        CustomDataStore.putBoolean("KEY_AD_SWITCH_V3", open);
    }

    public final static void calculateAll() {
        // group the configs by ad type, keeping first-seen order
        Map<Integer, List<AdTypeConfig>> grouped = new LinkedHashMap<>();
        for (AdTypeConfig config : adTypeConfigs) {
            Integer type = config.getType();
            List<AdTypeConfig> group = grouped.get(type);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(type, group);
            }
            group.add(config);
        }
        // merge each group into one config; later non-blank ids win
        for (Map.Entry<Integer, List<AdTypeConfig>> e : grouped.entrySet()) {
            // Example: configs (type 1, appId "A", openScreen "x"), (type 2, appId "B") and (type
            // 1, appId " ", openScreen "y", banner "b") give type 1 merged as appId "A" (the blank
            // one is skipped), openScreen "y", banner "b", then type 2 with appId "B", in that
            // order.
            AdTypeConfig acc = new AdTypeConfig();
            for (AdTypeConfig it : e.getValue()) {
                // Every config in a group has the same type, so rewriting it each pass leaves the
                // result unchanged.
                acc.setType(it.getType());
                if (!StringsKt.isBlank(it.getAppId())) {
                    acc.setAppId(it.getAppId());
                }
                if (!StringsKt.isBlank(it.getOpenScreenId())) {
                    acc.setOpenScreenId(it.getOpenScreenId());
                }
                if (!StringsKt.isBlank(it.getNewInsertHalfScreenId())) {
                    acc.setNewInsertHalfScreenId(it.getNewInsertHalfScreenId());
                }
                if (!StringsKt.isBlank(it.getNewInsertFullScreenId())) {
                    acc.setNewInsertFullScreenId(it.getNewInsertFullScreenId());
                }
                if (!StringsKt.isBlank(it.getBannerId())) {
                    acc.setBannerId(it.getBannerId());
                }
                if (!StringsKt.isBlank(it.getImformationID())) {
                    acc.setImformationID(it.getImformationID());
                }
                if (!StringsKt.isBlank(it.getIncentiveVideoId())) {
                    acc.setIncentiveVideoId(it.getIncentiveVideoId());
                }
            }
            calculateAdTypeConfigs.add(acc);
        }
    }

    public final static AdModeConfig getAdModeConfig() {
        return adModeConfig;
    }

    public final static List<AdTypeConfig> getAdTypeConfigs() {
        return adTypeConfigs;
    }

    public final static List<String> getAds() {
        return ads;
    }

    public final static List<AdTypeConfig> getCalculateAdTypeConfigs() {
        return calculateAdTypeConfigs;
    }

    /**
     * Writes appId and type unconditionally, then the id slot named by funName. Example: map(cfg,
     * "bannerId", "b1", "app", 2) leaves cfg with appId "app", type 2 and bannerId "b1", and
     * records banner id "b1" with type 2 in AdV4Config and AdV4Type.
     */
    public final static AdTypeConfig map(AdTypeConfig adTypeConfig, String funName, String id, String appId, int type) {
        adTypeConfig.setAppId(appId);
        adTypeConfig.setType(type);
        // A null funName makes the switch itself throw a NullPointerException before any case
        // runs.
        switch (funName) {
            case SwitchKeyV4Helper.openScreenId: {
                adTypeConfig.setOpenScreenId(id);
                AdV4Config.setAdOpenScreenIdConfig(id);
                AdV4Type.setAdOpenScreenIdType(type);
                break;
            }
            case SwitchKeyV4Helper.newInsertFullScreenId: {
                adTypeConfig.setNewInsertFullScreenId(id);
                AdV4Config.setAdNewInsertFullScreenIdConfig(id);
                AdV4Type.setAdNewInsertFullScreenIdType(type);
                break;
            }
            case SwitchKeyV4Helper.newInsertHalfScreenId: {
                adTypeConfig.setNewInsertHalfScreenId(id);
                AdV4Config.setAdNewInsertHalfScreenIdConfig(id);
                AdV4Type.setAdNewInsertHalfScreenIdType(type);
                break;
            }
            case SwitchKeyV4Helper.IncentiveVideoId: {
                adTypeConfig.setIncentiveVideoId(id);
                AdV4Config.setAdIncentiveVideoIdConfig(id);
                AdV4Type.setAdIncentiveVideoIdType(type);
                break;
            }
            case SwitchKeyV4Helper.imformationID: {
                adTypeConfig.setImformationID(id);
                AdV4Config.setAdImformationIDConfig(id);
                AdV4Type.setAdImformationIDType(type);
                break;
            }
            case SwitchKeyV4Helper.bannerId: {
                adTypeConfig.setBannerId(id);
                AdV4Config.setAdBannerIdConfig(id);
                AdV4Type.setAdBannerIdType(type);
                break;
            }
            default: {
                // An unknown name throws after appId and type have already been written to
                // adTypeConfig, so the caller's object is left partly updated.
                throw new NullPointerException("未找到对应配置广告id");
            }
        }
        return adTypeConfig;
    }
}
