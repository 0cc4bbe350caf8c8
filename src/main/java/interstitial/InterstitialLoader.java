/*
 * Runs after a display check reports whether an ad may be shown, then loads a full-screen video ad
 * for one tag. If the check says no, the given error code and message go straight to the listener.
 * Otherwise the loader resolves a slot id, finds or creates the tag's observer and builds an ad
 * request from screen metrics and fixed settings. It hands that request to the SDK's
 * loadFullScreenVideoAd with the observer's callback. Type 0 keeps observers in
 * InterstitialCacheHolder.cache and falls back to fullScreenVideoId. Type 1 uses
 * InterstitialRegistry.activeByTag, falls back to interactionId, clears
 * InterstitialRegistry.loading and loads only when the observer's getForeground is true.
 */
package interstitial;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.activity.ComponentActivity;

import app.ads.dislike.AdConfigData;

import ads.AdErrorType;
import ads.AdListener;
import ads.AdConfig;
import ads.DisplayUtils;

import adsdk.util.AdUtils;

import com.bytedance.sdk.openadsdk.OooO0O0_2;
import com.bytedance.sdk.openadsdk.o000000O_2;
import com.bytedance.sdk.openadsdk.o00Ooo_2;

import app.interstitial.InterstitialObserver;
import app.interstitial.InterstitialRegistry;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import static adsdk.util.AdUtils.logCsjDebug;
import static adsdk.util.AdUtils.logSdkDebug;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Receives the result of the display check and loads a full-screen video ad (type 0)
 * or an interstitial ad (type 1).
 */
public final class InterstitialLoader implements Function3 {
    /**
     * Set to 0 or 1 by the constructor used; invoke runs the type 1 branch for any value other
     * than 0.
     */
    public final int type;
    /**
     * Used only in log lines and in error messages sent to listeners.
     */
    public final String adLabel;
    public final AdListener listener;
    /** Cache key for type 0, slot id override for type 1. */
    public final String tagOrSlotId;
    public final ComponentActivity activity;
    /** Slot id override for type 0, cache key for type 1. */
    public final String slotIdOrTag;

    /**
     * Type 0 stores the tag in tagOrSlotId and the slot id override in slotIdOrTag, and invoke
     * reads them in that sense.
     */
    public InterstitialLoader(AdListener listener, String tag, ComponentActivity activity, String slotIdOverride) {
        this.type = 0;
        this.adLabel = "全屏";
        this.listener = listener;
        this.tagOrSlotId = tag;
        this.activity = activity;
        this.slotIdOrTag = slotIdOverride;
    }

    /**
     * Type 1 takes the override before the tag and stores them the other way round: override in
     * tagOrSlotId, tag in slotIdOrTag.
     */
    public InterstitialLoader(AdListener listener, String slotIdOverride, String tag, ComponentActivity activity) {
        this.type = 1;
        this.adLabel = "插屏";
        this.listener = listener;
        this.tagOrSlotId = slotIdOverride;
        this.slotIdOrTag = tag;
        this.activity = activity;
    }

