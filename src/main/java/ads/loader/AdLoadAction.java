/*
 * Loads one banner, feed or reward-video ad after a check that passes an allow flag, an error type
 * and a message; when the flag is false it only forwards the error to the listener. One Function3
 * class serves all three kinds: the kind field picks the branch in invoke, and both constructors
 * fill the same fields. Each branch looks up or creates a per-key slot object in a static registry
 * map, checks its ad id, sizes the ad from screen metrics or AdConfig, fills an OooO0O0_2 request
 * and passes it to the SDK with a callback owned by the slot. Every error path calls both
 * onAdLoadError overloads, message-only first.
 */
package ads.loader;

import kotlin.jvm.internal.Intrinsics;
import app.ui.lambda.AppHelpers;

import adsdk.util.AdUtils;


import kotlin.Unit;

import app.feed.FeedAdRegistry;
import app.feed.FeedAdSlot;

import app.reward.RewardAdRegistry;
import app.reward.RewardAdSlot;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.OooO0O0_2;
import com.bytedance.sdk.openadsdk.o000000O_2;
import com.bytedance.sdk.openadsdk.o000OOo_2;
import com.bytedance.sdk.openadsdk.o00Ooo_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function3;

import ads.AdConfig;
import ads.AdErrorType;
import ads.AdListener;
import ads.DisplayUtils;
import ads.AdRewardListener;


/*
 * 广告加载回调：按 kind 处理 banner / 信息流 / 激励视频广告位的创建、复用与加载
 */

public final class AdLoadAction

