/*
 * Handles SDK-level requests by integer code. Code 8240 initializes, 8101 returns a fixed version,
 * 8103 and 8104 query SDK data, 8105 reads a stored string, 8124 refreshes extra parameters, and
 * 8126 returns a dialog result. All requests share the lazily created ActionHandler. They also
 * share the DeviceInfoSource that 8240 stores in both sdkConfig and pendingConfig, which 8105,
 * 8124 and the report methods dereference. When the handler is in async mode or has no sdkContext,
 * queries run on AsyncUtils with a bounded wait and fall back to a default.
 */
package adapter.gdt;

import ads.gdt.ActionHandler;
import ads.gdt.AsyncUtils;
import ads.gdt.DataCallable;
import ads.gdt.DispatchRunnable;
import ads.gdt.SdkInfoTask;

import ad.params.ParamConverter;
import ad.params.AdSdkBridgeBase;

import android.content.Context;
import android.util.SparseArray;

import app.result.BasicResult;
import app.ui.lambda.AppHelpers;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import ad.params.DeviceInfoSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import logging.Logger2;

import org.json.JSONObject;

/**
 * adapter.gdt.GdtAdFactory 提供此类实例
 */
public final class GdtSdkManager extends AdSdkBridgeBase {

    /**
     * Points to the same object as sdkConfig after 8240. Codes 8105 and 8124 read it, and 8124
     * replaces its extraParams in place.
     */
    public DeviceInfoSource pendingConfig;
    /**
     * Volatile, so that the double-checked lock in getInstance publishes a fully constructed
     * handler to other threads.
     */
    public volatile ActionHandler instance;
    /**
     * Every report method reads the init callback from here. It is assigned during 8240 before the
     * first callback is sent.
     */
    public DeviceInfoSource sdkConfig;

    /**
     * Read under the GdtSdkManager class lock in 8240 to choose between starting the SDK and
     * repeating the success report.
     */
    public volatile boolean initialized;

    /**
     * Double-checked locking on ActionHandler.class. The unlocked check skips the lock once a
     * handler exists, and the locked check stops two racing threads from each creating one.
     */
    public final ActionHandler getInstance() {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    instance = new ActionHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a failure report to the init callback, or nothing if there is no callback. An inner
     * array holds false, code 80000 and the message, and it is stored under both -999902 and
     * -99999979. A BasicResult with the same code and message goes under 8022, with 8123 under
     * -99999987.
     */
    public final void reportInitFail() {
        Function initCallback = sdkConfig.getInitCallback();
        if (initCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-999903, Boolean.FALSE);
            sparseArray.put(-999900, 80000);
            sparseArray.put(-999901, "gdt init fail");
            SparseArray sparseArray2 = new SparseArray();
            sparseArray2.put(-99999987, 8123);
            sparseArray2.put(-99999985, Void.class);
            sparseArray2.put(8022, new BasicResult(false, 80000, "gdt init fail", (ValueSet) ParamConverter.emptyParams, null));
            sparseArray2.put(-999902, sparseArray);
            sparseArray2.put(-99999979, sparseArray);
            initCallback.apply(sparseArray2);
        }
    }

