/*
 * Gathers static helpers used around ad loading: load guards and ECPM reporting for the mediation
 * ad SDK, coroutine scope and JSON-reader helpers, encoded key-value storage in SharedPreferences,
 * zip extraction, status-bar colouring and two text-trimming routines. The public static fields
 * act as shared switches: sdkLogEnabled, csjDebug, oauthDebug and verboseLog gate the logging
 * helpers, while checkSDKInit and buildEcpmInfo read sdkInitialized and GID_AND_CONFIG before
 * doing any ad work. saveSecureSetting and getStoredSetting share the "vkeyid_settings" file, the
 * BaseEncoder alphabet and the class lock. runInNewScope hands its block to startUndispatched, and
 * both that method and readText rethrow exceptions through sneakyThrow without declaring them.
 */
package adsdk.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.BaseEncoder;
import app.util.PlatformUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.media.OooO00o_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Window;

import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooO0o_2;
import com.bytedance.sdk.openadsdk.mediation.OooOO0O_2;
import com.bytedance.sdk.openadsdk.o00000O_2;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.result.Bounds;
import app.result.AdInfo;

import ads.bridge.VelmeTro;

import ads.model.AdBase;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ads.AdConfig;
import ads.AdErrorType;
import ads.AdListener;
import ads.AdType;
import ads.GravityEngineAdConfig;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.lambda.AppHelpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.YieldKt;



import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlinx.serialization.json.internal.StringJsonLexerWithComments;

import kotlinx.serialization.json.Json;

import kotlin.text.StringsKt;

public abstract class AdUtils {

    /**
     * Ad configuration read by checkSDKInit and buildEcpmInfo; while it is null both refuse to go
     * on, and buildEcpmInfo reads csjUseMediation from it to pick the network label.
     */
    public static AdConfig GID_AND_CONFIG;
    /**
     * Gates logSdkDebug.
     */
    public static boolean sdkLogEnabled;
    /**
     * Gates logCsjDebug, which also carries the checkSDKInit, buildEcpmInfo and logEcpmInfo
     * messages.
     */
    public static boolean csjDebug;
    /**
     * Gates logOauthDebug and logOauthError, and through them logOauthThrowable.
     */
    public static boolean oauthDebug;
    /**
     * Gates logInfo only.
     */
    public static boolean verboseLog;
    /**
     * checkSDKInit returns false whenever this is false, even when a config is present.
     */
    public static boolean sdkInitialized;