    /**
     * The arguments arrive untyped: a Boolean, an AdErrorType and a String, in that order. Other
     * types fail at the casts. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object enabledArg, Object errorCodeArg, Object errorMessageArg) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                // Unboxing throws NullPointerException if the first argument is null.
                boolean enabled = (Boolean) enabledArg;
                AdErrorType errorCode = (AdErrorType) errorCodeArg;
                String errorMessege = (String) errorMessageArg;
                // Both checks run before the enabled flag is read, so a null code or message
                // throws even when the check passed.
                checkNotNullParameter(errorCode, "errorCode");
                checkNotNullParameter(errorMessege, "errorMessege");

                // A failed check sends the caller's own code and message to this loader's
                // listener, first the message alone and then both; no observer is touched.
                if (!enabled) {
                    logSdkDebug(
                            "后台配置参数不符合显示" + this.adLabel + " ，时间间隔改小点试试");
                    AdListener adListener = this.listener;
                    if (adListener != null) {
                        adListener.onAdLoadError(errorMessege);
                    }
                    if (adListener != null) {
                        adListener.onAdLoadError(errorCode, errorMessege);
                    }
                } else {
                    LinkedHashMap<String, InterstitialLifecycleObserver> cache = InterstitialCacheHolder.cache;
                    // An observer is built only for an unseen tag, so later calls with the same
                    // tag reuse the first observer's slot id, listener, config and activity. For
                    // example, a first call with tag "a" and no override stores fullScreenVideoId.
                    // A second call with tag "a" and override "x" still loads the stored id.
                    if (!cache.containsKey(this.tagOrSlotId)) {
                        String slotId = this.slotIdOrTag;
                        // A null override falls back to the global config's fullScreenVideoId, and
                        // stays null when there is no global config.
                        if (slotId == null) {
                            AdConfig globalConfig = AdUtils.GID_AND_CONFIG;
                            if (globalConfig != null) {
                                slotId = globalConfig.fullScreenVideoId;
                            } else {
                                slotId = null;
                            }
                        }
                        AdConfig config = AdUtils.GID_AND_CONFIG;
                        // A null global config throws here, before any observer is created or
                        // cached.
                        checkNotNull(config);
                        // The new observer registers itself on this activity's lifecycle, so its
                        // entry is removed again once that activity is destroyed.
                        cache.put(this.tagOrSlotId,
                                new InterstitialLifecycleObserver(activity, slotId, config, this.listener, this.tagOrSlotId));
                    }
                    // From here on every value comes from the cached observer, which may predate
                    // this call.
                    InterstitialLifecycleObserver adLoadGate = cache.get(this.tagOrSlotId);
                    if (adLoadGate != null) {
                        String gateSlotId = adLoadGate.slotId;
                        // A null or empty slot id sends no request; the error goes to the
                        // observer's listener instead.
                        if (gateSlotId != null && gateSlotId.length() != 0) {
                            // The observer's activity, not this loader's, supplies both the
                            // display metrics and the context for createAdNative.
                            Context context = adLoadGate.activity;
                            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                            int screenWidth = metrics.widthPixels;
                            int screenHeight = metrics.heightPixels;
                            o00Ooo_2 loadType = o00Ooo_2.UNKNOWN;
                            // Orientation comes from the config captured when the observer was
                            // built, not from the current global config.
                            int orientation = adLoadGate.loadConfig.interactionOrientation.getNum();
                            // Width in dp, from DisplayUtils.pxToDp on the pixel width; the
                            // request carries both the pixel size and this value.
                            float expressWidth = DisplayUtils.pxToDp(screenWidth);
                            HashMap extras = new HashMap<>();
                            // Fixed settings, identical in both branches; only extras is a fresh
                            // map on each call.
                            AdConfigData adConfigData = new AdConfigData();
                            adConfigData.visible = false;
                            adConfigData.clickable = false;
                            adConfigData.muted = true;
                            adConfigData.ratio = 0.7F;
                            adConfigData.showSkip = false;
                            adConfigData.extras = extras;
                            adConfigData.enabled = true;
                            adConfigData.appId = null;
                            adConfigData.dislikeTitle = "";
                            adConfigData.style = 0;
                            adConfigData.loop = false;
                            adConfigData.volume = 80.0F;
                            adConfigData.width = 80.0F;
                            adConfigData.slotId = null;

                            // Apart from the slot id, screen size, dp width, orientation, loadType
                            // UNKNOWN and the AdConfigData above, every field set here gets a
                            // constant.
                            OooO0O0_2 adRequest = new OooO0O0_2();
                            adRequest.OooO00o = gateSlotId;
                            adRequest.OooO0o = 1;
                            adRequest.OooO0oO = true;
                            adRequest.OooO0oo = false;
                            adRequest.OooO = false;
                            adRequest.OooO0O0 = screenWidth;
                            adRequest.OooO0OO = screenHeight;
                            adRequest.OooO0Oo = expressWidth;
                            adRequest.OooO0o0 = 0.0F;
                            adRequest.OooOO0 = null;
                            adRequest.OooOO0O = "defaultUser";
                            adRequest.OooOO0o = orientation;
                            adRequest.OooOOO = 0;
                            adRequest.OooOOOO = true;
                            adRequest.OooOOOo = null;
                            adRequest.OooOOo0 = 0;
                            adRequest.OooOOo = null;
                            adRequest.OooOo00 = null;
                            adRequest.OooOo0 = null;
                            adRequest.OooOo0O = null;
                            adRequest.OooOOO0 = 0;
                            adRequest.OooOOoo = null;
                            adRequest.OooOo0o = null;
                            adRequest.OooOo = loadType;
                            adRequest.OooOoOO = null;
                            adRequest.OooOoO = 0;
                            adRequest.OooOoO0 = adConfigData;

                            // Errors from this load reach loadCallback, a type 0
                            // InterstitialLoadCallback, which forwards them to the observer's
                            // listener.
                            o000000O_2.OooO00o.s().createAdNative(context).loadFullScreenVideoAd(adRequest, adLoadGate.loadCallback);
                        } else {
                            String gateLabel = adLoadGate.adLabel;
                            // The message text is built from the observer's adLabel, so it differs
                            // from the loader's own label.
                            logCsjDebug("loadInterstitialAd: " + gateLabel + "ID为空，不加载" + gateLabel);
                            logSdkDebug(gateLabel + "ID为空");
                            AdListener listener2 = adLoadGate.listener;
                            if (listener2 != null) {
                                listener2.onAdLoadError(gateLabel + "ID为空，不加载" + gateLabel);
                            }
                            if (listener2 != null) {
                                listener2.onAdLoadError(AdErrorType.AD_ERROR, gateLabel + "ID为空，不加载" + gateLabel);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // The same casts and null checks as in type 0 guard the three arguments.
                boolean enabled = (Boolean) enabledArg;
                AdErrorType errorCode = (AdErrorType) errorCodeArg;
                String errorMessege = (String) errorMessageArg;
                checkNotNullParameter(errorCode, "errorCode");
                checkNotNullParameter(errorMessege, "errorMessege");
                // Cleared on every type 1 call whose arguments pass the null checks, whatever
                // happens after.
                InterstitialRegistry.loading = false;

                // A failed check reports to this loader's listener exactly as type 0 does.
                if (!enabled) {
                    logSdkDebug(
                            "后台配置参数不符合显示" + this.adLabel + " ，时间间隔改小点试试");
                    AdListener adListener = this.listener;
                    if (adListener != null) {
                        adListener.onAdLoadError(errorMessege);
                    }
                    if (adListener != null) {
                        adListener.onAdLoadError(errorCode, errorMessege);
                    }
                } else {
                    // Here the override lives in tagOrSlotId; null falls back to the global
                    // interactionId, or stays null when there is no global config.
                    String slotId = this.tagOrSlotId;
                    if (slotId == null) {
                        AdConfig globalConfig = AdUtils.GID_AND_CONFIG;
                        if (globalConfig != null) {
                            slotId = globalConfig.interactionId;
                        } else {
                            slotId = null;
                        }
                    }
                    // Unlike type 0, the slot id is checked before the registry, so an empty id
                    // creates no observer.
                    if (slotId != null && slotId.length() != 0) {
                        LinkedHashMap cache = InterstitialRegistry.activeByTag;
                        // Only a new tag gets an observer; a cached one keeps its own slot id,
                        // listener and activity.
                        if (!cache.containsKey(this.slotIdOrTag)) {
                            AdConfig config = AdUtils.GID_AND_CONFIG;
                            checkNotNull(config);
                            cache.put(this.slotIdOrTag,
                                    new InterstitialObserver(activity, slotId, config, this.listener, this.slotIdOrTag));
                        }
                        // The registry map is raw, so its value is cast to InterstitialObserver
                        // here.
                        InterstitialObserver observer = (InterstitialObserver) cache.get(this.slotIdOrTag);
                        if (observer != null) {
                            String observerLabel = observer.label;
                            // Read back from the observer, so for a reused tag it can differ from
                            // the slotId resolved above.
                            String observerSlotId = observer.getAdUnitId();
                            if (observerSlotId != null && observerSlotId.length() != 0) {
                                // Outside the foreground the call only logs: no request is sent
                                // and the listener hears nothing.
                                boolean inForeground = observer.getForeground();
                                Context context = observer.activity;
                                if (!inForeground) {
                                    logCsjDebug(context.getClass().getSimpleName()
                                            + "未进入前台，不加载" + observerLabel);
                                } else {
                                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                                    int screenWidth = metrics.widthPixels;
                                    int screenHeight = metrics.heightPixels;
                                    o00Ooo_2 loadType = o00Ooo_2.UNKNOWN;
                                    // Orientation here is read through the config returned by the
                                    // observer's getCallback.
                                    int orientation = observer.getCallback().interactionOrientation.getNum();
                                    float expressWidth = DisplayUtils.pxToDp(screenWidth);
                                    HashMap extras = new HashMap<>();
                                    AdConfigData adConfigData = new AdConfigData();
                                    adConfigData.visible = false;
                                    adConfigData.clickable = false;
                                    adConfigData.muted = true;
                                    adConfigData.ratio = 0.7F;
                                    adConfigData.showSkip = false;
                                    adConfigData.extras = extras;
                                    adConfigData.enabled = true;
                                    adConfigData.appId = null;
                                    adConfigData.dislikeTitle = "";
                                    adConfigData.style = 0;
                                    adConfigData.loop = false;
                                    adConfigData.volume = 80.0F;
                                    adConfigData.width = 80.0F;
                                    adConfigData.slotId = null;

                                    // Built the same way as in type 0, but with the observer's
                                    // slot id.
                                    OooO0O0_2 adRequest = new OooO0O0_2();
                                    adRequest.OooO00o = observerSlotId;
                                    adRequest.OooO0o = 1;
                                    adRequest.OooO0oO = true;
                                    adRequest.OooO0oo = false;
                                    adRequest.OooO = false;
                                    adRequest.OooO0O0 = screenWidth;
                                    adRequest.OooO0OO = screenHeight;
                                    adRequest.OooO0Oo = expressWidth;
                                    adRequest.OooO0o0 = 0.0F;
                                    adRequest.OooOO0 = null;
                                    adRequest.OooOO0O = "defaultUser";
                                    adRequest.OooOO0o = orientation;
                                    adRequest.OooOOO = 0;
                                    adRequest.OooOOOO = true;
                                    adRequest.OooOOOo = null;
                                    adRequest.OooOOo0 = 0;
                                    adRequest.OooOOo = null;
                                    adRequest.OooOo00 = null;
                                    adRequest.OooOo0 = null;
                                    adRequest.OooOo0O = null;
                                    adRequest.OooOOO0 = 0;
                                    adRequest.OooOOoo = null;
                                    adRequest.OooOo0o = null;
                                    adRequest.OooOo = loadType;
                                    adRequest.OooOoOO = null;
                                    adRequest.OooOoO = 0;
                                    adRequest.OooOoO0 = adConfigData;

                                    // The observer's getTimer result receives this load's
                                    // callbacks.
                                    o000000O_2.OooO00o.s().createAdNative(context)
                                            .loadFullScreenVideoAd(adRequest, observer.getTimer());
                                }
                            } else {
                                logCsjDebug("loadInterstitialAd: " + observerLabel
                                        + "ID为空，不加载" + observerLabel);
                                logSdkDebug(observerLabel + "ID为空");
                                // The error goes to the observer's listener from getConfig, not
                                // necessarily to this loader's listener.
                                AdListener listener2 = observer.getConfig();
                                if (listener2 != null) {
                                    listener2.onAdLoadError(observerLabel + "ID为空，不加载" + observerLabel);
                                }
                                if (listener2 != null) {
                                    listener2.onAdLoadError(AdErrorType.AD_ERROR,
                                            observerLabel + "ID为空，不加载" + observerLabel);
                                }
                            }
                        }
                    } else {
                        // Unlike the observer-level message above, this one appends a suffix after
                        // the repeated label.
                        logSdkDebug(this.adLabel + " ID为空");
                        AdListener adListener = this.listener;
                        if (adListener != null) {
                            adListener.onAdLoadError(this.adLabel + "ID为空，不加载" + this.adLabel + "广告");
                        }
                        if (adListener != null) {
                            adListener.onAdLoadError(AdErrorType.AD_ERROR,
                                    this.adLabel + "ID为空，不加载" + this.adLabel + "广告");
                        }
                    }
                }
                return unit;
            }
        }
    }
}