    /**
     * Forwards one int and two longs under keys 8557, 8555 and 8556, after the same putIntAndClass
     * header as the other reports, here with 8270.
     */
    public final void reportStatus(int i, long j, long j2) {
        Function initCallback = sdkConfig.getInitCallback();
        if (initCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8270, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8557, i);
            sparseArray.put(8555, j);
            sparseArray.put(8556, j2);
            initCallback.apply(sparseArray);
        }
    }

    /**
     * Puts this manager under 8021 with 8122 in the header. Code 8240 calls it when initialized is
     * already true.
     */
    public final void reportInitSuccess() {
        Function initCallback = sdkConfig.getInitCallback();
        if (initCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8122, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8021, this);
            initCallback.apply(sparseArray);
        }
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        // Init request: builds a fresh DeviceInfoSource from key 8009 (context) and key 8424 (init
        // info), logs it, stores it, notifies the callback, then starts the SDK once.
        if (i == 8240) {
            Context context = (Context) com.bumptech.glide.OooO0OO_2.Oooo0o0(sparseArray.get(8009), Context.class, null);
            // A missing 8424 entry leaves initParams null, so the logged init values below fall
            // back to false, 0, an empty string or an empty map.
            SparseArray initInfo = ParamConverter.toSparseArray(com.bumptech.glide.OooO0OO_2.Oooo0o0(sparseArray.get(8424), Object.class, null));
            DeviceInfoSource adEventData = new DeviceInfoSource();
            if (initInfo != null) {
                adEventData.initParams = initInfo;
                // Key 8457 fills mediationParams and key 8475 fills extraParams. Each stays unset
                // when its entry is absent or null.
                Object mediationObj = com.bumptech.glide.OooO0OO_2.Oooo0o0(initInfo.get(8457), Object.class, null);
                if (mediationObj != null) {
                    adEventData.mediationParams = ParamConverter.toSparseArray(mediationObj);
                }
                Object extraObj = com.bumptech.glide.OooO0OO_2.Oooo0o0(initInfo.get(8475), Object.class, null);
                if (extraObj != null) {
                    adEventData.extraParams = ParamConverter.toSparseArray(extraObj);
                }
            }
            // Debug logging is switched from key 1 of the init params before any line below is
            // written, so the whole block obeys that flag. A missing init array gives false.
            Logger2.debugEnabled = Boolean.valueOf(adEventData.initParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(1), Boolean.class, Boolean.FALSE)).booleanValue() : false);
            Logger2.log("---------  sdk 初始化信息 start ----");
            Logger2.log("isDebug：" + (adEventData.initParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(1), Boolean.class, Boolean.FALSE)).booleanValue() : false));
            Logger2.log("getClassName：" + (adEventData.hasInitParams() ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8010), String.class, null) : ""));
            Logger2.log("getAppId：" + adEventData.getAppId());
            Logger2.log("getAppName：" + (adEventData.hasInitParams() ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8), String.class, null) : ""));
            Logger2.log("getADNName：" + (adEventData.hasInitParams() ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8003), String.class, null) : ""));
            String appKey = adEventData.hasInitParams() ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8005), String.class, null) : "";
            // the key itself is not written to the log
            Logger2.log("getAppKey：" + (appKey != null && !appKey.isEmpty() ? "***" : appKey));
            Logger2.log("getInitCallback：" + adEventData.getInitCallback());
            Logger2.log("getAgeGroup：" + (adEventData.hasInitParams() ? ((Integer) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(7), Integer.class, 0)).intValue() : 0));
            Logger2.log("isCustom：false");
            Logger2.log("getKsAdapterVersion：" + (adEventData.initParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8410), String.class, null) : ""));
            Logger2.log("getGromoreVersion：" + (adEventData.initParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8411), String.class, null) : ""));
            Logger2.log("getBaiduAdapterVersion：" + (adEventData.initParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8413), String.class, null) : ""));
            Logger2.log("getGdtAdapterVersion：" + (adEventData.initParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8414), String.class, null) : ""));
            Logger2.log("getSigmobAdapterVersion：" + (adEventData.initParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8417), String.class, null) : ""));
            Logger2.log("getMap：" + (adEventData.initParams != null ? (Map) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.initParams.get(8425), Map.class, null) : new HashMap()));
            Logger2.log("---------  sdk 初始化信息 end ----");
            // Runs between the two log blocks, after extraParams may have been filled from key
            // 8475.
            adEventData.applyExtraParams();
            Logger2.log("---------  sdk 聚合信息 start ----");
            Logger2.log("getHttps：" + (adEventData.mediationParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8458), Boolean.class, Boolean.FALSE)).booleanValue() : false));
            Logger2.log("getWxAppId：" + (adEventData.mediationParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8459), String.class, null) : ""));
            Logger2.log("getPublisherDid：" + (adEventData.mediationParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8460), String.class, null) : ""));
            Logger2.log("isOpenAdnTest：" + (adEventData.mediationParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8461), Boolean.class, Boolean.FALSE)).booleanValue() : false));
            Logger2.log("getLocalExtra：" + (adEventData.mediationParams != null ? (Map) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8462), Map.class, null) : new HashMap()));
            Logger2.log("getCustomLocalConfig：" + (adEventData.mediationParams != null ? (JSONObject) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8463), JSONObject.class, null) : null));
            Logger2.log("getOpensdkVer：" + (adEventData.mediationParams != null ? (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8464), String.class, null) : ""));
            Logger2.log("isWxInstalled：" + (adEventData.mediationParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8465), Boolean.class, Boolean.FALSE)).booleanValue() : false));
            Logger2.log("isSupportH265：" + (adEventData.mediationParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8466), Boolean.class, Boolean.FALSE)).booleanValue() : false));
            Logger2.log("isSupportSplashZoomout：" + (adEventData.mediationParams != null ? ((Boolean) com.bumptech.glide.OooO0OO_2.Oooo0o0(adEventData.mediationParams.get(8467), Boolean.class, Boolean.FALSE)).booleanValue() : false));
            Logger2.log("---------  sdk 聚合信息 end ----");
            // Stored before the callback fires, so any report method called from then on finds a
            // config.
            sdkConfig = adEventData;
            Function initCallback = adEventData.getInitCallback();
            if (initCallback != null) {
                SparseArray sparseArray2 = new SparseArray();
                // The callback receives 8266 and this manager under 8021 before the SDK starts.
                // This is a separate report from the 8122 success report.
                AppHelpers.putIntAndClass(8266, sparseArray2, -99999987, -99999985, Void.class);
                sparseArray2.put(8021, this);
                initCallback.apply(sparseArray2);
            }
            // From here on, pendingConfig and sdkConfig refer to one object, so later changes made
            // through 8124 are visible through both.
            pendingConfig = sdkConfig;
            DeviceInfoSource adEventData2 = pendingConfig;
            // Under the class-wide lock, a false initialized starts the SDK through the handler
            // with this manager and the new config. A true value only repeats the success report.
            synchronized (GdtSdkManager.class) {
                if (!initialized) {
                    getInstance().init(context, this, adEventData2);
                } else {
                    reportInitSuccess();
                }
            }
        } else if (i == 8101) {
            // Returned as a constant without touching the handler or the SDK.
            return "4.680.1550.1";
        } else if (i == 8103) {
            Map result = null;
            Map map = (Map) com.bumptech.glide.OooO0OO_2.Oooo0o0(sparseArray.get(8006), Map.class, null);
            ActionHandler instance2 = getInstance();
            // The SDK is queried directly only when the handler is not async and has a context.
            // Otherwise a DataCallable runs on AsyncUtils and the caller waits at most 1000 ms.
            if (instance2.asyncMode || instance2.sdkContext == null) {
                Future<?> submit = AsyncUtils.submit(new DataCallable(instance2, map, 0));
                try {
                    // A timeout, an interruption or a thrown error is printed and leaves the
                    // result null, as does a null map.
                    Map map2 = (Map) submit.get(1000L, TimeUnit.MILLISECONDS);
                    if (map2 != null) {
                        result = map2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            return ActionHandler.getSdkInfo(map);
        } else if (i == 8104) {
            try {
                ActionHandler instance3 = getInstance();
                // Uses the same split as 8103, but with a 500 ms wait. A null, failed or timed-out
                // result, or a throwable from getInstance or the direct SDK call, yields "0.0".
                if (!instance3.asyncMode && instance3.sdkContext != null) {
                    return SDKStatus.getIntegrationSDKVersion();
                }
                Future<?> submit3 = AsyncUtils.submit(new SdkInfoTask(instance3, 1));
                try {
                    String version = (String) submit3.get(500L, TimeUnit.MILLISECONDS);
                    if (version == null) {
                        return "0.0";
                    }
                    return version;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0.0";
                }
            } catch (Throwable th) {
                return "0.0";
            }
        } else if (i == 8105) {
            // Needs pendingConfig from an earlier 8240. It returns the init params' 8411 string,
            // or an empty string when 8240 got no init params.
            SparseArray pendingParams = pendingConfig.initParams;
            if (pendingParams != null) {
                return (String) com.bumptech.glide.OooO0OO_2.Oooo0o0(pendingParams.get(8411), String.class, null);
            }
            return "";
        } else if (i == 8124) {
            // A missing 8517 entry keeps the earlier extraParams, but applyExtraParams still runs
            // again on the stored config.
            Object extraObj = com.bumptech.glide.OooO0OO_2.Oooo0o0(sparseArray.get(8517), Object.class, null);
            DeviceInfoSource adEventData4 = pendingConfig;
            if (extraObj != null) {
                adEventData4.extraParams = ParamConverter.toSparseArray(extraObj);
            }
            adEventData4.applyExtraParams();
            try {
                ActionHandler instance4 = getInstance();
                DeviceInfoSource adEventData5 = pendingConfig;
                // The refreshed config reaches the handler either through a DispatchRunnable on
                // AsyncUtils or synchronously through updateConfig. A throwable on either path is
                // printed and not rethrown.
                if (instance4.asyncMode) {
                    AsyncUtils.execute(new DispatchRunnable(instance4, adEventData5, 2));
                } else {
                    instance4.updateConfig(adEventData5);
                }
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
        } else if (i == 8126) {
            ActionHandler instance5 = getInstance();
            // The result starts at 0. The dialog call runs directly only for a non-async handler
            // with a context. Otherwise an SdkInfoTask runs on AsyncUtils with a 500 ms wait, and
            // any failure or null result leaves 0.
            int dialogResult = 0;
            if (!instance5.asyncMode && instance5.sdkContext != null) {
                try {
                    dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(instance5, 16));
                } catch (Throwable th4) {
                    th4.printStackTrace();
                }
            } else {
                Future<?> submit2 = AsyncUtils.submit(new SdkInfoTask(instance5, 0));
                try {
                    Integer integer = (Integer) submit2.get(500L, TimeUnit.MILLISECONDS);
                    if (integer != null) {
                        dialogResult = integer;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return dialogResult;
        }
        // Codes 8240 and 8124 have no return of their own, so they end here with the requested
        // class, as does any code not matched above.
        return com.bumptech.glide.OooO0OO_2.OooOOO(cls);
    }
}
