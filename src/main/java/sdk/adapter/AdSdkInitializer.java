/*
 * Bridges the app to the KsAdSDK ad SDK: applyFunction dispatches on an integer key to initialize,
 * report versions or refresh extra parameters. Key 8240 builds a DeviceInfoSource from the
 * incoming SparseArray, logs its contents, stores it in initConfig, then either starts the lazily
 * created AdLoader or, if already initialized, reports completion directly. The report methods and
 * keys 8105 and 8124 all read initConfig, so they depend on a prior 8240 call having stored a
 * config. Each report packs its data into a SparseArray and hands it to the config's init
 * callback.
 */
package sdk.adapter;

import ads.gdt.VersionTask;

import android.content.Context;
import android.util.SparseArray;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsAdSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import ad.params.AdSdkBridgeBase;
import ad.params.ParamConverter;

import ad.params.DeviceInfoSource;

import ad.callback.AdReleaseTask;
import ad.callback.AdLoader;
import ad.callback.AdThreads;

import org.json.JSONObject;

import app.result.BasicResult;
import app.ui.lambda.AppHelpers;
import mathutil.MathUtils;

/**
 * 总的广告 SDK 封装类
 */
public final class AdSdkInitializer extends AdSdkBridgeBase {
    /**
     * Read under the class lock during key 8240 to choose between starting AdLoader.init and
     * calling reportInitDone. It is volatile so every thread sees the latest value.
     * SdkObjectFactory sets it false on creation.
     */
    public volatile boolean initialized = false;
    /**
     * Null until the first key-8240 call stores a config. The report methods and keys 8105 and
     * 8124 dereference it, so calling them first throws NullPointerException.
     */
    public DeviceInfoSource initConfig;
    /**
     * Volatile so the double-checked locking in getSdkInstance never hands out a partly
     * constructed AdLoader.
     */
    public volatile AdLoader sdkInstance;

    /**
     * Creates a single AdLoader lazily. The unlocked null check skips the lock once the loader
     * exists. The second check inside the lock stops two threads that both saw null from creating
     * two loaders.
     */
    public final AdLoader getSdkInstance(){
        if (sdkInstance==null) {
            synchronized (AdLoader.class) {
                if (sdkInstance == null) {
                    sdkInstance = new AdLoader(0);
                }
            }
        }
        return sdkInstance;
    }

    /**
     * 返回 SDK 初始化错误
     * @param error 错误信息
     */
    public final void reportSdkError(String error){
        // Nothing is reported when the config has no init callback.
        Function<SparseArray,Object> callback = initConfig.getInitCallback();
        if (callback != null) {
            // The inner array holds false, 80000 and the message. The outer array repeats 80000
            // and the message as a BasicResult under 8022, and carries the inner array under both
            // -999902 and -99999979.
            SparseArray<Object> sdkError = new SparseArray<>();
            sdkError.put(-999903, false);
            sdkError.put(-999900, 80000);
            sdkError.put(-999901, error);
            SparseArray<Object> baseParam = new SparseArray<>();
            baseParam.put(-99999987, 8123);
            baseParam.put(-99999985, Void.class);
            baseParam.put(8022, new BasicResult(false, 80000, error, ParamConverter.emptyParams, null));
            baseParam.put(-999902, sdkError);
            baseParam.put(-99999979, sdkError);
            callback.apply(baseParam);
        }
    }

    /**
     * 判定 SDK 初始化回调函数，返回初始化的耗时
     * @param start 开始时间
     * @param end 完成时间
     */
    public final void reportDuration(long start, long end){
        Function<SparseArray,Object> callback = initConfig.getInitCallback();
        if (callback != null) {
            SparseArray<Object> baseParam = new SparseArray<>();
            AppHelpers.putIntAndClass(8270,baseParam,-99999987,-99999985,Void.class);
            baseParam.put(8557, 1);
            baseParam.put(8555, start);
            // Both timestamps are passed as given, so the callback receives start and end rather
            // than their difference.
            baseParam.put(8556, end);
            callback.apply(baseParam);
        }
    }

    /**
     * 判断 SDK 初始化回调函数，返回初始化完成的混合参数
     */
    public final void reportInitDone(){
        Function<SparseArray,Object> callback = initConfig.getInitCallback();
        if (callback != null) {
            SparseArray<Object> baseParam = new SparseArray<>();
            AppHelpers.putIntAndClass(8122,baseParam,-99999987,-99999985,Void.class);
            // Passes the initializer itself so the receiver can keep using this bridge after init.
            baseParam.put(8021, this);
            callback.apply(baseParam);
        }
    }


    @Override
    public final SparseArray get() {
        return null;
    }

