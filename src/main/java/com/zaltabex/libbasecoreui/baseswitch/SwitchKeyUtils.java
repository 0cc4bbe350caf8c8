/*
 * Fetches the remote switches over a private OkHttpClient and parses each answer on OkHttp's
 * callback thread. It writes the values through CustomDataStore before reporting success, so the
 * getters never touch the network. For v2 and v3, requestList walks the data array and save maps
 * each known key to one stored setting, skipping unknown keys. For v4, saveV4 stores the pay and
 * ad switches and mapV4 rebuilds SwitchKeyV4Helper's lists. onHandlerStart runs on the caller's
 * thread before the request; onSuccess or onFailed runs later on OkHttp's thread.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import android.text.TextUtils;
import com.zaltabex.lib_net.common.RetrofitUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.libbasecoreui.baseswitch.data.CustomDataEntity;
import com.zaltabex.libbasecoreui.baseswitch.data.IncentiveModeConfigEntity;
import com.zaltabex.libbasecoreui.baseswitch.data.SwitchKeyEntity;
import com.zaltabex.libbasecoreui.baseswitch.data.VipTemplateEntity;
import com.zaltabex.libbasecoreui.baseswitch.datav4.SwitchKeyV4Ad;
import com.zaltabex.libbasecoreui.baseswitch.datav4.SwitchKeyV4Entity;
import com.zaltabex.libbasecoreui.baseswitch.datav4.SwitchKeyV4Mode;
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig;
import com.zaltabex.libbasecoreui.data.entity.ad.AdTypeConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads2.CustomDataStore;
import app.config.AppConfig;
import app.switchkey.SwitchKeyCallback;
import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The remote switches. getSwitchKey (v2), getV3SwitchKey (v3) and getV4SwitchKey (v4) ask the
 * app's server (base AppConfig.getPreferredUrl(), paths switch/v2, switch/v3, switch/v4) and store
 * what it answers in MMKV (CustomDataStore.kv); every getter reads the stored value, so pay status
 * and the other switches are always the server's. Nothing stored yet means off / empty.
 * v2 and v3 answer {"code":int,"data":[SwitchKeyEntity...]}: each entry's key names one switch
 * below and val holds its value (JSON text for the entity and list keys). v4 answers a
 * SwitchKeyV4Entity.
 */
public final class SwitchKeyUtils {
    /**
     * These are the MMKV storage names. Renaming one leaves the values already stored under the
     * old name unread, so the getter returns its default until the next fetch.
     */
    private static final String KEY_PAY_STATUS = "KEY_PAY_STATUS";
    private static final String KEY_WECHAT_PAY_TYPE = "KEY_WECHAT_PAY_TYPE";
    private static final String KEY_PAY_CHANNEL_TYPE = "KEY_PAY_CHANNEL_TYPE";
    private static final String KEY_APP_UPDATE_STATUS = "KEY_APP_UPDATE_STATUS";
    private static final String KEY_APP_OPERATION_STATUS = "KEY_APP_OPERATION_STATUS";
    private static final String KEY_HIDE_FUNCTION_STATUS = "KEY_HIDE_FUNCTION_STATUS";
    private static final String KEY_PERSONAL_SWITCH = "KEY_PERSONAL_SWITCH";
    private static final String KEY_MQ_SERVER_URL = "KEY_MQ_SERVER_URL";
    private static final String KEY_COMPANY_EMAIL = "KEY_COMPANY_EMAIL";
    private static final String KEY_VIP_TEMPLATE = "KEY_VIP_TEMPLATE";
    private static final String KEY_INCENTIVE_MODE = "KEY_INCENTIVE_MODE";
    /** Same key as SwitchKeyV4Helper.getAdSwitch / SwitchKeyV3Helper.getAdSwitch. */
    private static final String KEY_AD_SWITCH = "KEY_AD_SWITCH_V3";
    /**
     * Always written on a v4 answer; an empty JSON array when the answer has no slot list.
     */
    private static final String KEY_AD_V4_LIST = "KEY_AD_V4_LIST";
    /** Read back by CustomDataStore.getCustomList. */
    private static final String KEY_CUSTOM_VALUE = "KEY_CUSTOM_VALUE";

    /**
     * Gson instances are thread-safe, so this one serves every OkHttp callback thread.
     */
    private static final Gson gson = new Gson();
    /**
     * Built on first use, apart from RetrofitUtils' client. It has no logging interceptor and
     * keeps OkHttp's default timeouts.
     */
    private static OkHttpClient client;

