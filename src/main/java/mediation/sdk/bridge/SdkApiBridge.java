/*
 * Routes integer function IDs sent to applyFunction to adapter-loading work, and the branch taken
 * depends on the mode fixed at construction. In mode 0, ID 8106 resolves an adapter object and
 * hands it to invokeWithAdapterContext. It first tries a function registered in MiscUtils and
 * falls back to reflective instantiation. ID 8229 answers whether either of two named classes can
 * be loaded. In any other mode, ID 8100 passes labelled configuration, privacy and aggregation
 * values to lf.s under the MEDIATION_LOG tag, then resolves an SDK object through a custom class,
 * a registered function or reflection and hands it to invokeWithSdkContext.
 */
package mediation.sdk.bridge;

import app.ads.baidu.WrapperHolder;

import app.result.ValuePoint;


import app.ui.lambda.AppHelpers;

import app.util.MiscUtils;

import app.util.resource.DrawableLoader;

import app.util.valueset.ValueHelper;
import app.util.valueset.ValueSetHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lorradex.p.s;
import com.lorradex.sy.v;
import com.lorradex.xn.lf;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00000O_2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * 聚合SDK的API桥接：模式0检查并加载ADN适配器，其他模式打印初始化配置并初始化SDK。
 */
public final class SdkApiBridge extends v {
    
    /**
     * Shared instance created lazily by getInstance; being volatile, the double-checked lock in
     * getInstance never publishes a partly built object to another thread.
     */
    public static volatile SdkApiBridge INSTANCE;
    
    /**
     * Selects the branch of applyFunction: 0 handles IDs 8106 and 8229, and any other value
     * handles only 8100. It is final, so an instance never switches branch.
     */
    public final int mMode;
    
    /**
     * Public, so callers can build instances in modes other than 0; getInstance always uses mode
     * 0.
     */
    public SdkApiBridge(int mode) {
        this.mMode = mode;
    }
    