    /**
     * 调用 SDK
     * @param key 常量
     * @param params 对外接收参数
     * @return SDK 对象
     */
    @Override
    public final Object applyFunction(int key, SparseArray params, Class class_) {
        // Only keys 8101, 8104 and 8105 produce a value. Keys 8240, 8124 and unknown keys return
        // null, and key 8104 may return early from inside its try blocks.
        Object result = null;
        if (key == 8240) {
            // 初始化 SDK
            // 获取广告上下文实例
            Context context = (Context) OooOO0_2.OooOoO0(params.get(8009), Context.class, null);
            // 获取广告初始化参数
            SparseArray<Object> initParams = ParamConverter.toSparseArray(OooOO0_2.OooOoO0(params.get(8424), Object.class, null));
            // 初始化配置
            DeviceInfoSource config = new DeviceInfoSource();
            // When key 8424 is absent, config.initParams stays null. The log lines that test
            // initParams for null then print fixed defaults such as false, "" or an empty HashMap.
            if (initParams != null) {
                config.initParams = initParams;
                Object clone = OooOO0_2.OooOoO0(initParams.get(8457), Object.class, null);
                if (clone != null) {
                    config.mediationParams = ParamConverter.toSparseArray(clone);
                }

                clone = OooOO0_2.OooOoO0(initParams.get(8475), Object.class, null);
                if (clone != null) {
                    config.extraParams = ParamConverter.toSparseArray(clone);
                }
            }
            // 设置广告 SDK 调试
            MathUtils.debugEnabled = config.initParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.initParams.get(1), Boolean.class, false);
            // The lines from here to the end marker only log values and change no state.
            MathUtils.logInfo("---------  sdk 初始化信息 start ----");
            // 是否打印日志
            MathUtils.logInfo("isDebug：" + (config.initParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.initParams.get(1), Boolean.class, false)));
            // 当前广告的类名称
            MathUtils.logInfo("getClassName：" + (config.hasInitParams() ? (String)OooOO0_2.OooOoO0(config.initParams.get(8010), String.class, null) : ""));
            // 当前广告的平台 id
            MathUtils.logInfo("getAppId：" + (config.hasInitParams() ? (String)OooOO0_2.OooOoO0(config.initParams.get(3), String.class, null) : null));
            // 当前广告的名称
            MathUtils.logInfo("getAppName：" + (config.hasInitParams() ? (String)OooOO0_2.OooOoO0(config.initParams.get(8), String.class, null) : ""));
            // 当前广告的聚合名称
            MathUtils.logInfo("getADNName：" + (config.hasInitParams() ? (String)OooOO0_2.OooOoO0(config.initParams.get(8003), String.class, null) : ""));
            // 当前广告的平台 key
            MathUtils.logInfo("getAppKey：" + (config.hasInitParams()? (String)OooOO0_2.OooOoO0(config.initParams.get(8005), String.class, null) : ""));
            // 当前广告的初始化回调函数
            MathUtils.logInfo("getInitCallback：" + config.getInitCallback());
            // 年龄群体
            MathUtils.logInfo("getAgeGroup：" + (config.hasInitParams() ? (Integer)OooOO0_2.OooOoO0(config.initParams.get(7), Integer.class, 0) : 0));
            MathUtils.logInfo("isCustom：false");
            MathUtils.logInfo("getKsAdapterVersion：" + (config.initParams == null ? "" : (String)OooOO0_2.OooOoO0(config.initParams.get(8410), String.class, null)));
            MathUtils.logInfo("getGromoreVersion：" + (config.initParams == null ? "" : (String)OooOO0_2.OooOoO0(config.initParams.get(8411), String.class, null)));
            MathUtils.logInfo("getBaiduAdapterVersion：" + (config.initParams == null ? "" : (String)OooOO0_2.OooOoO0(config.initParams.get(8413), String.class, null)));
            MathUtils.logInfo("getGdtAdapterVersion：" + (config.initParams == null ? "" : (String)OooOO0_2.OooOoO0(config.initParams.get(8414), String.class, null)));
            MathUtils.logInfo("getSigmobAdapterVersion：" + (config.initParams == null ? "" : (String)OooOO0_2.OooOoO0(config.initParams.get(8417),String.class, null)));
            MathUtils.logInfo("getMap：" + (config.initParams == null ? new HashMap() : (Map)OooOO0_2.OooOoO0(config.initParams.get(8425), Map.class, null)));
            MathUtils.logInfo("---------  sdk 初始化信息 end ----");

            // Runs whether or not extraParams was set, and before the config is stored in
            // initConfig.
            config.applyExtraParams();