    private SwitchKeyUtils() {
    }

    /**
     * False until a v2/v3 pay_switch entry or a v4 answer has been stored.
     */
    public static boolean getPayStatus() {
        return CustomDataStore.kv.decodeBool(KEY_PAY_STATUS, false);
    }

    /**
     * 0 when nothing is stored, or when the server's value was not an integer (see toInt).
     */
    public static int getWechatPayType() {
        return CustomDataStore.kv.decodeInt(KEY_WECHAT_PAY_TYPE, 0);
    }

    public static int getPayChannelType() {
        return CustomDataStore.kv.decodeInt(KEY_PAY_CHANNEL_TYPE, 0);
    }

    public static boolean getAppUpdateStatus() {
        return CustomDataStore.kv.decodeBool(KEY_APP_UPDATE_STATUS, false);
    }

    public static boolean getAppOperationStatus() {
        return CustomDataStore.kv.decodeBool(KEY_APP_OPERATION_STATUS, false);
    }

    public static boolean getHideFunctionStatus() {
        return CustomDataStore.kv.decodeBool(KEY_HIDE_FUNCTION_STATUS, false);
    }

    public static boolean getPersonalSwitch() {
        return CustomDataStore.kv.decodeBool(KEY_PERSONAL_SWITCH, false);
    }

    /**
     * Empty string when the server has not sent a value.
     */
    public static String getMQServerUrl() {
        return CustomDataStore.kv.decodeString(KEY_MQ_SERVER_URL, "");
    }

    public static String getCompanyEmail() {
        return CustomDataStore.kv.decodeString(KEY_COMPANY_EMAIL, "");
    }

    /** Null until the server has sent a template. */
    public static VipTemplateEntity getVipTemplateSwitch() {
        return CustomDataStore.kv.decodeParcelable(KEY_VIP_TEMPLATE, VipTemplateEntity.class);
    }

    /** The entity's defaults (switch 3, no times) until the server has sent one. */
    public static IncentiveModeConfigEntity getIncentiveModeConfig() {
        IncentiveModeConfigEntity config = CustomDataStore.kv.decodeParcelable(KEY_INCENTIVE_MODE, IncentiveModeConfigEntity.class);
        // A new default object is made on each call while nothing is stored, so changes to it are
        // not kept.
        return config != null ? config : new IncentiveModeConfigEntity();
    }

    public static List<CustomDataEntity> getCustomList() {
        return CustomDataStore.getCustomList();
    }

    /** v2 switches. */
    public static void getSwitchKey(long switchId, String appId, String channel, String version, ResultCallback callback) {
        // Example: switchId 5, appId a, channel c and version v give
        // switch/v2?switchId=5&appId=a&channel=c&version=v under the base URL.
        HttpUrl.Builder url = url("switch/v2")
                .addQueryParameter("switchId", String.valueOf(switchId))
                .addQueryParameter("appId", appId)
                .addQueryParameter("channel", channel)
                .addQueryParameter("version", version);
        requestList(url, callback);
    }

    /** v3 switches; also sends the build's versionCode. */
    public static void getV3SwitchKey(int versionCode, Long switchId, String appId, String channel, String version, ResultCallback callback) {
        // switchId is boxed, so a null switchId goes through String.valueOf(Object) and is sent as
        // the text null.
        HttpUrl.Builder url = url("switch/v3")
                .addQueryParameter("versionCode", String.valueOf(versionCode))
                .addQueryParameter("switchId", String.valueOf(switchId))
                .addQueryParameter("appId", appId)
                .addQueryParameter("channel", channel)
                .addQueryParameter("version", version);
        requestList(url, callback);
    }