    /**
     * The unsynchronized read keeps the common path lock-free, and the second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static SdkApiBridge getInstance() {
        if (INSTANCE == null) {
            synchronized (SdkApiBridge.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SdkApiBridge(0);
                }
            }
        }
        return INSTANCE;
    }
    
    /**
     * returnType is never read. The result is null for unhandled IDs and for every 8106 outcome,
     * and a Boolean for 8229 and for the handled paths of 8100.
     */
    @Override
    public final Object applyFunction(int functionId, ValueSet params, Class returnType) {
        switch (this.mMode) {
            case 0:
                // 模式0：加载ADN适配器
                if (functionId == 8106) {
                    WrapperHolder wrapper = new WrapperHolder(params);
                    // Declared outside the try so the catch can see which class name failed. It
                    // stays null when the failure happens before the reflective path, and the
                    // catch then returns without the warning.
                    String adapterClassName = null;
                    try {
                        // 优先通过适配器函数创建适配器
                        Function<Object, Object> adapterCreator 
                            = (Function<Object, Object>) MiscUtils.INSTANCE.getSdkFunction(wrapper.getPrimaryText());
                        // A registered function takes precedence; the class named by the secondary
                        // text is only loaded when no function is found for the primary text.
                        if (adapterCreator != null) {
                            // 使用SparseArray构建调用参数
                            SparseArray<Object> params2 = new SparseArray<>();
                            // Key -99999987 carries the wrapper's int value and -99999985 the
                            // expected result type Object.class; the object returned by apply is
                            // what gets invoked as the adapter.
                            params2.put(-99999987, wrapper.getIntValue());
                            params2.put(-99999985, Object.class);
                            Object adapterInstance = adapterCreator.apply(params2);
                            // Exceptions from apply or from the helper other than the caught types
                            // propagate out of applyFunction.
                            invokeWithAdapterContext(adapterInstance, params);
                            return null;
                        }
                        
                        adapterClassName = wrapper.getSecondaryText();
                        Class<?> adapterClass = Class.forName(adapterClassName);
                        // Class.newInstance needs an accessible no-argument constructor; otherwise
                        // IllegalAccessException or InstantiationException reach the second catch.
                        Object adapterInstance2 = adapterClass.newInstance();
                        invokeWithAdapterContext(adapterInstance2, params);
                        return null;
                    } catch (ClassNotFoundException | NoClassDefFoundError e) {
                        lf.v(e);
                        // 提示适配器版本可能不匹配
                        if (TextUtils.isEmpty(adapterClassName)) {
                            return null;
                        }
                        // Only class names under the com.bytedance.msdk.adapter. prefix get the
                        // line passed to lf.c with the TTMediationSDK tag. Either way the result
                        // is null, the same as on success.
                        if (adapterClassName.startsWith("com.bytedance.msdk.adapter.")) {
                            lf.c("TTMediationSDK",
                                    "\u5f53\u524d\u63a5\u5165\u7684ADN-Adapter\u7248\u672c\u53ef\u80fd\u4e0d\u9002\u914d\uff0c7000\u7248\u672c\u8d77SDK\u548c\u6240\u6709Adapter\u90fd\u9700\u8981\u5347\u7ea7\uff0c\u8bf7\u68c0\u67e5\u63a5\u5165\u7684\u7248\u672c\u662f\u5426\u6b63\u786e");
                            return null;
                        }
                        return null;
                    } catch (IllegalAccessException | InstantiationException e2) {
                        // Construction failures print the stack trace and also yield null, so the
                        // return value alone does not tell failure from success.
                        e2.printStackTrace();
                        return null;
                    }
                }
                // 处理SDK适配器检查
                if (functionId == 8229) {
                    // Keys 8010 and 8560 carry two class names; the 8560 one is tried first and
                    // 8010 is the fallback.
                    String sdkClassName = params.stringValue(8010);
                    String adapterClassName = params.stringValue(8560);
                    try {
                        // Any Throwable here, including the NullPointerException Class.forName
                        // throws for a null name, moves on to the second name instead of failing.
                        Class.forName(adapterClassName);
                        return Boolean.TRUE;
                    } catch (Throwable th) {
                        lf.v(th);
                        try {
                            Class.forName(sdkClassName);
                            // TRUE means at least one of the two classes is loadable. For example,
                            // a missing 8560 class with a present 8010 class still gives TRUE.
                            return Boolean.TRUE;
                        } catch (ClassNotFoundException | NoClassDefFoundError e3) {
                            lf.v(e3);
                            // 提示适配器版本可能不匹配
                            if (!TextUtils.isEmpty(sdkClassName) && sdkClassName.startsWith("com.bytedance.msdk.adapter.")) {
                                lf.c("TTMediationSDK",
                                        "\u5f53\u524d\u63a5\u5165\u7684ADN-Adapter\u7248\u672c\u53ef\u80fd\u4e0d\u9002\u914d\uff0c7000\u7248\u672c\u8d77SDK\u548c\u6240\u6709Adapter\u90fd\u9700\u8981\u5347\u7ea7\uff0c\u8bf7\u68c0\u67e5\u63a5\u5165\u7684\u7248\u672c\u662f\u5426\u6b63\u786e");
                            }
                        } catch (Throwable th2) {
                            lf.v(th2);
                        }
                        // FALSE whenever neither class loads, whatever exception the second
                        // attempt threw.
                        return Boolean.FALSE;
                    }
                }
                // Mode 0 IDs other than 8106 and 8229 fall through to null.
                return null;
                
            default:
                // 其他模式：打印初始化配置并初始化SDK
                if (functionId == 8100) {
                    // The holder bundles the raw params with the two nested sets read below. Its
                    // localSet and extraSet stay unset when params is null, and the sections below
                    // then use their defaults.
                    ValueSetHolder holder = new ValueSetHolder();
                    holder.valueSet = params;
                    
                    // 获取各种配置
                    if (params != null) {
                        // Key 8457 feeds localSet, read in the aggregation section, and key 8475
                        // feeds extraSet, read in the privacy section.
                        holder.localSet = s.v(params.objectValue(8457, SparseArray.class)).tc();
                        holder.extraSet = s.v(params.objectValue(8475, SparseArray.class)).tc();
                    }
                    
                    // 打印初始化信息
                    lf.s("MEDIATION_LOG", "---------  sdk \u521d\u59cb\u5316\u4fe1\u606f start ----");
                    // Every value below has a fallback for a missing value set, so the block runs
                    // even with null params. Booleans fall back to false and strings to empty,
                    // except the app ID, which falls back to null.
                    lf.s("MEDIATION_LOG", "isDebug\uff1a" + (params != null ? params.booleanValue(1) : false));
                    // Fallback class name for the last reflective step of initialization. With no
                    // value set, Class.forName on this empty name throws ClassNotFoundException,
                    // so the call returns false after the version warning.
                    String className = "";
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(
                            new StringBuilder("getClassName\uff1a"),
                            holder.hasValueSet() ? holder.valueSet.stringValue(8010) : "", "MEDIATION_LOG", "getAppId\uff1a"),
                            holder.hasValueSet() ? params.stringValue(3) : null, "MEDIATION_LOG", "getAppName\uff1a"),
                            holder.hasValueSet() ? params.stringValue(8) : "", "MEDIATION_LOG", "getADNName\uff1a"),
                            holder.hasValueSet() ? holder.valueSet.stringValue(8003) : "", "MEDIATION_LOG", "getAppKey\uff1a"),
                            holder.hasValueSet() ? params.stringValue(8005) : "", "MEDIATION_LOG", "getInitCallback\uff1a")
                            .append(holder.hasValueSet() ? ValueHelper.asFunction(params.objectValue(8300, Object.class)) : null)
                            .toString());
                    lf.s("MEDIATION_LOG", "getAgeGroup\uff1a" + (holder.hasValueSet() ? params.intValue(7) : 0));
                    lf.s("MEDIATION_LOG", "isCustom\uff1a" + (holder.hasValueSet() ? holder.valueSet.booleanValue(8098) : false));
                    if (holder.hasValueSet()) {
                        DrawableLoader customConfig = params.objectValue(8099, DrawableLoader.class);
                        AppHelpers.requireNull(customConfig);
                    }
                    lf.s("MEDIATION_LOG", "getCustomInitConfig\uff1anull");
                    lf.s("MEDIATION_LOG", "getCustomInitMap\uff1a" + (holder.hasValueSet() ? (Map) params.objectValue(8400, Map.class) : null));
                    lf.s("MEDIATION_LOG", "getCustomGMConfiguration\uff1a" + (holder.hasValueSet() ? ValueHelper.asFunction(params.objectValue(8401, Object.class)) : null));
                    // Adapter versions come from keys 8410 to 8418 in label order. The map comes
                    // from key 8425, with an empty HashMap when params is null.
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(MiscUtils.appendAndLog(
                            new StringBuilder("getKsAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8410) : "", "MEDIATION_LOG", "getGromoreVersion\uff1a"),
                            params != null ? params.stringValue(8411) : "", "MEDIATION_LOG", "getAdmobAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8412) : "", "MEDIATION_LOG", "getBaiduAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8413) : "", "MEDIATION_LOG", "getGdtAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8414) : "", "MEDIATION_LOG", "getKlevinAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8415) : "", "MEDIATION_LOG", "getMintegralAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8416) : "", "MEDIATION_LOG", "getSigmobAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8417) : "", "MEDIATION_LOG", "getUnityAdapterVersion\uff1a"),
                            params != null ? params.stringValue(8418) : "", "MEDIATION_LOG", "getMap\uff1a")
                            .append(params != null ? (Map) params.objectValue(8425, Map.class) : new HashMap())
                            .toString());
                    lf.s("MEDIATION_LOG", "---------  sdk \u521d\u59cb\u5316\u4fe1\u606f end ----");
                    
                    // 记录隐私设置
                    lf.s("MEDIATION_LOG", "---------  sdk \u9690\u79c1\u8bbe\u7f6e start ----");
                    // Permission flags read directly from extraSet default to true when it is
                    // absent; values read through nested suppliers have their own defaults, noted
                    // at each read.
                    ValueSet extras = holder.extraSet;
                    lf.s("MEDIATION_LOG", "isCanUseLocation\uff1a" + (extras != null ? extras.booleanValue(8024) : true));
                    ValuePoint location;
                    // A location exists only when key 8312 yields a SparseArray through
                    // supplyArray. Its keys 8481 and 8482 give latitude and longitude, with 0.0
                    // passed as the fallback argument.
                    SparseArray locationArray = supplyArray(extras, 8312);
                    if (locationArray != null) {
                        double latitude = (Double) ValueHelper.getTyped(locationArray.get(8481), Double.class, 0.0);
                        double longitude = (Double) ValueHelper.getTyped(locationArray.get(8482), Double.class, 0.0);
                        location = new ValuePoint(holder, latitude, longitude, 3);
                    } else {
                        location = null;
                    }
                    if (location != null) {
                        lf.s("MEDIATION_LOG", "getLocation getLatitude\uff1a" + location.offsetX);
                        lf.s("MEDIATION_LOG", "getLocation getLongitude\uff1a" + location.offsetY);
                    } else {
                        lf.s("MEDIATION_LOG", "getLocation is null");
                    }
                    lf.s("MEDIATION_LOG", "appList\uff1a" + (extras != null ? extras.booleanValue(8026) : true));
                    lf.s("MEDIATION_LOG", "isCanUsePhoneState\uff1a" + (extras != null ? extras.booleanValue(8023) : true));
                    // supplyArray is called again for key 8311 before each read below, so a
                    // supplier stored there has get called once per read rather than once overall.
                    SparseArray personalArray = supplyArray(extras, 8311);
                    // A missing array gives false; a present array passes Boolean.FALSE as the
                    // fallback argument for key 8027.
                    boolean limitPersonalAds = personalArray != null
                            ? (Boolean) ValueHelper.getTyped(personalArray.get(8027), Boolean.class, Boolean.FALSE)
                            : false;
                    lf.s("MEDIATION_LOG", "isLimitPersonalAds\uff1a" + limitPersonalAds);
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(new StringBuilder("getDevImei\uff1a"),
                            extras != null ? extras.stringValue(8484) : "", "MEDIATION_LOG", "isCanUseWifiState\uff1a")
                            .append(holder.extraSet != null ? holder.extraSet.booleanValue(8480) : true).toString());
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(new StringBuilder("getMacAddress\uff1a"),
                            extras != null ? extras.stringValue(8487) : "", "MEDIATION_LOG", "isCanUseWriteExternal\uff1a")
                            .append(extras != null ? extras.booleanValue(8025) : true).toString());
                    lf.s("MEDIATION_LOG", "isCanUseAndroidId\uff1a" + (extras != null ? extras.booleanValue(8479) : true));
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(new StringBuilder("getAndroidId\uff1a"),
                            extras != null ? extras.stringValue(8485) : "", "MEDIATION_LOG", "isCanUseMessage\uff1a")
                            .append(extras != null ? extras.booleanValue(8562) : true).toString());
                    SparseArray appListArray = supplyArray(extras, 8311);
                    // With no array the list is an empty LinkedList. With an array the fallback
                    // argument is null, which is why the loop checks for null.
                    List<String> packages = appListArray != null
                            ? (List<String>) ValueHelper.getTyped(appListArray.get(8476), List.class, null)
                            : new LinkedList<>();
                    lf.s("MEDIATION_LOG", "getAppList\uff1a" + packages);
                    if (packages != null) {
                        for (String pkg : packages) {
                            lf.s("MEDIATION_LOG", "getAppList item: " + pkg);
                        }
                    }
                    SparseArray deviceIdArray = supplyArray(extras, 8311);
                    List<String> deviceIds = deviceIdArray != null
                            ? (List<String>) ValueHelper.getTyped(deviceIdArray.get(8477), List.class, null)
                            : new LinkedList<>();
                    lf.s("MEDIATION_LOG", "getDevImeis\uff1a" + deviceIds);
                    if (deviceIds != null) {
                        for (String deviceId : deviceIds) {
                            lf.s("MEDIATION_LOG", "getDevImeis item: " + deviceId);
                        }
                    }
                    StringBuilder oaidBuilder = MiscUtils.appendAndLog(new StringBuilder("getDevOaid\uff1a"),
                            extras != null ? extras.stringValue(8486) : "", "MEDIATION_LOG", "isCanUseOaid\uff1a");
                    SparseArray oaidArray = supplyArray(extras, 8311);
                    // Unlike limitPersonalAds, a missing array gives true here. A present array
                    // passes Boolean.FALSE as the fallback for key 8478.
                    boolean canUseOaid = oaidArray != null
                            ? (Boolean) ValueHelper.getTyped(oaidArray.get(8478), Boolean.class, Boolean.FALSE)
                            : true;
                    lf.s("MEDIATION_LOG", oaidBuilder.append(canUseOaid).toString());
                    lf.s("MEDIATION_LOG", "isCanUseMacAddress\uff1a" + (holder.extraSet != null ? holder.extraSet.booleanValue(8480) : true));
                    SparseArray recommendArray = supplyArray(extras, 8311);
                    // Same defaults as the OAID flag: true without the array, and a Boolean.FALSE
                    // fallback for key 8028 with one.
                    boolean programmaticRecommend = recommendArray != null
                            ? (Boolean) ValueHelper.getTyped(recommendArray.get(8028), Boolean.class, Boolean.FALSE)
                            : true;
                    lf.s("MEDIATION_LOG", "isProgrammaticRecommend\uff1a" + programmaticRecommend);
                    lf.s("MEDIATION_LOG", "isCanUsePermissionRecordAudio\uff1a" + (extras != null ? extras.booleanValue(8549) : true));
                    lf.s("MEDIATION_LOG", "---------  sdk \u9690\u79c1\u8bbe\u7f6e end ----");
                    
                    // 记录聚合配置信息
                    lf.s("MEDIATION_LOG", "---------  sdk \u805a\u5408\u4fe1\u606f start ----");
                    // Without localSet, booleans fall back to false and strings to empty. The
                    // local extra map falls back to an empty HashMap, and the segment function and
                    // custom local config fall back to null.
                    ValueSet localSet = holder.localSet;
                    lf.s("MEDIATION_LOG", "getHttps\uff1a" + (localSet != null ? localSet.booleanValue(8458) : false));
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(MiscUtils.appendAndLog(new StringBuilder("getWxAppId\uff1a"),
                            localSet != null ? localSet.stringValue(8459) : "", "MEDIATION_LOG", "getPublisherDid\uff1a"),
                            localSet != null ? localSet.stringValue(8460) : "", "MEDIATION_LOG", "isOpenAdnTest\uff1a")
                            .append(localSet != null ? localSet.booleanValue(8461) : false).toString());
                    lf.s("MEDIATION_LOG", "getMediationConfigUserInfoForSegment\uff1a" + (localSet != null ? ValueHelper.asFunction(localSet.objectValue(8310, Object.class)) : null));
                    lf.s("MEDIATION_LOG", "getLocalExtra\uff1a" + (localSet != null ? (Map) localSet.objectValue(8462, Map.class) : new HashMap()));
                    lf.s("MEDIATION_LOG", "getCustomLocalConfig\uff1a" + (localSet != null ? (JSONObject) localSet.objectValue(8463, JSONObject.class) : null));
                    lf.s("MEDIATION_LOG", MiscUtils.appendAndLog(new StringBuilder("getOpensdkVer\uff1a"),
                            localSet != null ? localSet.stringValue(8464) : "", "MEDIATION_LOG", "isWxInstalled\uff1a")
                            .append(localSet != null ? localSet.booleanValue(8465) : false).toString());
                    lf.s("MEDIATION_LOG", "isSupportH265\uff1a" + (localSet != null ? localSet.booleanValue(8466) : false));
                    lf.s("MEDIATION_LOG", "isSupportSplashZoomout\uff1a" + (localSet != null ? localSet.booleanValue(8467) : false));
                    lf.s("MEDIATION_LOG", "---------  sdk \u805a\u5408\u4fe1\u606f end ----");
                    
                    // 执行初始化流程
                    boolean customAdapter = false;
                    try {
                        // 自定义适配器：从8545配置中读取类名
                        if (holder.hasValueSet() && holder.valueSet.booleanValue(8098) && s.v(holder.valueSet.objectValue(8545, SparseArray.class)).tc() != null) {
                            customAdapter = true;
                            ValueSet valueSet = s.v(holder.valueSet.objectValue(8545, SparseArray.class)).tc();
                            invokeWithSdkContext(Class.forName(valueSet.stringValue(8536)).newInstance(), params);
                            // Autoboxed to Boolean.TRUE. Each successful 8100 path returns true
                            // once the resolved object has been passed on, even if it was not a
                            // Function and nothing was applied.
                            return true;
                        }
                        
                        // 通过适配器函数初始化
                        String sdkClassName = holder.valueSet != null ? holder.valueSet.stringValue(8560) : null;
                        String entity = holder.hasValueSet() ? holder.valueSet.stringValue(8003) : "";
                        Function<Object, Object> runner = sdkClassName != null && entity != null && MiscUtils.INSTANCE.registerSdk(sdkClassName, entity)
                            ? (Function<Object, Object>) MiscUtils.INSTANCE.getSdkFunction(entity)
                            : null;
                        if (runner != null) {
                            // 使用SparseArray构建初始化参数
                            SparseArray<Object> params2 = new SparseArray<>();
                            // Same two argument keys as the 8106 path, but with the fixed value
                            // 10000 instead of a value taken from params.
                            params2.put(-99999987, 10000);
                            params2.put(-99999985, Object.class);
                            Object adapterInstance = runner.apply(params2);
                            invokeWithSdkContext(adapterInstance, params);
                            return true;
                        }
                        
                        // Last resort: the class named by key 8010, or the empty fallback name
                        // when there is no value set.
                        Class<?> adapterClass = Class.forName(holder.hasValueSet() ? holder.valueSet.stringValue(8010) : className);
                        Object sdkInstance = adapterClass.newInstance();
                        invokeWithSdkContext(sdkInstance, params);
                        return true;
                    } catch (ClassNotFoundException | NoClassDefFoundError e4) {
                        lf.v(e4);
                        // 提示适配器版本可能不匹配
                        if (!customAdapter) {
                            lf.c("TTMediationSDK",
                                    "\u5f53\u524d\u63a5\u5165\u7684ADN-Adapter\u7248\u672c\u53ef\u80fd\u4e0d\u9002\u914d\uff0c7000\u7248\u672c\u8d77SDK\u548c\u6240\u6709Adapter\u90fd\u9700\u8981\u5347\u7ea7\uff0c\u8bf7\u68c0\u67e5\u63a5\u5165\u7684\u7248\u672c\u662f\u5426\u6b63\u786e");
                        }
                        return false;
                    } catch (Throwable th4) {
                        // Any other failure, including runtime exceptions thrown by the applied
                        // function, yields false rather than propagating.
                        lf.v(th4);
                        return false;
                    }
                }
                // IDs other than 8100 in non-zero modes return null.
                return null;
        }
    }

    // 通过配置中的Supplier取出SparseArray，任一步失败返回null
    private static SparseArray supplyArray(ValueSet set, int key) {
        // The result is non-null only when the stored object converts to a Function that is also a
        // Supplier whose get returns a SparseArray. Each call invokes get anew.
        if (set == null) {
            return null;
        }
        Function function = ValueHelper.asFunction(set.objectValue(key, Object.class));
        if (function == null) {
            return null;
        }
        Object value = function instanceof Supplier ? ((Supplier) function).get() : null;
        return value instanceof SparseArray ? (SparseArray) value : null;
    }

    /**
     * params must be non-null, because its sparse array is read before the type check, and a
     * non-Function object is ignored without error. Key 8009 gets the Context from source key
     * 8009. Key 8424 gets the nested extra at source key 8424, unwrapped from a ValueSet or used
     * as a SparseArray, or the whole source map when it is neither.
     */
    public static void invokeWithAdapterContext(Object object, ValueSet params) {
        SparseArray<Object> localMap = params.sparseArray();
        if (object instanceof Function) {
            Function<Object, Object> function = (Function<Object, Object>) object;
            // 使用SparseArray构建适配参数
            SparseArray<Object> params2 = new SparseArray<>();
            params2.put(8009, ValueHelper.getTyped(localMap.get(8009), Context.class, null));
            Object extraObject = ValueHelper.getTyped(localMap.get(8424), Object.class, null);
            SparseArray<Object> extraMap = extraObject instanceof ValueSet ? ((ValueSet) extraObject).sparseArray() : extraObject instanceof SparseArray ? (SparseArray<Object>) extraObject : null;
            if (extraMap != null) {
                params2.put(8424, extraMap);
            } else {
                params2.put(8424, localMap);
            }
            // Compare invokeWithSdkContext, which puts 8240 and Void.class directly under
            // -99999987 and -99999985; here the helper receives 8241 together with those same keys
            // and Void.class.
            AppHelpers.putIntAndClass(8241, params2, -99999987, -99999985, Void.class);
            function.apply(params2);
        }
    }
    
    /**
     * Unlike the adapter variant, params may be null, which gives a null 8424 entry. Key 8009 gets
     * the value of o00000O_2.OooOoO0() rather than one read from params, and the whole params map
     * goes under 8424 without unwrapping.
     */
    public static void invokeWithSdkContext(Object object, ValueSet params) {
        if (object instanceof Function) {
            Function<Object, Object> function = (Function<Object, Object>) object;
            // 使用SparseArray构建SDK参数
            SparseArray<Object> params2 = new SparseArray<>();
            params2.put(8009, o00000O_2.OooOoO0());
            params2.put(8424, params == null ? null : params.sparseArray());
            params2.put(-99999987, 8240);
            params2.put(-99999985, Void.class);
            function.apply(params2);
        }
    }

    /**
     * Always returns null; this class supplies no SparseArray through the inherited accessor.
     */
    @Override
    public final SparseArray get() {
        return null;
    }
}
