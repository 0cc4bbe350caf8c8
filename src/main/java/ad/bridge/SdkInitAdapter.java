/*
 * Implements the init side of an ad-SDK bridge whose requests arrive through applyFunction as an
 * integer code plus a SparseArray of keyed values. Code 8240 unpacks the init map into a
 * DeviceInfoSource, logs every field, stores it in config, hands this adapter to the init
 * callback, then runs initSdk once under a class-wide lock and reports success or failure through
 * that callback. Codes 8101, 8104 and 8105 return version strings and 8124 swaps the extra params.
 * 8105, 8124 and the report methods read config, so 8240 must run first.
 */
package ad.bridge;

import app.util.ReadingUtilsKt;

import app.ui.lambda.AppHelpers;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.ads.baidu.AdRequestOptions;
import logging.AdLogger;
import app.result.BasicResult;
import ad.params.DeviceInfoSource;
import ad.params.AdSdkBridgeBase;
import app.sparse.ValueSetHelper;

import org.json.JSONObject;

public abstract class SdkInitAdapter extends AdSdkBridgeBase {
   /**
    * Set only near the end of the 8240 step, after logging and before the callback and initSdk. It
    * stays null until then, yet reportTimeRange, notifyInitialized, reportInitFailure and codes
    * 8105 and 8124 all dereference it.
    */
   public DeviceInfoSource config;

   /**
    * Always returns null; this bridge exposes no values of its own through get.
    */
   @Override
   public final SparseArray get() {
      return null;
   }

   @Override
   public final Object applyFunction(int func, SparseArray params, Class type) {
      // Stays null unless the code is 8101, 8104 or 8105, so 8240, 8124 and any unknown code
      // return null.
      String result = null;
      switch (func) {
         // Reads the init parameters, logs them and initializes the SDK once
         case 8240: {
            // Both values fall back to null, so a missing entry gives a null context or map here
            // rather than an exception.
            Context ctx = (Context) ReadingUtilsKt.unwrapIfInstance(params.get(8009), Context.class, null);
            Object map = ReadingUtilsKt.unwrapIfInstance(params.get(8424), Object.class, null);
            DeviceInfoSource config = new DeviceInfoSource();
            // The init map sits under 8424. Its nested maps under 8457 and 8475 become
            // mediationParams and extraParams, and each stays unset when its entry is missing.
            SparseArray sa = ValueSetHelper.toSparseArray(map);
            if (sa != null) {
               config.initParams = sa;
               map = ReadingUtilsKt.unwrapIfInstance(sa.get(8457), Object.class, null);
               if (map != null) {
                  config.mediationParams = ValueSetHelper.toSparseArray(map);
               }

               map = ReadingUtilsKt.unwrapIfInstance(sa.get(8475), Object.class, null);
               if (map != null) {
                  config.extraParams = ValueSetHelper.toSparseArray(map);
               }
            }
            SparseArray initInfo = config.initParams;
            // The debug flag comes from key 1 and defaults to false when there are no init params.
            AdLogger.debug = initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(1), Boolean.class, false) : false;

            AdLogger.log("---------  sdk 初始化信息 start ----");
            String value = "isDebug：" + (initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(1), Boolean.class, false) : false);
            AdLogger.log(value);

            // Fallbacks differ per field. With no init params the app id line prints
            // "getAppId：null" because null is concatenated, while the class name, app name, ADN
            // name and key lines print an empty value.
            value = "getClassName：" + (config.hasInitParams() ? (String) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(8010), String.class, null) : "");
            AdLogger.log(value);