    /** v4 switches: pay switch and ad slots (kept by SwitchKeyV4Helper). */
    public static void getV4SwitchKey(int versionCode, long appId, String channel, String token, String deviceId,
                                      String key, String deviceInfo, SwitchKeyCallback callback) {
        // url() can throw before onHandlerStart, so a missing base URL surfaces as an exception on
        // the caller's thread, not through the callback.
        HttpUrl.Builder url = url("switch/v4")
                .addQueryParameter("versionCode", String.valueOf(versionCode))
                .addQueryParameter("appId", String.valueOf(appId))
                .addQueryParameter("channel", channel)
                .addQueryParameter("deviceId", deviceId)
                .addQueryParameter("key", key)
                .addQueryParameter("deviceInfo", deviceInfo);
        callback.onHandlerStart();
        // The token travels as a header, not as a query parameter. A null token is sent as an
        // empty header value.
        Request request = new Request.Builder().url(url.build()).header("token", token == null ? "" : token).get().build();
        // Runs on OkHttp's thread. The switches are stored before onSuccess receives the entity.
        enqueue(request, callback, body -> {
            SwitchKeyV4Entity entity = gson.fromJson(body, SwitchKeyV4Entity.class);
            // An answer without data fails the call before anything is written, so the switches
            // stored earlier stay as they were.
            if (entity == null || entity.getData() == null) {
                throw new IOException("empty v4 switch");
            }
            saveV4(entity);
            return entity;
        });
    }

    /**
     * Keeps the pay switch, the ad switch (the key SwitchKeyV4Helper reads) and the raw ad slot
     * list (KEY_AD_V4_LIST, JSON of SwitchKeyV4Ad) for the ad side to map with SwitchKeyV4Helper.
     */
    private static void saveV4(SwitchKeyV4Entity entity) {
        CustomDataStore.putBoolean(KEY_PAY_STATUS, entity.getData().getPay_switch());
        List<SwitchKeyV4Ad> ads = entity.getData().getList();
        // Example: a list with two slots turns the ad switch on; a null or empty list turns it
        // off.
        CustomDataStore.putBoolean(KEY_AD_SWITCH, ads != null && !ads.isEmpty());
        CustomDataStore.putString(KEY_AD_V4_LIST, gson.toJson(ads == null ? new ArrayList<SwitchKeyV4Ad>() : ads));
        mapV4(ads == null ? new ArrayList<SwitchKeyV4Ad>() : ads, entity.getData().getMode());
    }

    /**
     * Maps the answered slots into SwitchKeyV4Helper (one AdTypeConfig per known slot name, merged
     * per network by calculateAll) and fills its mode config, which the launcher hands to the ad
     * side; each answer replaces the previous one.
     */
    private static void mapV4(List<SwitchKeyV4Ad> ads, SwitchKeyV4Mode mode) {
        // Both lists are cleared first so no slot from an earlier answer survives. A slot whose
        // name is not in SwitchKeyV4Helper.getAds() is skipped.
        SwitchKeyV4Helper.getAdTypeConfigs().clear();
        SwitchKeyV4Helper.getCalculateAdTypeConfigs().clear();
        for (SwitchKeyV4Ad ad : ads) {
            if (SwitchKeyV4Helper.getAds().contains(ad.getName())) {
                SwitchKeyV4Helper.getAdTypeConfigs().add(SwitchKeyV4Helper.map(new AdTypeConfig(), ad.getName(), ad.getVal(), ad.getApp_id(), ad.getPlatform()));
            }
        }
        // Runs only after every slot is added, so the merge per network sees the whole answer.
        SwitchKeyV4Helper.calculateAll();
        if (mode != null) {
            // The InstanceCreator hands Gson the helper's existing AdModeConfig, so fromJson fills
            // that object in place and the returned value is not needed. mode is copied through
            // its JSON form, so only fields with matching names move over, and fields missing from
            // mode keep their earlier values.
            new GsonBuilder().registerTypeAdapter(AdModeConfig.class, (InstanceCreator<AdModeConfig>) t -> SwitchKeyV4Helper.getAdModeConfig())
                    .create().fromJson(gson.toJson(mode), AdModeConfig.class);
        }
    }