            MathUtils.logInfo("---------  sdk 聚合信息 start ----");
            // 是否为 https
            MathUtils.logInfo("getHttps：" + (config.mediationParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.mediationParams.get(8458), Boolean.class, false)));
            MathUtils.logInfo("getWxAppId：" + (config.mediationParams == null ? "" : (String)OooOO0_2.OooOoO0(config.mediationParams.get(8459), String.class, null)));
            MathUtils.logInfo("getPublisherDid：" + (config.mediationParams == null ? "" : (String)OooOO0_2.OooOoO0(config.mediationParams.get(8460), String.class, null)));
            MathUtils.logInfo("isOpenAdnTest：" + (config.mediationParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.mediationParams.get(8461), Boolean.class, false)));
            MathUtils.logInfo("getLocalExtra：" + (config.mediationParams == null ? new HashMap() : (Map)OooOO0_2.OooOoO0(config.mediationParams.get(8462), Map.class, null)));
            MathUtils.logInfo("getCustomLocalConfig：" + (config.mediationParams == null ? null : (JSONObject)OooOO0_2.OooOoO0(config.mediationParams.get(8463), JSONObject.class, null)));
            MathUtils.logInfo("getOpensdkVer：" + (config.mediationParams == null ? "" : (String)OooOO0_2.OooOoO0(config.mediationParams.get(8464), String.class, null)));
            // 是否安装微信
            MathUtils.logInfo("isWxInstalled：" + (config.mediationParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.mediationParams.get(8465), Boolean.class, false)));
            MathUtils.logInfo("isSupportH265：" + (config.mediationParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.mediationParams.get(8466), Boolean.class, false)));
            MathUtils.logInfo("isSupportSplashZoomout：" + (config.mediationParams == null ? false : (Boolean) OooOO0_2.OooOoO0(config.mediationParams.get(8467), Boolean.class, false)));
            MathUtils.logInfo("---------  sdk 聚合信息 end ----");

            // 保存初始化配置
            this.initConfig = config;

            // 通过回调方式返回开始配置广告信息
            Function<SparseArray,Object> callBack = config.getInitCallback();
            // The callback receives this instance before SDK init begins.
            if (callBack != null) {
                SparseArray<Object> sdkHub = new SparseArray<>();
                AppHelpers.putIntAndClass(8266,sdkHub,-99999987,-99999985,Void.class);
                sdkHub.put(8021, this);
                callBack.apply(sdkHub);
            }

            // Captured in a local before locking, so init receives the config stored by this call.
            DeviceInfoSource config1 = this.initConfig;
            // The class-wide lock makes the initialized check and the init call one step across
            // every AdSdkInitializer instance.
            synchronized(AdSdkInitializer.class) {
                // 开始初始化
                if (!this.initialized) {
                    getSdkInstance().init(context, this, config1);
                } else {
                    // 通过回调方式判定为初始化完成
                    this.reportInitDone();

                }

            }
        } else if(key == 8101){
            // A fixed version string, independent of initialization state.
            result = "5.3.20.1.1" ;
        } else if(key == 8104 ){
            // Kept when the asynchronous lookup times out, fails or yields null.
            String sdkVersion = "0.0";
            try {
                AdLoader info = this.getSdkInstance();
                // When asyncEnabled is false, the version is read on the calling thread, and any
                // Throwable there yields "0.0".
                if (!info.asyncEnabled) {
                    try {
                        return KsAdSDK.getSDKVersion();
                    } catch (Throwable e) {
                        return "0.0";
                    }
                }
                // 获取快手广告的 SDK 版本
                Future future = AdThreads.submit(new VersionTask(info,8));
                try {
                    // Waits at most 500 ms. A timeout, interruption or task failure is printed and
                    // the default kept, and the future is not cancelled.
                    String futuresSDKVersionName = (String) future.get(500L, TimeUnit.MILLISECONDS);
                    if (futuresSDKVersionName != null) {
                        sdkVersion = futuresSDKVersionName;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                // Covers failures in getSdkInstance or in submitting the task.
                return "0.0";
            }
            result = sdkVersion;
        } else if(key == 8105) {
            // 获取 Gromore 版本
            result = this.initConfig.initParams == null ? "" : (String) OooOO0_2.OooOoO0(this.initConfig.initParams.get(8411), String.class, null);
        } else if(key == 8124) {
            // 更新扩展参数
            Object extra = OooOO0_2.OooOoO0(params.get(8517), Object.class, null);
            // Updates the stored config in place, so the loader, which received this same object
            // from init, sees the change.
            DeviceInfoSource config2 = this.initConfig;
            // A null extra keeps the previous extraParams, but applyExtraParams still runs.
            if (extra != null) {
                config2.extraParams = ParamConverter.toSparseArray(extra);
            }

            config2.applyExtraParams();
            // Before init only the stored config changes. A later 8240 call builds a fresh config
            // and replaces it.
            if (this.initialized) {
                AdLoader info2 = this.getSdkInstance();
                // In async mode the refresh runs on AdThreads as AdReleaseTask 4. Otherwise
                // runInit runs on the calling thread.
                if (info2.asyncEnabled) {
                    AdThreads.execute(new AdReleaseTask(info2,4));
                } else {
                    info2.runInit();
                }

            }
        }
        return result;
    }
}