    /**
     * Requires a Job entry in the context and throws IllegalStateException otherwise.
     */
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job cancellableJob = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (cancellableJob != null) {
            // The given exception becomes the cause of this cancellation; a null exception lets
            // the Job supply its own default cause.
            cancellableJob.cancel(cancellationException);
        } else {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
        }
    }

    /**
     * A context that already holds a Job is used as is, so cancelling the returned scope through
     * cancelScope cancels that existing Job; otherwise the context is first combined with the
     * element from OooO0OO_2.OooO00o().
     */
    public static final ContextScope createScope(CoroutineContext coroutineContext) {
        // Only a context without a Job entry is extended before the scope is built.
        if (coroutineContext.get(Job.Key) == null) {
            coroutineContext = coroutineContext.plus(OooO0OO_2.OooO00o());
        }
        return new ContextScope(coroutineContext);
    }

    /**
     * allowComments selects StringJsonLexerWithComments; otherwise the plain
     * StringJsonLexer reader is used.
     */
    public static final StringJsonLexer createJsonReader(Json jsonCodec, String str) {
        // Both arguments are checked before the configuration is read, so a null json or source
        // fails with an exception naming that parameter.
        Intrinsics.checkNotNullParameter(jsonCodec, "json");
        Intrinsics.checkNotNullParameter(str, "source");
        return !jsonCodec.getConfiguration().getAllowComments() ? new StringJsonLexer(str) : new StringJsonLexerWithComments(str);
    }

    /**
     * Writes every entry of the map into the named SharedPreferences file (mode 0) through one
     * editor and commits synchronously, ignoring the boolean result of commit. A null map value
     * goes to putString, which the platform treats as removing that key.
     */
    public static void saveStringMap(Context context, String str, HashMap<String, String> hashMap) {
        SharedPreferences.Editor editor = context.getSharedPreferences(str, 0).edit();
        // A null editor skips the write without any error.
        if (editor != null) {
            for (String next : hashMap.keySet()) {
                editor.putString(next, hashMap.get(next));
            }
            editor.commit();
        }
    }

    /**
     * Logs under the fixed tag GDT_ADN together with the current thread name; the message text is
     * built only while verboseLog is set.
     */
    public static void logInfo(String str) {
        if (verboseLog) {
            Log.i("GDT_ADN", "Thread name is：" + Thread.currentThread().getName() + "\nContent is：" + str);
        }
    }

    /**
     * Normalises a loss reason from either a raw Integer or an OooOO0O_2 (through its
     * getLossReason) into one code set: 1 stays 1, 2 becomes 101, 3 becomes 2, and any other
     * value, zero and negatives included, becomes 10001. Any other object, null included, yields
     * -1 without mapping. For example Integer 2 gives 101, Integer 7 gives 10001 and the String
     * "2" gives -1.
     */
    public static int mapLossReason(Object obj) {
        int i10 = -1;
        if (obj instanceof Integer) {
            i10 = ((Integer) obj).intValue();
            if (i10 > 0) {
                if (i10 == 1) {
                    i10 = 1;
                } else if (i10 == 2) {
                    i10 = 101;
                } else if (i10 != 3) {
                    i10 = 10001;
                } else {
                    i10 = 2;
                }
            } else {
                i10 = 10001;
            }
        } else if (obj instanceof OooOO0O_2) {
            i10 = ((OooOO0O_2) obj).getLossReason();
            if (i10 > 0) {
                if (i10 == 1) {
                    i10 = 1;
                } else if (i10 == 2) {
                    i10 = 101;
                } else if (i10 != 3) {
                    i10 = 10001;
                } else {
                    i10 = 2;
                }
            } else {
                i10 = 10001;
            }
        }
        return i10;
    }

    /**
     * Returns a boxed Boolean that is false for null, empty or whitespace-only text and the exact
     * literal "null"; "NULL" and " null" pass, because that check is exact and case-sensitive.
     */
    public static Boolean isValidString(String str) {
        if (str == null || str.length() == 0 || str.trim().length() == 0 || "null".equals(str) || str.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Reads a platform property by reflection on android.os.SystemProperties.get(key, default),
     * with an empty default. The class object is passed as the receiver, which a static method
     * ignores. Any exception is swallowed and "" is returned, so callers cannot tell an unset
     * property from a failed lookup.
     */
    public static String getSystemProperty(String str) {
        String str2 = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            str2 = (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{str, ""});
        } catch (Exception e11) {
        }
        return str2;
    }

    /**
     * Reads the value stored under key str in "vkeyid_settings" and decodes it with
     * BaseEncoder.decryptHex and the alphabet from buildAlphabet, the counterpart of the
     * encryptHex call in saveSecureSetting. It returns null for a null context, when
     * OooO0o_2.OooO0Oo accepts the file name or the key, when it accepts the stored string (an
     * absent key reads as ""), or when decoding throws. The class lock keeps this read from
     * overlapping a saveSecureSetting write.
     */
    public static String getStoredSetting(Context context, String str) {
        synchronized (AdUtils.class) {
            if (context == null) {
                return null;
            } else if (OooO0o_2.OooO0Oo("vkeyid_settings") || OooO0o_2.OooO0Oo(str)) {
                return null;
            } else {
                try {
                    String string = context.getSharedPreferences("vkeyid_settings", 0).getString(str, "");
                    if (!OooO0o_2.OooO0Oo(string)) {
                        return BaseEncoder.decryptHex(BaseEncoder.buildAlphabet(), string);
                    }
                    return null;
                } catch (Throwable unused) {
                    return null;
                }
            }
        }

    }

    /**
     * Builds a Bounds from a series of queries to a host callback, each a SparseArray holding a
     * request code and the expected result type. The first array is filled directly and the rest
     * through AppHelpers.putIntAndClass with the same two keys. Fourteen queries run in a fixed
     * order, but only five results are kept: 271024 becomes flags, 271027 width, 271032 height,
     * 271033 depth, and the Map from 271034 becomes extras. A null Integer becomes 0 and a null
     * Map an empty HashMap. A result of the wrong type throws ClassCastException to the caller. A
     * null callback returns null with no query.
     */
    public static Bounds readAdConfig(Function<SparseArray<Object>, Object> function) {
        HashMap hashMap;
        Integer ignored;
        if (function == null) {
            return null;
        }
        // Each query carries the requested key (-99999987) and the expected result type (-99999985).
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 271021);
        sparseArray.put(-99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray);
        Collections.emptyMap();
        SparseArray sparseArray2 = new SparseArray();
        AppHelpers.putIntAndClass(271024, sparseArray2, -99999987, -99999985, Integer.TYPE);
        Integer num = (Integer) function.apply(sparseArray2);
        int intValue2 = num != null ? num.intValue() : 0;
        SparseArray sparseArray3 = new SparseArray();
        AppHelpers.putIntAndClass(271034, sparseArray3, -99999987, -99999985, Map.class);
        Map map = (Map) function.apply(sparseArray3);
        if (map != null) {
            // The map is copied, so later changes to the callback's map do not alter extras, and
            // extras is always a mutable HashMap.
            hashMap = new HashMap(map);
        } else {
            hashMap = new HashMap();
        }
        SparseArray sparseArray4 = new SparseArray();
        AppHelpers.putIntAndClass(271023, sparseArray4, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray4);
        SparseArray sparseArray5 = new SparseArray();
        AppHelpers.putIntAndClass(271029, sparseArray5, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray5);
        SparseArray sparseArray6 = new SparseArray();
        AppHelpers.putIntAndClass(271030, sparseArray6, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray6);
        SparseArray sparseArray7 = new SparseArray();
        AppHelpers.putIntAndClass(271031, sparseArray7, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray7);
        SparseArray sparseArray8 = new SparseArray();
        AppHelpers.putIntAndClass(271025, sparseArray8, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray8);
        SparseArray sparseArray9 = new SparseArray();
        AppHelpers.putIntAndClass(271026, sparseArray9, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray9);
        SparseArray sparseArray10 = new SparseArray();
        AppHelpers.putIntAndClass(271027, sparseArray10, -99999987, -99999985, Integer.TYPE);
        Integer num2 = (Integer) function.apply(sparseArray10);
        int intValue5 = num2 != null ? num2.intValue() : 0;
        SparseArray sparseArray11 = new SparseArray();
        AppHelpers.putIntAndClass(271032, sparseArray11, -99999987, -99999985, Integer.TYPE);
        Integer num3 = (Integer) function.apply(sparseArray11);
        int intValue6 = num3 != null ? num3.intValue() : 0;
        SparseArray sparseArray12 = new SparseArray();
        AppHelpers.putIntAndClass(271033, sparseArray12, -99999987, -99999985, Integer.TYPE);
        Integer num4 = (Integer) function.apply(sparseArray12);
        int intValue7 = num4 != null ? num4.intValue() : 0;
        SparseArray sparseArray13 = new SparseArray();
        AppHelpers.putIntAndClass(271022, sparseArray13, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray13);
        SparseArray sparseArray14 = new SparseArray();
        AppHelpers.putIntAndClass(271028, sparseArray14, -99999987, -99999985, Integer.TYPE);
        ignored = (Integer) function.apply(sparseArray14);
        Bounds bounds2 = new Bounds();
        bounds2.flags = intValue2;
        bounds2.width = intValue5;
        bounds2.extras = hashMap;
        bounds2.height = intValue6;
        bounds2.depth = intValue7;
        return bounds2;
    }

    /**
     * Encodes str2 with BaseEncoder.encryptHex and the shared alphabet, then stores it under key
     * str in "vkeyid_settings" through saveStringMap, holding the class lock it shares with
     * getStoredSetting. A null context, or a file name or key that OooO0o_2.OooO0Oo accepts, skips
     * the write. Any Throwable during encoding or storing is swallowed, so the caller is never
     * told that a value was not saved.
     */
    public static void saveSecureSetting(Context context, String str, String str2) {
        HashMap<String, String> hashMap;
        synchronized (AdUtils.class) {
            if (context != null) {
                if (!OooO0o_2.OooO0Oo("vkeyid_settings")) {
                    if (!OooO0o_2.OooO0Oo(str)) {
                        try {
                            String encryptHex = BaseEncoder.encryptHex(BaseEncoder.buildAlphabet(), str2);
                            hashMap = new HashMap<>();
                            hashMap.put(str, encryptHex);
                            saveStringMap(context, "vkeyid_settings", hashMap);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Extracts the zip file at path str into directory str2, creating that directory first.
     * Entries are streamed in archive order: directory entries become directories, and file
     * entries are copied through a 1 KB buffer, replacing any existing file of the same name.
     * try-with-resources closes both streams on every path. An IOException stops extraction at
     * that entry, and the entries before it stay written.
     */
    public static void unzip(String str, String str2) throws IOException {
        File file = new File(str2);
        if (!file.exists() && !file.mkdirs()) {
            throw new IOException(androidx.compose.material3.OooO0OO_2.OooOoo("Failed to create destination directory: ", str2));
        }
        try (FileInputStream fileInputStream = new FileInputStream(str);
             ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                File file2 = new File(file, nextEntry.getName());
                // After canonicalisation an entry must lie strictly inside the destination. For
                // destination /d, "a/b.txt" gives /d/a/b.txt and passes, while "../x" gives /x and
                // "." gives /d itself, and both throw.
                if (file2.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    if (nextEntry.isDirectory()) {
                        if (!file2.isDirectory()) {
                            if (!file2.mkdirs()) {
                                throw new IOException("Failed to create directory: " + file2.getAbsolutePath());
                            }
                        }
                    } else {
                        File parentFile = file2.getParentFile();
                        // A file entry may come before its folder's directory entry, or without
                        // one, so its parent is created on demand; getParentFile is non-null here
                        // because file2 lies inside the destination.
                        if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                            throw new IOException("Failed to create parent directory: " + parentFile.getAbsolutePath());
                        }
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                            byte[] bArr = new byte[1024];
                            while (true) {
                                int read = zipInputStream.read(bArr);
                                // read returns -1 at the end of the current entry, which ends the
                                // copy for that file.
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, read);
                            }
                        }
                    }
                    // closeEntry moves the stream on so that the next getNextEntry starts cleanly.
                    zipInputStream.closeEntry();
                } else {
                    throw new IOException("Zip entry is trying to escape the target directory: " + nextEntry.getName());
                }
            }
        }
    }

    /**
     * Logs at debug level only while oauthDebug is set, under a tag that OooO0OO_2.OooOoo builds
     * from "oauth_" and str. formatArgs joins the arguments and also uses str as the tag for its
     * own error message.
     */
    public static void logOauthDebug(String str, Object... objArr) {
        if (oauthDebug) {
            Log.d(androidx.compose.material3.OooO0OO_2.OooOoo("oauth_", str), formatArgs(str, objArr));
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is erased
     * at run time, so the original object propagates unchanged. It never returns, and its
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler treats
     * that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th2) throws T {
        throw (T) th2;
    }

    /**
     * Stores obj under key i10 only when the key is positive and the value is a non-empty String,
     * a Number or a Boolean; anything else is dropped without notice. For example (0, "a") and (5,
     * "") are dropped, (5, 3L) and (5, true) are stored, and a List is dropped. A repeated key
     * overwrites the earlier value.
     */
    public static void putParam(HashMap<Integer, Object> hashMap, int i10, Object obj) {
        if (i10 > 0 && obj != null) {
            if (!(obj instanceof String) || !TextUtils.isEmpty((String) obj)) {
                if ((obj instanceof String) || (obj instanceof Number) || (obj instanceof Boolean)) {
                    hashMap.put(Integer.valueOf(i10), obj);
                }
            }
        }
    }

    /**
     * Passes "oauth_" as the tag argument, and logOauthError adds "oauth_" again, so the logged
     * tag is "oauth_oauth_". formatArgs writes the throwable as its full stack trace.
     */
    public static void logOauthThrowable(Throwable th2) {
        logOauthError("oauth_", th2);
    }

    /**
     * Copies location hints into a fresh map passed to GlobalSetting.setExtraUserData. lng and lat
     * are kept only as Double and loc_time only as Long, and each is skipped when it equals -1, so
     * a Float lng or an Integer loc_time is dropped. With z10 false the map also gets shakable
     * "0"; with z10 true no shakable key is sent at all. A null map makes no call.
     */
    public static void setGlobalExtraData(Map<String, Object> map, boolean z10) {
        if (map != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            Object obj = map.get("lng");
            if (obj instanceof Double) {
                if (((Double) obj).doubleValue() != -1.0) {
                    hashMap.put("lng", obj.toString());
                }
            }
            Object obj2 = map.get("lat");
            if (obj2 instanceof Double) {
                if (((Double) obj2).doubleValue() != -1.0) {
                    hashMap.put("lat", obj2.toString());
                }
            }
            Object obj3 = map.get("loc_time");
            if (obj3 instanceof Long) {
                if (((Long) obj3).longValue() != -1) {
                    hashMap.put("loc_time", obj3.toString());
                }
            }
            if (!z10) {
                hashMap.put("shakable", "0");
            }
            GlobalSetting.setExtraUserData(hashMap);
        }
    }

    /**
     * Two independent ways to enable the adapter. The first needs dynamic_adapter_type == 1 and
     * velmeTro.isEnabled(). The second needs wf_dynamic_adapter_type == 1 and a callback answer
     * that is null or 0, or no callback at all. Values must be Integer; a Long 1 does not count.
     */
    public static boolean isDynamicAdapterEnabled(VelmeTro velmeTro, AdInfo adInfo) {
        boolean z10;
        boolean z11;
        if (velmeTro == null || adInfo == null) {
            return false;
        }
        boolean z12 = true;
        Object dynamicType;
        if (adInfo.getExtra() != null && (dynamicType = adInfo.getExtra().get("dynamic_adapter_type")) instanceof Integer && ((Integer) dynamicType).intValue() == 1) {
            z10 = true;
        } else {
            z10 = false;
        }
        // The first path's second condition comes from velmeTro.isReady(), which is read whether
        // or not the extras flag is set.
        boolean isEnabled = velmeTro.isReady();
        Object wfDynamicType;
        if (adInfo.getExtra() != null && (wfDynamicType = adInfo.getExtra().get("wf_dynamic_adapter_type")) instanceof Integer && ((Integer) wfDynamicType).intValue() == 1) {
            z11 = true;
        } else {
            z11 = false;
        }
        try {
            // Without a callback z12 stays true, so the second path then depends on
            // wf_dynamic_adapter_type alone.
            if (velmeTro.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 8226);
                sparseArray.put(-99999985, Integer.class);
                // The callback is asked for request code 8226 as an Integer. A result of 0 or null
                // keeps the second path open. Any other number closes it, and so does a throw,
                // including a ClassCastException from a non-Integer result. Example: extras
                // {"wf_dynamic_adapter_type": 1} with a callback returning 0 give true even when
                // isReady() is false.
                Integer num = (Integer) velmeTro.callback.apply(sparseArray);
                if (num != null) {
                    if (num.intValue() != 0) {
                        z12 = false;
                    }
                }
            }
        } catch (Throwable unused) {
            z12 = false;
        }
        return (z10 && isEnabled) || (z11 && z12);
    }

    /**
     * Appends obj the way a join step does. A non-null transform decides the text on its own, even
     * for a null obj. Without one, a CharSequence or null is appended directly (null as "null"), a
     * Character as a single char, and anything else through String.valueOf. The declared
     * IOException comes from the Appendable casts; StringBuilder itself never throws it.
     */
    public static void appendValue(StringBuilder sb2, Object obj, Function1<Object, ? extends CharSequence> function1) throws IOException {
        if (function1 != null) {
            sb2.append((CharSequence) function1.invoke(obj));
            return;
        }
        boolean z10 = obj instanceof CharSequence;
        if (z10 || obj == null) {
            ((Appendable) sb2).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb2).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb2).append(String.valueOf(obj));
        }

    }

    /**
     * Looks up a per-key switch in the map that OooO0OO_2.Oooo0o0 yields for Map.class from params
     * entry 8554. It returns false only when the value for str is Boolean false, Integer 0 or the
     * String "0". Every other case returns true: an empty str, null data, no params, no map, an
     * absent key, a Long 0, the String "false", or any Throwable during the lookup.
     */
    public static boolean isAdAllowed(AdInfo adEventData, String str) {
        if (!TextUtils.isEmpty(str) && adEventData != null) {
            try {
                SparseArray sparseArray = adEventData.params;
                Map map = null;
                if (sparseArray != null) {
                    map = (Map) OooO0OO_2.Oooo0o0(sparseArray.get(8554), Map.class, null);
                }
                if (map == null) {
                    return true;
                }
                Object obj = map.get(str);
                if (obj instanceof Boolean) {
                    return (Boolean) obj;
                }
                if (obj instanceof Integer) {
                    return ((Integer) obj).intValue() != 0;
                }
                if (obj instanceof String && "0".equals(obj)) {
                    return false;
                }
            } catch (Throwable unused) {
            }
        }
        return true;
    }

    /**
     * Joins the non-null arguments with "|", writing a Throwable as its full stack trace and
     * anything else through toString. Whether a separator is written depends on position, not on
     * earlier output: ["a", null, "b"] gives "a|b", but [null, "a"] gives "|a". An argument whose
     * toString throws is skipped after its separator. An empty array gives "", and a failure of
     * the whole loop, such as a null array, is logged under tag and returns "converArrayToString
     * null".
     */
    public static String formatArgs(String tag, Object[] objArr) {
        try {
            if (objArr.length == 0) {
                return "";
            }

            StringBuffer sb2 = new StringBuffer();

            Object obj;
            for (int i = 0, length2 = objArr.length; i < length2; ++i) {
                obj = objArr[i];
                if (obj != null) {
                    if (i != 0) {
                        sb2.append("|");
                    }
                    try {
                        if (obj instanceof Throwable) {
                            sb2.append(Log.getStackTraceString((Throwable) obj));
                        } else {
                            sb2.append(obj.toString());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            return sb2.toString();
        } catch (Throwable thr) {
            Log.e(tag, "converArrayToString t: " + thr.toString());
            return "converArrayToString null";
        }
    }

    /**
     * A scope without a Job entry is always reported as active.
     */
    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job cancellableJob = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (cancellableJob != null) {
            return cancellableJob.isActive();
        }
        return true;
    }

    /**
     * Rejects a non-positive size (i10) or step (i11) with IllegalArgumentException. The message
     * depends on whether the two values differ: (0, 5) or (-1, 0) get the message naming both,
     * while equal values such as (0, 0), which must then both be non-positive, get the message
     * naming size alone. Valid pairs return with no effect.
     */
    public static final void checkWindowSizeStep(int i10, int i11) {
        if (i10 <= 0 || i11 <= 0) {
            throw new IllegalArgumentException((i10 != i11 ? OooO00o_2.OooO0oo("Both size ", i10, " and step ", i11, " must be greater than zero.") : OooO00o_2.OooO0oO("size ", i10, " must be greater than zero.")).toString());
        }
    }

    /**
     * Guards the load of an ad of the kind named by str. It checks sdkInitialized first and
     * GID_AND_CONFIG second, and returns true only when both pass. On either failure it logs
     * through logCsjDebug and logSdkDebug and, when a listener is given, calls both onAdLoadError
     * overloads in turn: first with the message alone, then with AdErrorType.AD_ERROR and the same
     * message. A listener that implements both is therefore told twice.
     */
    public static final boolean checkSDKInit(AdListener adListener, String str) {
        if (!sdkInitialized) {
            logCsjDebug("checkSDKInit: 广告SDK未初始化，不加载" + str + "广告");
            logSdkDebug("SDK未初始化，不加载".concat(str));
            if (adListener != null) {
                adListener.onAdLoadError("广告SDK未初始化，不加载" + str + "广告");
            }
            if (adListener != null) {
                adListener.onAdLoadError(AdErrorType.AD_ERROR, "广告SDK未初始化，不加载" + str + "广告");
            }
            return false;
        }
        if (GID_AND_CONFIG == null) {
            logCsjDebug("checkSDKInit: 广告参数为空，不加载" + str + "广告，请检查AdConfig");
            logSdkDebug("SDK" + str + " ID为空");
            if (adListener != null) {
                adListener.onAdLoadError("广告参数为空，不加载" + str + "广告，请检查AdConfig");
            }
            if (adListener != null) {
                adListener.onAdLoadError(AdErrorType.AD_ERROR, "广告参数为空，不加载" + str + "广告，请检查AdConfig");
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps the caller's context and continuation in a ScopeCoroutine and starts the block at once
     * in the calling thread through startUndispatched, with that coroutine as both receiver and
     * completion. The result is the block's value, or COROUTINE_SUSPENDED while the block or its
     * children are still running; in that case the scope resumes the caller's continuation later.
     */
    public static final Object runInNewScope(Function2 function2, Continuation continuation) {
        ScopeCoroutine suspendScope = new ScopeCoroutine(continuation.getContext(), continuation);
        return startUndispatched(suspendScope, suspendScope, function2);
    }

    /**
     * Turns the shown ad's ECPM record into a GravityEngineAdConfig. It returns null when the ad
     * has no show ECPM record or GID_AND_CONFIG is null. The network label is "gromore" when
     * csjUseMediation is set and "csj" otherwise, and a null reqId becomes "". slotId, sdkName and
     * ecpm must be non-null, or checkNotNullExpressionValue throws.
     */
    public static final GravityEngineAdConfig buildEcpmInfo(AdBase adBase, AdType adType, String reqId) {
        String str;
        MediationAdEcpmInfo showEcpm = adBase.getShowEcpm();
        if (showEcpm == null) {
            logCsjDebug("showEcpm为空");
            return null;
        }
        AdConfig ADS_CONFIG = GID_AND_CONFIG;
        if (ADS_CONFIG == null) {
            logCsjDebug("checkSDKInit: 广告参数为空，请检查AdConfig");
            return null;
        }
        String str2 = ADS_CONFIG.csjUseMediation ? "gromore" : "csj";
        if (reqId == null) {
            str = "";
        } else {
            str = reqId;
        }
        String slotId = showEcpm.getSlotId();
        Intrinsics.checkNotNullExpressionValue(slotId, "getSlotId(...)");
        String name = adType.name;
        String sdkName = showEcpm.getSdkName();
        Intrinsics.checkNotNullExpressionValue(sdkName, "getSdkName(...)");
        float f10 = 0.0f;
        String ecpm = showEcpm.getEcpm();
        Intrinsics.checkNotNullExpressionValue(ecpm, "getEcpm(...)");
        Float su = null;

        try {
            su = StringsKt.toFloatOrNull(ecpm);
        } catch (NumberFormatException ignored) {
        }
        if (su != null) {
            // The parsed ECPM is divided by 100, so "1234.5" yields 12.345 and "500" yields 5.0;
            // text that does not parse leaves 0.0.
            f10 = su.floatValue() / (float) 100;
        }
        return new GravityEngineAdConfig(str2, str, slotId, name, sdkName, f10);
    }

    /**
     * Logs under tag lib_csj_ad only while csjDebug is set. A null message fails the parameter
     * check even when logging is off.
     */
    public static final void logCsjDebug(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        if (csjDebug) {
            Log.d("lib_csj_ad", str);
        }
    }


    /**
     * Error-level counterpart of logOauthDebug. The tag is "oauth_" joined to str with
     * String.concat, so a null str throws NullPointerException, though only when oauthDebug is on.
     */
    public static void logOauthError(String str, Object... objArr) {
        if (oauthDebug) {
            Log.e("oauth_".concat(str), formatArgs(str, objArr));
        }
    }

    /**
     * Reads the reader to its end in 8192-char chunks and returns all the text, or "" for an empty
     * reader. The reader stays open for the caller to close. An IOException or any other Throwable
     * propagates unchanged through sneakyThrow, although the signature declares none.
     */
    public static final String readText(BufferedReader bufferedReader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] cArr = new char[8192];
            int read = bufferedReader.read(cArr);
            while (read >= 0) {
                stringWriter.write(cArr, 0, read);
                read = bufferedReader.read(cArr);
            }
            String stringWriter2 = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(stringWriter2, "toString(...)");
            return stringWriter2;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Writes the fields of the shown ad's ECPM record to logCsjDebug as one labelled multi-line
     * report, ending with the custom-data map's toString. The getters and the text building run
     * even when csjDebug is off; only the final log call is gated. A null record logs nothing.
     */
    public static final void logEcpmInfo(AdBase adBase) {
        MediationAdEcpmInfo showEcpm = adBase.getShowEcpm();
        if (showEcpm != null) {
            String sdkName = showEcpm.getSdkName();
            String customSdkName = showEcpm.getCustomSdkName();
            String slotId = showEcpm.getSlotId();
            String ecpm = showEcpm.getEcpm();
            int reqBiddingType = showEcpm.getReqBiddingType();
            String levelTag = showEcpm.getLevelTag();
            String errorMsg = showEcpm.getErrorMsg();
            String requestId = showEcpm.getRequestId();
            String ritType = showEcpm.getRitType();
            String abTestId = showEcpm.getAbTestId();
            String scenarioId = showEcpm.getScenarioId();
            String segmentId = showEcpm.getSegmentId();
            String channel = showEcpm.getChannel();
            String subChannel = showEcpm.getSubChannel();
            Map<String, String> customData = showEcpm.getCustomData();
            StringBuilder sb2 = androidx.compose.material3.OooO0OO_2.OooOo0o("EcpmInfo: \nadn名称 SdkName: ", sdkName, ",\n自定义adn名称 CustomSdkName: ", customSdkName, ",\n代码位Id SlotId: ");
            androidx.fragment.app.OooO_2.OooOoO0(sb2, slotId, ",\n广告价格 Ecpm: ", ecpm, ",\n广告竞价类型 ReqBiddingType: ");
            androidx.compose.material3.OooO0OO_2.OooOoO(sb2, reqBiddingType, ",\n多阶底价标签 LevelTag: ", levelTag, ",\n多阶底价标签解析失败原因 ErrorMsg: ");
            androidx.fragment.app.OooO_2.OooOoO0(sb2, errorMsg, ",\nadn请求Id RequestId: ", requestId, ",\n广告类型 RitType: ");
            androidx.fragment.app.OooO_2.OooOoO0(sb2, ritType, ",\nAB实验Id AbTestId: ", abTestId, ",\n场景Id ScenarioId: ");
            androidx.fragment.app.OooO_2.OooOoO0(sb2, scenarioId, ",\n流量分组Id SegmentId: ", segmentId, ",\n流量分组渠道 Channel: ");
            androidx.fragment.app.OooO_2.OooOoO0(sb2, channel, ",\n流量分组子渠道 SubChannel: ", subChannel, ",\n开发者传入的自定义数据 customData: ");
            logCsjDebug(sb2.append(customData).toString());
        }
    }

    /**
     * Clears and adds window flags, then sets the status-bar colour parsed from str. The final
     * setSystemUiVisibility call replaces the value set earlier rather than adding to it, so only
     * 9216 stays in effect. Color.parseColor throws IllegalArgumentException for a string it
     * cannot parse, and here that reaches the caller after the window flags have already changed.
     */
    public static void applyStatusBarColor(Activity activity, String str) {
        Window window = activity.getWindow();
        window.clearFlags(67108864);
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(Color.parseColor(str));
        activity.getWindow().getDecorView().setSystemUiVisibility(9216);
    }

    /**
     * Same steps as applyStatusBarColor, except that the final visibility value is 1024 instead of
     * 9216 and any Exception, a bad colour string included, is swallowed. A parse failure still
     * leaves the earlier flag and visibility changes in place.
     */
    public static void applyStatusBarColorSafe(Activity activity, String str) {
        try {
            Window window = activity.getWindow();
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.parseColor(str));
            activity.getWindow().getDecorView().setSystemUiVisibility(1024);
        } catch (Exception unused) {
        }
    }


    /**
     * Strips a "|" margin. A kept line loses everything up to and including a "|" found at the
     * first character that o00000O_2.Oooo0O0 rejects; a line without one there keeps all its text.
     * Kept lines are joined with "\n" with no prefix, suffix or truncation (limit -1). For
     * example, when the scan stops at the "|" of "|a", that line becomes "a".
     */
    public static String trimMarginPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringsKt.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List<String> lines = StringsKt.lines(str);
        int length = str.length();
        lines.size();
        int lastIndex = o00000O_2.OooOoo0(lines);
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                o00000O_2.OoooOo0();
                throw null;
            }
            String line = (String) next;
            String trimmed = null;
            // Blank first and last lines are dropped; other lines lose everything up to the margin prefix.
            if ((index != 0 && index != lastIndex) || !StringsKt.isBlank(line)) {
                int lineLength = line.length();
                int firstNonBlank = 0;
                while (true) {
                    if (firstNonBlank >= lineLength) {
                        firstNonBlank = -1;
                        break;
                    }
                    if (!o00000O_2.Oooo0O0(line.charAt(firstNonBlank))) {
                        break;
                    }
                    firstNonBlank++;
                }
                // A line in which every character passes the test leaves firstNonBlank at -1 and
                // is kept whole.
                if (firstNonBlank != -1 && StringsKt.startsWith(line, "|", firstNonBlank, false)) {
                    trimmed = line.substring(firstNonBlank + 1);
                    Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                }
                if (trimmed == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                arrayList.add(trimmed);
            }
            index = nextIndex;
        }
        // The input length is only a capacity hint: lines only lose text, and each separator
        // becomes a single "\n", so the result is never longer than the input.
        StringBuilder sb2 = new StringBuilder(length);
        CollectionsKt.joinTo(arrayList, sb2, "\n", "", "", -1, "...", null);
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
        return sb3;
    }

    /**
     * Runs the block in the calling thread without dispatching. A throw from the block is wrapped
     * in a CompletedExceptionally rather than escaping directly, so completeResume sees failures the same
     * way as normal results.
     */
    public static final Object startUndispatched(ScopeCoroutine suspendScope, ScopeCoroutine suspendScope2, Function2 function2) {
        Object obj;
        try {
            try {
                PlatformUtils.checkFunctionArity(2, function2);
                // The second ScopeCoroutine is the receiver and the first is the completion;
                // runInNewScope passes the same object for both.
                obj = function2.invoke(suspendScope2, suspendScope);
            } catch (Throwable th2) {
                obj = new CompletedExceptionally(th2, false);
            }
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A COROUTINE_SUSPENDED from the block is returned as is, without completing the
            // scope; the scope completes once the block resumes and finishes.
            if (obj != obj2) {
                Object completeResume = suspendScope.makeCompletingOnce$kotlinx_coroutines_core(obj);
                // COMPLETING_WAITING_CHILDREN means the scope cannot finish yet, so the caller is told it suspended.
                // A CompletedExceptionally is rethrown, and any other state is unboxed and returned.
                if (completeResume != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (completeResume instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) completeResume).cause;
                    }
                    obj = JobSupportKt.unboxState(completeResume);
                } else {
                    return obj2;
                }
            }
            return obj;
        } catch (Throwable th3) {
            // Any throw, including the cause rethrown above, leaves unchanged through sneakyThrow.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Forwards to o000OOo_2.OooO0OO only while sdkLogEnabled is set. A null string is rejected by
     * the parameter check first, whatever the flag.
     */
    public static final void logSdkDebug(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (sdkLogEnabled) {
            o000OOo_2.OooO0OO(str);
        }
    }

    /**
     * Removes the common indent. A line's indent is the count of its leading characters that
     * o00000O_2.Oooo0O0 accepts; the smallest indent over the non-blank lines is found, and that
     * many characters are dropped from every kept line. Blank first and last lines are dropped as
     * in trimMarginPrefix, while blank lines in between stay. For example, indents of 4 and 6
     * remove 4 characters from each kept line, so the second line keeps 2 of its leading
     * characters.
     */
    public static String trimCommonIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        List<String> lines = StringsKt.lines(str);
        ArrayList arrayList = new ArrayList();
        for (Object next : lines) {
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length = str2.length();
            int i11 = -1;
            int i12 = 0;
            while (true) {
                if (i12 >= length) {
                    break;
                } else if (!o00000O_2.Oooo0O0(str2.charAt(i12))) {
                    i11 = i12;
                    break;
                } else {
                    i12++;
                }
            }
            // A line made only of accepted characters counts its whole length as its indent.
            if (i11 == -1) {
                i11 = str2.length();
            }
            arrayList2.add(Integer.valueOf(i11));
        }
        // Smallest indent among the non-blank lines.
        Comparable obj;
        Iterator it2 = arrayList2.iterator();
        if (!it2.hasNext()) {
            obj = null;
        } else {
            obj = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable = (Comparable) it2.next();
                if (obj.compareTo(comparable) > 0) {
                    obj = comparable;
                }
            }
        }
        Integer num = (Integer) obj;
        // With no non-blank lines the indent is 0, so nothing is cut; a single-line input "   " is
        // both first and last line and blank, so the result is "".
        int i10 = num != null ? num.intValue() : 0;
        int length2 = str.length();
        lines.size();
        int lastIndex = o00000O_2.OooOoo0(lines);
        ArrayList arrayList3 = new ArrayList();
        int i13 = 0;
        for (Object next2 : lines) {
            int nextIndex = i13 + 1;
            if (i13 < 0) {
                o00000O_2.OoooOo0();
                throw null;
            }
            String str3 = (String) next2;
            String str4;
            if ((i13 != 0 && i13 != lastIndex) || !StringsKt.isBlank(str3)) {
                // drop never fails on a short line: a blank middle line shorter than the indent
                // simply becomes "".
                str4 = StringsKt.drop(str3, i10);
            } else {
                str4 = null;
            }
            if (str4 != null) {
                arrayList3.add(str4);
            }
            i13 = nextIndex;
        }
        StringBuilder sb2 = new StringBuilder(length2);
        CollectionsKt.joinTo(arrayList3, sb2, "\n", "", "", -1, "...", null);
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
        return sb3;
    }

    /**
     * Yields only when the intercepted continuation is a DispatchedContinuation. For any other continuation
     * Unit is returned at once and the caller never suspends. Hands on to kotlinx.coroutines.yield.
     */
    public static final Object yieldDispatch(ContinuationImpl interceptingContinuation) {
        return YieldKt.yield(interceptingContinuation);
    }
}