    private static void requestList(HttpUrl.Builder url, ResultCallback callback) {
        callback.onHandlerStart();
        Request request = new Request.Builder().url(url.build()).get().build();
        enqueue(request, callback, body -> {
            // A body that is not a JSON object throws here, and enqueue turns that into onFailed.
            JsonObject root = JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = root.get("data");
            // Example: {"code":500,"msg":"m"} with no data array fails with message m. Without
            // msg, the message is "empty switch list".
            if (data == null || !data.isJsonArray()) {
                throw new IOException(root.has("msg") ? root.get("msg").getAsString() : "empty switch list");
            }
            List<SwitchKeyEntity> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                SwitchKeyEntity entity = gson.fromJson(e, SwitchKeyEntity.class);
                // Each entry is stored as soon as it is read. If a later entry fails to parse, the
                // earlier ones stay stored while the caller still gets onFailed.
                save(entity.getKey(), entity.getVal());
                list.add(entity);
            }
            return list;
        });
    }

    /** Stores one v2/v3 entry under the key its getter reads. */
    private static void save(String key, String val) {
        if (key == null) {
            return;
        }
        // Example: " 1 " is trimmed to 1 and counts as on. A null val is handled as an empty
        // string: off, 0, or empty text.
        String v = val == null ? "" : val.trim();
        switch (key) {
            case "pay_switch":
                CustomDataStore.putBoolean(KEY_PAY_STATUS, isOn(v));
                break;
            case "wechat_pay_type":
                CustomDataStore.putInt(KEY_WECHAT_PAY_TYPE, toInt(v));
                break;
            case "pay_channel_type":
                CustomDataStore.putInt(KEY_PAY_CHANNEL_TYPE, toInt(v));
                break;
            case "app_update":
                CustomDataStore.putBoolean(KEY_APP_UPDATE_STATUS, isOn(v));
                break;
            case "app_operation":
                CustomDataStore.putBoolean(KEY_APP_OPERATION_STATUS, isOn(v));
                break;
            case "hide_function":
                CustomDataStore.putBoolean(KEY_HIDE_FUNCTION_STATUS, isOn(v));
                break;
            case "personal_switch":
                CustomDataStore.putBoolean(KEY_PERSONAL_SWITCH, isOn(v));
                break;
            case "mq_server_url":
                CustomDataStore.putString(KEY_MQ_SERVER_URL, v);
                break;
            case "company_email":
                CustomDataStore.putString(KEY_COMPANY_EMAIL, v);
                break;
            case "ad_switch":
                CustomDataStore.putBoolean(KEY_AD_SWITCH, isOn(v));
                break;
            case "vip_template":
                // A non-empty value must be JSON for the entity. If it is malformed, Gson throws
                // and the whole request reports onFailed, with the entries before it already
                // stored.
                CustomDataStore.kv.encode(KEY_VIP_TEMPLATE, v.isEmpty() ? null : gson.fromJson(v, VipTemplateEntity.class));
                break;
            case "incentive_mode":
                CustomDataStore.kv.encode(KEY_INCENTIVE_MODE, v.isEmpty() ? null : gson.fromJson(v, IncentiveModeConfigEntity.class));
                break;
            case "custom_list":
                CustomDataStore.putString(KEY_CUSTOM_VALUE, v);
                break;
            // An unknown key is not stored, but its entry is still in the list handed to
            // onSuccess.
            default:
                break;
        }
    }

    private static boolean isOn(String v) {
        // Example: 1, true and TRUE count as on; 0, an empty string, yes and 2 count as off.
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    /**
     * Example: 3 gives 3, while an empty string, abc or 3.0 give 0.
     */
    private static int toInt(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static HttpUrl.Builder url(String path) {
        // AppConfig.getPreferredUrl wins. Only when it is empty does RetrofitUtils' base URL,
        // which is empty until its init runs, take over.
        String base = AppConfig.getPreferredUrl();
        if (TextUtils.isEmpty(base)) {
            base = RetrofitUtils.getBaseUrl();
        }
        HttpUrl baseUrl = HttpUrl.parse(base.endsWith("/") ? base : base + "/");
        // HttpUrl.parse returns null for text that is not an http or https URL, for example when
        // both sources are empty and base is only a slash.
        if (baseUrl == null) {
            throw new IllegalStateException("switch base url not configured: " + base);
        }
        return baseUrl.newBuilder().addPathSegments(path);
    }

    /**
     * Turns the body text into the value passed to onSuccess. Any exception it throws is reported
     * as onFailed.
     */
    private interface BodyParser {
        Object parse(String body) throws Exception;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static void enqueue(Request request, ResultCallback callback, BodyParser parser) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection and I/O failures. A null exception message reaches the
                // callback as the text null.
                callback.onFailed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body; the parser runs on this OkHttp thread, where
                    // all storing happens.
                    result = parser.parse(response.body().string());
                } catch (Exception e) {
                    callback.onFailed(String.valueOf(e.getMessage()));
                    return;
                } finally {
                    // Closes the response whether parsing worked or not, which releases the
                    // connection.
                    response.close();
                }
                // Called outside the try, so an exception thrown by the caller's onSuccess is not
                // turned into onFailed.
                callback.onSuccess(result);
            }
        });
    }
}