implements Function3 {
    /**
     * General constructor: kind 0 selects banner, 1 selects feed, and any other value selects the
     * reward branch. Here slotId becomes the registry key and the slot's tag, while adId is the
     * SDK ad id, which falls back to AdConfig when null. label appears only in log and error text.
     */
    public AdLoadAction(String label, AdListener listener, String slotId,
            FrameLayout model, ComponentActivity activity, String adId, int kind) {
        this.kind = kind;
        this.label = label;
        this.listener = listener;
        this.slotId = slotId;
        this.payload = model;
        this.activity = activity;
        this.key = adId;
    }

    // 激励视频
    public AdLoadAction(AdRewardListener callback, String slotId, String model,
            ComponentActivity activity) {
        // Reward constructor, with kind 2 and no container. The roles are swapped relative to the
        // general constructor: slotId is the SDK ad id (null falls back to rewardVideoId), and
        // model, stored in key, names the RewardAdRegistry entry. The callback is stored in the
        // AdListener field and cast back in invoke.
        this.kind = 2;
        this.label = "激励视频";
        this.listener = callback;
        this.slotId = slotId;
        this.key = model;
        this.activity = activity;
        this.payload = null;
    }

    /**
     * p1 is the allow flag, p2 the AdErrorType and p3 the message. p2 and p3 must be non-null even
     * when the flag is true, and a p1 that is not a Boolean fails the cast. Unit is returned on
     * every path that does not throw, and results reach callers only through listener callbacks or
     * the SDK callback.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // key is copied into a local so that the banner and feed branches can replace it with the
        // AdConfig default without changing the field.
        String adId = key;
        Unit unit = Unit.INSTANCE;
        // kind 0 is banner and 1 is feed; every other value, including the reward constructor's 2,
        // takes the default reward branch.
        switch (kind) {
            case 0: {
                // banner 分支
                AdListener listener = this.listener;
                String adId2 = this.slotId;
                // payload is the container from the general constructor, cast without a type
                // check.
                FrameLayout container = (FrameLayout) payload;
                ComponentActivity activity = this.activity;
                ((Boolean) p1).booleanValue();
                AdErrorType errorCode = (AdErrorType) p2;
                String errorMessege = (String) p3;
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessege, "errorMessege");
                // A false flag is logged as the backend config not allowing this ad; the supplied
                // error goes to the listener and nothing is loaded.
                if (!((Boolean) p1).booleanValue()) {
                    AdUtils.logSdkDebug("后台配置参数不符合显示" + label + " ，时间间隔改小点试试");
                    // Both overloads fire one after the other, so a listener that implements both
                    // receives the same error twice; a null listener means the refusal is only
                    // logged.
                    if (listener != null) {
                        listener.onAdLoadError(errorMessege);
                    }
                    if (listener != null) {
                        listener.onAdLoadError(errorCode, errorMessege);
                    }
                } else {
                    // AdRegistry.entries is keyed by slotId, the same string passed as the
                    // observer's tag, so an observer removes its own entry on ON_DESTROY.
                    LinkedHashMap map = AdRegistry.entries;
                    // An existing entry is reused only when it holds this call's container; a
                    // different container makes a new observer that replaces it. A key mapped to
                    // null blocks creation, so map.get below returns null and nothing loads.
                    boolean needCreate = true;
                    if (map.containsKey(adId2)) {
                        BannerLifecycleObserver existing = (BannerLifecycleObserver) map.get(adId2);
                        if (existing == null) {
                            needCreate = false;
                        } else {
                            // This check runs only for an existing entry; when a new observer is
                            // created, its constructor performs the same null check.
                            Intrinsics.checkNotNullParameter(container, "bannerContainer");
                            if (container == existing.bannerContainer) {
                                needCreate = false;
                            }
                        }
                    }
                    if (needCreate) {
                        // A null adId falls back to the configured bannerId, which may itself be
                        // null; the empty-id check below then catches it.
                        if (adId == null) {
                            AdConfig cfg = AdUtils.GID_AND_CONFIG;
                            adId = cfg != null ? cfg.bannerId : null;
                        }
                        AdConfig adConfig = AdUtils.GID_AND_CONFIG;
                        // Creating an observer requires AdUtils.GID_AND_CONFIG to be set; a null
                        // config throws here, even though the fallback above tolerated it.
                        Intrinsics.checkNotNull(adConfig);
                        // The new observer registers itself with the activity lifecycle in its
                        // constructor, so it stays tied to that activity until ON_DESTROY.
                        map.put(adId2, new BannerLifecycleObserver(activity, container, adId,
                                adConfig, adId2, listener));
                    }
                    // Reading back from the map sends both a reused and a new observer through the
                    // same path.
                    BannerLifecycleObserver slot = (BannerLifecycleObserver) map.get(adId2);
                    if (slot != null) {
                        String placementId = slot.placementId;
                        // A null or empty placement id is reported as AD_ERROR through the
                        // observer's own listener, with its label in the text, and no request is
                        // made.
                        if (placementId == null || placementId.length() == 0) {
                            String houZhui = slot.label;
                            AdUtils.logCsjDebug("loadBannerAd: " + houZhui + "ID为空，不加载" + houZhui);
                            AdUtils.logSdkDebug(houZhui + "ID为空");
                            AdListener errListener = slot.listener;
                            if (errListener != null) {
                                errListener.onAdLoadError(houZhui + "ID为空，不加载" + houZhui);
                            }
                            if (errListener != null) {
                                errListener.onAdLoadError(AdErrorType.AD_ERROR,
                                        houZhui + "ID为空，不加载" + houZhui);
                            }
                        } else {
                            o00Ooo_2 category = o00Ooo_2.UNKNOWN;
                            Context activity1 = slot.activity;
                            // The default size is the full screen width with a height of a quarter
                            // of it, using integer division: a 1080 px wide screen gives
                            // 1080*75/300 = 270 px.
                            int layoutWidth = activity1.getResources().getDisplayMetrics().widthPixels;
                            // 默认高度按 300:75 的比例计算
                            int layoutHeight = (layoutWidth * 75) / 300;
                            AdConfig adConfig = slot.config;
                            int bannerDpWidth = adConfig.bannerDpWidth;
                            float widthDp;
                            float heightDp;
                            // A bannerDpWidth of -1 selects the screen-based size, converted to dp
                            // for the dp fields. Otherwise both configured dp values are turned
                            // into pixels with TypedValue.applyDimension unit 1 (COMPLEX_UNIT_DIP)
                            // on the system metrics and truncated by the int cast: 320 x 50 dp at
                            // density 3.0 gives 960 x 150 px, and the dp fields keep the
                            // configured numbers.
                            if (bannerDpWidth == -1) {
                                widthDp = DisplayUtils.pxToDp(layoutWidth);
                                heightDp = DisplayUtils.pxToDp(layoutHeight);
                            } else {
                                layoutWidth = (int) TypedValue.applyDimension(1,
                                        (float) bannerDpWidth,
                                        Resources.getSystem().getDisplayMetrics());
                                layoutHeight = (int) TypedValue.applyDimension(1,
                                        (float) adConfig.bannerDpHeight,
                                        Resources.getSystem().getDisplayMetrics());
                                widthDp = (float) adConfig.bannerDpWidth;
                                heightDp = (float) adConfig.bannerDpHeight;
                            }
                            int i3 = layoutHeight;
                            int layoutWidth2 = layoutWidth;
                            AdUtils.logCsjDebug("banner宽高：" + layoutWidth2 + "," + i3);
                            // Every load creates a new ad native object from the SDK manager for
                            // the observer's activity.
                            o000OOo_2 adNative = o000000O_2.OooO00o.s().createAdNative(activity1);
                            OooO0O0_2 build = new OooO0O0_2();
                            // The placement id goes into OooO00o, the pixel size into OooO0O0 and
                            // OooO0OO, and the dp size into OooO0Oo and OooO0o0. The remaining
                            // fields get the same constants in the banner and feed branches,
                            // including 2 for OooOO0o, which the reward branch takes from the
                            // orientation instead.
                            build.OooO00o = placementId;
                            build.OooO0o = 1;
                            build.OooO0oO = true;
                            build.OooO0oo = false;
                            build.OooO = false;
                            build.OooO0O0 = layoutWidth2;
                            build.OooO0OO = i3;
                            build.OooO0Oo = widthDp;
                            build.OooO0o0 = heightDp;
                            build.OooOO0 = null;
                            build.OooOO0O = "defaultUser";
                            build.OooOO0o = 2;
                            build.OooOOO = 0;
                            build.OooOOOO = true;
                            build.OooOOOo = null;
                            build.OooOOo0 = 0;
                            build.OooOOo = null;
                            build.OooOo00 = null;
                            build.OooOo0 = null;
                            build.OooOo0O = null;
                            build.OooOOO0 = 0;
                            build.OooOOoo = null;
                            build.OooOo0o = null;
                            build.OooOo = category;
                            build.OooOoOO = null;
                            build.OooOoO = 0;
                            build.OooOoO0 = null;
                            // The method returns right after this call, and the SDK's result goes
                            // to the observer's adCallback.
                            adNative.loadBannerExpressAd(build, slot.adCallback);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // 信息流分支
                AdListener listener = this.listener;
                String adId2 = this.slotId;
                FrameLayout container = (FrameLayout) payload;
                ComponentActivity activity = this.activity;
                ((Boolean) p1).booleanValue();
                AdErrorType errorCode = (AdErrorType) p2;
                String errorMessege = (String) p3;
                // FeedAdRegistry.registry is keyed by slotId, and reuse follows the banner rule of
                // comparing containers.
                LinkedHashMap map = FeedAdRegistry.registry;
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessege, "errorMessege");
                // This is the same refusal path as in the banner branch: the error goes to both
                // overloads and no slot is touched.
                if (!((Boolean) p1).booleanValue()) {
                    AdUtils.logSdkDebug("后台配置参数不符合显示" + label + " ，时间间隔改小点试试");
                    if (listener != null) {
                        listener.onAdLoadError(errorMessege);
                    }
                    if (listener != null) {
                        listener.onAdLoadError(errorCode, errorMessege);
                    }
                } else {
                    boolean needCreate = true;
                    if (map.containsKey(adId2)) {
                        FeedAdSlot existing = (FeedAdSlot) map.get(adId2);
                        if (existing == null) {
                            needCreate = false;
                        } else {
                            Intrinsics.checkNotNullParameter(container, "flowContainer");
                            if (container == existing.container) {
                                needCreate = false;
                            }
                        }
                    }
                    if (needCreate) {
                        // A null adId falls back to the configured informationFlowId.
                        if (adId == null) {
                            AdConfig cfg = AdUtils.GID_AND_CONFIG;
                            adId = cfg != null ? cfg.informationFlowId : null;
                        }
                        AdConfig adConfig = AdUtils.GID_AND_CONFIG;
                        // As in the banner branch, creating a slot requires a non-null AdConfig
                        // and throws otherwise.
                        Intrinsics.checkNotNull(adConfig);
                        map.put(adId2, new FeedAdSlot(activity, container, adId, adConfig, adId2,
                                listener));
                    }
                    FeedAdSlot slot = (FeedAdSlot) map.get(adId2);
                    if (slot != null) {
                        Intrinsics.checkNotNullParameter(container, "flowContainer");
                        // The slot's container is set to this call's container before any loading,
                        // whether the slot is new or reused.
                        slot.container = container;
                        String slotId = slot.slotId;
                        // An empty slot id is reported as AD_ERROR through the slot's
                        // errorListener, and no request is made.
                        if (slotId == null || slotId.length() == 0) {
                            AdUtils.logCsjDebug(
                                    "loadFlowAd: " + slot.adName + "ID为空，不加载" + slot.adName);
                            AdUtils.logSdkDebug(slot.adName + "ID为空");
                            AdListener errListener = slot.errorListener;
                            if (errListener != null) {
                                errListener.onAdLoadError(
                                        slot.adName + "ID为空，不加载" + slot.adName);
                            }
                            if (errListener != null) {
                                errListener.onAdLoadError(AdErrorType.AD_ERROR,
                                        slot.adName + "ID为空，不加载" + slot.adName);
                            }
                        } else {
                            o00Ooo_2 category = o00Ooo_2.UNKNOWN;
                            AdConfig adParams = slot.adParams;
                            int flowAdDpWidth = adParams.flowAdDpWidth;
                            Context ctx = slot.activity;
                            int widthPixels;
                            int layoutHeight;
                            float widthDp;
                            float heightDp;
                            // A flowAdDpWidth of -1 selects the full screen width in pixels and a
                            // fixed height of 340 dp, with heightDp passed as 0; at density 2.75,
                            // for example, 340 dp becomes 935 px.
                            if (flowAdDpWidth == -1) {
                                widthPixels = ctx.getResources().getDisplayMetrics().widthPixels;
                                layoutHeight = (int) TypedValue.applyDimension(1,
                                        (float) 340.f,
                                        Resources.getSystem().getDisplayMetrics());
                                widthDp = DisplayUtils.pxToDp(widthPixels);
                                heightDp = 0.0f;
                            } else {
                                widthPixels = (int) TypedValue.applyDimension(1,
                                        (float) flowAdDpWidth,
                                        Resources.getSystem().getDisplayMetrics());
                                int flowAdDpHeight = adParams.flowAdDpHeight;
                                // A configured height of 0 uses 340 dp for the pixel height, but
                                // heightDp below still passes the configured 0.
                                if (flowAdDpHeight == 0) {
                                    float dp340 = (float) 340.f;
                                    Resources resources = Resources.getSystem();
                                    layoutHeight = (int) TypedValue.applyDimension(1, dp340,
                                            resources.getDisplayMetrics());
                                } else {
                                    layoutHeight = (int) TypedValue.applyDimension(1,
                                            (float) flowAdDpHeight,
                                            Resources.getSystem().getDisplayMetrics());
                                }
                                widthDp = (float) adParams.flowAdDpWidth;
                                heightDp = (float) adParams.flowAdDpHeight;
                            }
                            o000OOo_2 adNative = o000000O_2.OooO00o.s().createAdNative(ctx);
                            OooO0O0_2 build = new OooO0O0_2();
                            build.OooO00o = slotId;
                            build.OooO0o = 1;
                            build.OooO0oO = true;
                            build.OooO0oo = false;
                            build.OooO = false;
                            build.OooO0O0 = widthPixels;
                            build.OooO0OO = layoutHeight;
                            build.OooO0Oo = widthDp;
                            build.OooO0o0 = heightDp;
                            build.OooOO0 = null;
                            build.OooOO0O = "defaultUser";
                            build.OooOO0o = 2;
                            build.OooOOO = 0;
                            build.OooOOOO = true;
                            build.OooOOOo = null;
                            build.OooOOo0 = 0;
                            build.OooOOo = null;
                            build.OooOo00 = null;
                            build.OooOo0 = null;
                            build.OooOo0O = null;
                            build.OooOOO0 = 0;
                            build.OooOOoo = null;
                            build.OooOo0o = null;
                            build.OooOo = category;
                            build.OooOoOO = null;
                            build.OooOoO = 0;
                            build.OooOoO0 = null;
                            // csjUseMediation chooses the SDK call: loadFeedAd with the slot's
                            // loadErrorListener, or otherwise loadNativeExpressAd with its
                            // loadErrorHandler. The request object is the same either way.
                            if (adParams.csjUseMediation) {
                                adNative.loadFeedAd(build, slot.loadErrorListener);
                            } else {
                                adNative.loadNativeExpressAd(build, slot.loadErrorHandler);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // 激励视频分支
                AdRewardListener callback = (AdRewardListener) this.listener;
                ComponentActivity activity = this.activity;
                AppHelpers.consume(payload);
                ((Boolean) p1).booleanValue();
                AdErrorType errorCode = (AdErrorType) p2;
                String errorMessege = (String) p3;
                // RewardAdRegistry.registry is keyed by key (the constructor's model), not by
                // slotId as in the other branches.
                LinkedHashMap map = RewardAdRegistry.registry;
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessege, "errorMessege");
                // This is the same refusal path as the other branches, sent to the reward
                // callback.
                if (!((Boolean) p1).booleanValue()) {
                    AdUtils.logSdkDebug("后台配置参数不符合显示" + label + " ，时间间隔改小点试试");
                    if (callback != null) {
                        callback.onAdLoadError(errorMessege);
                    }
                    if (callback != null) {
                        callback.onAdLoadError(errorCode, errorMessege);
                    }
                } else {
                    String adId2 = this.slotId;
                    String resolvedId;
                    // The ad id is slotId or, when that is null, the configured rewardVideoId. A
                    // missing or empty result is reported with the label and the word 广告 appended,
                    // and no slot is created.
                    if (adId2 == null) {
                        AdConfig cfg = AdUtils.GID_AND_CONFIG;
                        resolvedId = cfg != null ? cfg.rewardVideoId : null;
                    } else {
                        resolvedId = adId2;
                    }
                    if (resolvedId == null || resolvedId.length() == 0) {
                        AdRewardListener cb2 = callback;
                        String houZhui = label;
                        AdUtils.logSdkDebug(houZhui + " ID为空");
                        if (cb2 != null) {
                            cb2.onAdLoadError(houZhui + "ID为空，不加载" + houZhui + "广告");
                        }
                        if (cb2 != null) {
                            cb2.onAdLoadError(AdErrorType.AD_ERROR, houZhui + "ID为空，不加载" + houZhui + "广告");
                        }
                    } else {
                        // A slot is created only when the key is absent; an existing slot is
                        // reused as it is, with the activity, id and callback it was created with.
                        // A null key is valid in LinkedHashMap, so a null key still gets one
                        // shared slot.
                        if (!map.containsKey(adId)) {
                            // This repeats the fallback above, so a new slot receives the same
                            // resolved id.
                            if (adId2 == null) {
                                AdConfig cfg = AdUtils.GID_AND_CONFIG;
                                adId2 = cfg != null ? cfg.rewardVideoId : null;
                            }
                            AdRewardListener cb2 = callback;
                            AdConfig adConfig = AdUtils.GID_AND_CONFIG;
                            // Creating a slot requires a non-null AdConfig, as in the other
                            // branches.
                            Intrinsics.checkNotNull(adConfig);
                            map.put(adId, new RewardAdSlot(activity, adId2, adConfig, cb2, adId));
                        }
                        RewardAdSlot slot = (RewardAdSlot) map.get(adId);
                        if (slot != null) {
                            String slotId = slot.slotId;
                            // The id is checked again because a reused slot may hold an id other
                            // than the one resolved above.
                            if (slotId == null || slotId.length() == 0) {
                                String houZhui = slot.adName;
                                AdUtils.logCsjDebug(
                                        "loadSplashAd: " + houZhui + "ID为空，不加载" + houZhui);
                                AdUtils.logSdkDebug(houZhui + " ID为空");
                                AdListener errListener = slot.adListener;
                                if (errListener != null) {
                                    errListener.onAdLoadError(
                                            houZhui + "ID为空，不加载" + houZhui);
                                }
                                if (errListener != null) {
                                    errListener.onAdLoadError(AdErrorType.AD_ERROR,
                                            houZhui + "ID为空，不加载" + houZhui);
                                }
                            } else {
                                // Reward ads request the full screen size: pixel width and height
                                // come from the slot activity's metrics, and both are also
                                // converted to dp.
                                Context activity1 = slot.activity;
                                DisplayMetrics displayMetrics = activity1.getResources()
                                        .getDisplayMetrics();
                                int widthPixels = displayMetrics.widthPixels;
                                int heightPixels = displayMetrics.heightPixels;
                                o00Ooo_2 category = o00Ooo_2.UNKNOWN;
                                // The number from rewardOrientation goes into OooOO0o, where the
                                // other branches use the constant 2.
                                int orientation = slot.adParams.rewardOrientation.getNum();
                                float widthDp = DisplayUtils.pxToDp(widthPixels);
                                float expressHeightDp = DisplayUtils.pxToDp(heightPixels);
                                int expressViewHeight = heightPixels;
                                int expressViewWidth = widthPixels;
                                o000OOo_2 adNative = o000000O_2.OooO00o.s().createAdNative(activity1);
                                OooO0O0_2 build = new OooO0O0_2();
                                build.OooO00o = slotId;
                                build.OooO0o = 1;
                                build.OooO0oO = true;
                                build.OooO0oo = false;
                                build.OooO = false;
                                build.OooO0O0 = expressViewWidth;
                                build.OooO0OO = expressViewHeight;
                                build.OooO0Oo = widthDp;
                                build.OooO0o0 = expressHeightDp;
                                build.OooOO0 = null;
                                build.OooOO0O = "defaultUser";
                                build.OooOO0o = orientation;
                                build.OooOOO = 0;
                                build.OooOOOO = true;
                                build.OooOOOo = null;
                                build.OooOOo0 = 0;
                                build.OooOOo = null;
                                build.OooOo00 = null;
                                build.OooOo0 = null;
                                build.OooOo0O = null;
                                build.OooOOO0 = 0;
                                build.OooOOoo = null;
                                build.OooOo0o = null;
                                build.OooOo = category;
                                build.OooOoOO = null;
                                build.OooOoO = 0;
                                build.OooOoO0 = null;
                                // The SDK reports the result to the slot's loadListener.
                                adNative.loadRewardVideoAd(build, slot.loadListener);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Selects the branch in invoke: 0 is banner, 1 is feed, any other value is reward.
     */
    public final int kind;
    /**
     * Ad name, used only in log and error messages.
     */
    public final String label;
    /**
     * Receives refusal and id errors; for the reward kind it holds an AdRewardListener. It may be
     * null.
     */
    public final AdListener listener;
    /**
     * Registry key for banner and feed; SDK ad id for reward.
     */
    public final String slotId;
    public final ComponentActivity activity;
    /**
     * SDK ad id for banner and feed, where null means the configured default; registry key for
     * reward.
     */
    public final String key;
    /**
     * Banner or feed container; null for reward.
     */
    public final Object payload;
}