            value = "getAppId：" + (config.hasInitParams() ? (String) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(3), String.class, null) : null);
            AdLogger.log(value);

            value = "getAppName：" + (config.hasInitParams() ? (String) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(8), String.class, null) : "");
            AdLogger.log(value);

            value = "getADNName：" + (config.hasInitParams() ? (String) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(8003), String.class, null) : "");
            AdLogger.log(value);

            value = "getAppKey：" + (config.hasInitParams() ? (String) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(8005), String.class, null) : "");
            AdLogger.log(value);

            value = "getInitCallback：" + config.getInitCallback();
            AdLogger.log(value);

            // The age group falls back to 0, and isCustom is logged as a fixed false rather than
            // read from the params.
            value = "getAgeGroup：" + (config.hasInitParams() ? (Integer) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(7), Integer.class, 0) : 0);
            AdLogger.log(value);

            value = "isCustom：false";
            AdLogger.log(value);

            // These version lines test initInfo, config.initParams and initInfo again. At this
            // point they are the same array, because initInfo is not reassigned until after
            // applyExtraParams.
            value = "getKsAdapterVersion：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8410), String.class, null) : "");
            AdLogger.log(value);
            value = "getGromoreVersion：" + (config.initParams != null ? (String) ReadingUtilsKt.unwrapIfInstance(config.initParams.get(8411), String.class, null) : "");
            AdLogger.log(value);
            value = "getBaiduAdapterVersion：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8413), String.class, null) : "");
            AdLogger.log(value);
            value = "getGdtAdapterVersion：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8414), String.class, null) : "");
            AdLogger.log(value);
            value = "getSigmobAdapterVersion：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8417), String.class, null) : "");
            AdLogger.log(value);
            value = "getMap：" + (initInfo != null ? (Map) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8425), Map.class, null) : new HashMap<>());
            AdLogger.log(value);
            AdLogger.log("---------  sdk 初始化信息 end ----");
            // Runs between the two log blocks, once config holds all three arrays.
            config.applyExtraParams();

            AdLogger.log("---------  sdk 聚合信息 start ----");
            // initInfo is reused for the mediation array. Every line in this block therefore falls
            // back to false, empty, null or an empty map when no 8457 entry was given.
            initInfo = config.mediationParams;
            value = "getHttps：" + (initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8458), Boolean.class, false) : false);
            AdLogger.log(value);
            value = "getWxAppId：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8459), String.class, null) : "");
            AdLogger.log(value);
            value = "getPublisherDid：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8460), String.class, null) : "");
            AdLogger.log(value);
            value = "isOpenAdnTest：" + (initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8461), Boolean.class, false) : false);
            AdLogger.log(value);
            value = "getLocalExtra：" + (initInfo != null ? (Map) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8462), Map.class, null) : new HashMap<>());
            AdLogger.log(value);
            value = "getCustomLocalConfig：" + (initInfo != null ? (JSONObject) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8463), JSONObject.class, null) : null);
            AdLogger.log(value);
            value = "getOpensdkVer：" + (initInfo != null ? (String) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8464), String.class, null) : "");
            AdLogger.log(value);
            value = "isWxInstalled：" + (initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8465), Boolean.class, false) : false);
            AdLogger.log(value);
            value = "isSupportH265：" + (initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8466), Boolean.class, false) : false);
            AdLogger.log(value);
            value = "isSupportSplashZoomout：" + (initInfo != null ? (Boolean) ReadingUtilsKt.unwrapIfInstance(initInfo.get(8467), Boolean.class, false) : false);
            AdLogger.log(value);
            AdLogger.log("---------  sdk 聚合信息 end ----");
            // Stored before the callback and initSdk because notifyInitialized and
            // reportInitFailure read this.config to find the callback.
            this.config = config;
            Function cb = config.getInitCallback();
            if (cb != null) {
               SparseArray<Object> handlerMap = new SparseArray<>();
               // The message code goes under -99999987 and the reply class under -99999985, the
               // same pair reportInitFailure writes out by hand; the adapter itself then goes
               // under 8021.
               AppHelpers.putIntAndClass(8266, handlerMap, -99999987, -99999985, Void.class);
               handlerMap.put(8021, this);
               cb.apply(handlerMap);
            }
            DeviceInfoSource current = this.config;
            // Throws ClassCastException if the concrete class is not an AdRequestOptions.
            AdRequestOptions adapter = (AdRequestOptions) this;
            // The check and set of initialized share one lock on the AdRequestOptions class, so
            // two concurrent 8240 calls cannot both reach initSdk for the same flag.
            synchronized (AdRequestOptions.class) {
               if (!adapter.initialized) {
                  String appId = current.hasInitParams() ? (String) ReadingUtilsKt.unwrapIfInstance(current.initParams.get(3), String.class, null) : null;
                  SparseArray mediation = current.mediationParams;
                  // Missing parts give different fallbacks: no init params makes appId null, while
                  // no mediation params makes wxAppId an empty string.
                  String wxAppId = mediation != null ? (String) ReadingUtilsKt.unwrapIfInstance(mediation.get(8459), String.class, null) : "";
                  Object extraMap;
                  if (current.hasInitParams()) {
                     extraMap = ReadingUtilsKt.unwrapIfInstance(current.initParams.get(8425), Object.class, null);
                  } else {
                     // The empty-string fallback is not a Map. With no init params the shake value
                     // passed to initSdk is therefore null, just as when 8425 holds no
                     // GM_CLOSE_SHAKE key.
                     extraMap = "";
                  }
                  // On failure initialized stays false, so the next 8240 call tries initSdk again.
                  // On success, later calls skip initSdk and only repeat the success notice.
                  if (!adapter.initSdk(ctx, appId, wxAppId, extraMap instanceof Map ? ((Map) extraMap).get("GM_CLOSE_SHAKE") : null)) {
                     adapter.reportInitFailure();
                  } else {
                     adapter.initialized = true;
                     adapter.notifyInitialized();
                  }
               } else {
                  // An already initialized adapter still sends the success message, so every 8240
                  // caller hears back.
                  adapter.notifyInitialized();
               }
            }
            break;
         }
      }
      // This cast runs for every code, not only for the codes below that use it.
      AdRequestOptions adapter = (AdRequestOptions) this;
      if (func == 8101) {
         // A fixed string, independent of the loaded SDK.
         result = "9.4503.1";
      } else if (func == 8104) {
         // Catching Throwable also covers linkage errors such as NoClassDefFoundError, so a
         // missing or mismatched SDK yields "0.0" instead of failing the call.
         try {
            result = AdSettings.getSDKVersion();
         } catch (Throwable e) {
            e.printStackTrace();
            result = "0.0";
         }
      } else if (func == 8105) {
         // Returns the value logged as getGromoreVersion, or an empty string when there are no
         // init params; config must already be set by 8240.
         SparseArray initParams = adapter.config.initParams;
         result = initParams != null ? (String) ReadingUtilsKt.unwrapIfInstance(initParams.get(8411), String.class, null) : "";
      } else if (func == 8124) {
         // Replaces the extras and lets the adapter apply them
         Object extras = ReadingUtilsKt.unwrapIfInstance(params.get(8517), Object.class, null);
         DeviceInfoSource current = adapter.config;
         // A missing 8517 entry keeps the old extraParams, yet applyExtraParams and
         // onExtrasUpdated still run.
         if (extras != null) {
            current.extraParams = ValueSetHelper.toSparseArray(extras);
         }
         current.applyExtraParams();
         adapter.onExtrasUpdated();
      }
      return result;
   }

   /**
    * Sends message 8270 with a fixed 1 under 8557 and the two times under 8555 and 8556. Nothing
    * is sent when there is no init callback.
    */
   public final void reportTimeRange(long startTime, long milliTime) {
      Function cb = config.getInitCallback();
      if (cb != null) {
         SparseArray<Object> handlerMap = new SparseArray<>();
         AppHelpers.putIntAndClass(8270, handlerMap, -99999987, -99999985, Void.class);
         handlerMap.put(8557, 1);
         handlerMap.put(8555, startTime);
         handlerMap.put(8556, milliTime);
         cb.apply(handlerMap);
      }
   }

   /**
    * Sends message 8122 with this adapter under 8021. It is called both after a fresh initSdk
    * success and for an adapter that was already initialized.
    */
   public final void notifyInitialized() {
      Function cb = config.getInitCallback();
      if (cb != null) {
         SparseArray<Object> handlerMap = new SparseArray<>();
         AppHelpers.putIntAndClass(8122, handlerMap, -99999987, -99999985, Void.class);
         handlerMap.put(8021, this);
         cb.apply(handlerMap);
      }
   }

   /**
    * Builds the message by hand instead of through putIntAndClass, with code 8123 and a Void reply
    * class. The failure code 80000 and the message travel twice: inside a BasicResult under 8022,
    * and in the extra array, which is itself stored under both -999902 and -99999979.
    */
   public final void reportInitFailure() {
      String msg = "baidu init fail";
      Function cb = config.getInitCallback();
      if (cb != null) {
         SparseArray<Object> extra = new SparseArray<>();
         extra.put(-999903, false);
         extra.put(-999900, 80000);
         extra.put(-999901, msg);
         SparseArray<Object> response = new SparseArray<>();
         response.put(-99999987, 8123);
         response.put(-99999985, Void.class);
         response.put(8022, new BasicResult(false, 80000, msg, ValueSetHelper.EMPTY));
         response.put(-999902, extra);
         response.put(-99999979, extra);
         cb.apply(response);
      }
   }
}
