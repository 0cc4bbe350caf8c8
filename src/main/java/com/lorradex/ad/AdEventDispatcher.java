/*
 * Decodes ad SDK event bundles and forwards them to the app's ad listeners. apply receives a
 * SparseArray, handleEvent turns it into a ValueSet via ConfigHelper and branches on the event
 * code for click, show, render failure and render success. Each branch casts adHolder to
 * InterstitialLoadCallback and uses its type to pick a banner owner (type 0,
 * BannerLifecycleObserver) or a feed owner (any other type, FeedAdSlot). Those owners supply the
 * label, listener, ad and container that the branch uses for tracking, logging, listener callbacks
 * and placing the rendered view. The result is always null.
 */
package com.lorradex.ad;

import adsdk.util.AdUtils;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lorradex.annotation.ProtoVersion;
import com.lorradex.express.NativeExpressAd;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o000O0O0;

import java.util.function.Function;

import com.lorradex.proto.ConfigHelper;

import card.CardModifiers;

import interstitial.InterstitialLoadCallback;

import ads.model.ExpressAd;

import ads.loader.BannerLifecycleObserver;

import app.feed.FeedAdSlot;

import ads.AdErrorType;
import ads.AdTypeNative;
import ads.AdListener;
import ads.AdTypeBanner;

/**
 * 将 ValueSet 事件（点击、展示、渲染失败、渲染成功）分发给广告监听
 */
@ProtoVersion(value = {0, 1, 1500, 18})
public class AdEventDispatcher implements Function {

    // Cast to InterstitialLoadCallback for every recognised event code, so a non-null holder of
    // another type throws ClassCastException there.
    public final o000O0O0 adHolder;

    public AdEventDispatcher(o000O0O0 adHolder) {
        this.adHolder = adHolder;
    }

    // The argument is cast without a check, so anything but a SparseArray throws
    // ClassCastException before any handling.
    @Override
    public Object apply(Object o) {
        return handleEvent((SparseArray) o);
    }

    public Object handleEvent(SparseArray<Object> sparseArray) {
        // Without a holder, events are dropped before the bundle is even decoded.
        if (adHolder == null) {
            return null;
        }
        ValueSet valueSet = ConfigHelper.from(sparseArray).toValueSet();
        // 事件码
        int sdkCode = valueSet.intValue(-99999987);
        // Codes other than the four cases match nothing and are ignored after decoding.
        switch (sdkCode) {
            // 点击
            case 151101:
                View itemView = valueSet.objectValue(0, View.class);
                int index = valueSet.intValue(1);
                {
                    InterstitialLoadCallback callback = ((InterstitialLoadCallback) adHolder);
                    // Only 0 selects the banner owner; every other type value falls to the default
                    // branch and is treated as a feed slot.
                    switch (callback.type) {
                        case 0:
                            BannerLifecycleObserver observer = ((BannerLifecycleObserver) callback.owner);
                            // Tracking runs before the listener check, so the click is recorded
                            // even when no listener is set.
                            CardModifiers.trackEvent(observer.label, "点击");
                            AdListener listener = observer.listener;
                            if (listener != null) {
                                // Both owner kinds report a click through onAdVideoBarClick.
                                listener.onAdVideoBarClick();
                            }
                            break;
                        default:
                            // The default branch reuses the listener variable declared in case 0,
                            // which Java allows because the whole switch shares one scope.
                            FeedAdSlot adSlot = (FeedAdSlot) callback.owner;
                            CardModifiers.trackEvent(adSlot.adName, "点击");
                            listener = adSlot.errorListener;
                            if (listener != null) {
                                listener.onAdVideoBarClick();
                            }

                            break;
                    }
                }
                break;
            // 展示
            case 151102:
                itemView = valueSet.objectValue(0, View.class);
                index = valueSet.intValue(1);
                {
                    InterstitialLoadCallback callback = ((InterstitialLoadCallback) adHolder);
                    switch (callback.type) {
                        case 0:
                            BannerLifecycleObserver observer = ((BannerLifecycleObserver) callback.owner);
                            CardModifiers.trackEvent(observer.label, "展示");
                            NativeExpressAd ad = observer.ad;
                            AdListener listener = observer.listener;
                            // The eCPM variant of onAdShow needs both an ad and a listener. With
                            // both present the listener gets two show calls; with only a listener
                            // it gets just the plain one.
                            if (ad != null && listener != null) {
                                ExpressAd mediationManager = ad.getMediationManager();
                                // The show info is built from the ad's mediation manager, the
                                // BANNER type constant and the observer's placement id.
                                listener.onAdShow(AdUtils.buildEcpmInfo(mediationManager, AdTypeBanner.BANNER, observer.placementId));
                            }
                            if (listener != null) {
                                listener.onAdShow();
                            }
                            break;
                        default:
                            FeedAdSlot adSlot = (FeedAdSlot) callback.owner;
                            CardModifiers.trackEvent(adSlot.adName, "展示");
                            NativeExpressAd ad2 = adSlot.nativeAd;
                            listener = adSlot.errorListener;
                            if (ad2 != null && listener != null) {
                                ExpressAd mediationManager = ad2.getMediationManager();
                                // Feed slots report the NATIVE type and their slotId instead of
                                // the banner placement id.
                                listener.onAdShow(AdUtils.buildEcpmInfo(mediationManager, AdTypeNative.NATIVE, adSlot.slotId));
                            }
                            listener = adSlot.errorListener;
                            if (listener != null) {
                                listener.onAdShow();
                            }
                            break;
                    }
                }

                break;
            // 渲染失败
            case 151103:
                itemView = valueSet.objectValue(0, View.class);
                // For render failure, key 1 holds the error message and key 2 holds the numeric
                // error code.
                String s = valueSet.stringValue(1);
                int errCode = valueSet.intValue(2);
                {
                    InterstitialLoadCallback callback = ((InterstitialLoadCallback) adHolder);
                    switch (callback.type) {
                        case 0:
                            BannerLifecycleObserver observer = ((BannerLifecycleObserver) callback.owner);
                            // The failure is written to both debug logs. The listener then gets
                            // two onAdLoadError calls, one with only the message and one tagged
                            // AdErrorType.AD_ERROR. For label "Banner", code 40001 and message
                            // "timeout", the text is "Banner渲染失败: errCode: 40001, errMsg:
                            // timeout".
                            AdUtils.logCsjDebug(observer.label + "渲染失败, errCode: " + errCode + ", errMsg: " + s);

                            AdUtils.logSdkDebug(observer.label + " 渲染失败 " + errCode);
                            AdListener listener = observer.listener;

                            if (null != listener) {
                                listener.onAdLoadError(observer.label + "渲染失败: errCode: " + errCode + ", errMsg: " + s);
                            }
                            if (listener != null) {
                                listener.onAdLoadError(AdErrorType.AD_ERROR, observer.label + "渲染失败: errCode: " + errCode + ", errMsg: " + s);
                            }
                            break;
                        default:
                            FeedAdSlot adSlot = (FeedAdSlot) callback.owner;
                            AdUtils.logCsjDebug(adSlot.adName + "渲染失败, errCode: " + errCode + ", errMsg: " + s);

                            AdUtils.logSdkDebug(adSlot.adName + " 渲染失败 " + errCode);
                            listener = adSlot.errorListener;
                            if (listener != null) {
                                listener.onAdLoadError(adSlot.adName + "渲染失败: errCode: " + errCode + ", errMsg: " + s);
                            }

                            listener = adSlot.errorListener;
                            if (listener != null) {
                                listener.onAdLoadError(AdErrorType.AD_ERROR, adSlot.adName + "渲染失败: errCode: " + errCode + ", errMsg: " + s);
                            }

                            break;
                    }
                }


                break;
            // 渲染成功
            case 151104:
                itemView = valueSet.objectValue(0, View.class);
                float width = valueSet.floatValue(1);
                float height = valueSet.floatValue(2);
                {
                    InterstitialLoadCallback callback = ((InterstitialLoadCallback) adHolder);
                    switch (callback.type) {
                        case 0:
                            BannerLifecycleObserver observer = ((BannerLifecycleObserver) callback.owner);
                            NativeExpressAd ad = observer.ad;
                            if (ad != null) {
                                // The express view is detached from any current parent first,
                                // because ViewGroup.addView throws IllegalStateException for a
                                // view that already has a parent.
                                View adView = ad.getExpressAdView();
                                ViewParent parent = adView.getParent();
                                if (parent instanceof ViewGroup) {
                                    ((ViewGroup) parent).removeView(adView);
                                }
                                ViewGroup adContainer = observer.bannerContainer;

                                // Clearing the container first leaves exactly one ad view inside
                                // it, replacing any earlier ad.
                                adContainer.removeAllViews();
                                adContainer.addView(adView);
                                AdUtils.logCsjDebug(observer.label + "渲染成功");
                                AdUtils.logSdkDebug(observer.label + " 渲染成功");
                                // eCPM details are logged only when the ad exposes a mediation
                                // manager.
                                ExpressAd mediationManager = ad.getMediationManager();
                                if (mediationManager != null) {
                                    AdUtils.logEcpmInfo(mediationManager);
                                }
                            }

                            break;
                        default:
                            FeedAdSlot adSlot = (FeedAdSlot) callback.owner;
                            // The log ends with "true" when the slot has no native ad. In that
                            // case nothing is attached and nothing else is logged.
                            AdUtils.logCsjDebug(adSlot.adName + "渲染成功 mTTNativeExpressAd==null=>" + (adSlot.nativeAd == null));
                            NativeExpressAd ad2 = adSlot.nativeAd;
                            ExpressAd mediationManager = null;
                            if (ad2 != null) {
                                adSlot.container.removeAllViews();
                                // Unlike the banner path, the feed path attaches the view
                                // delivered with the event rather than the ad's express view.
                                adSlot.container.addView(itemView);
                                AdUtils.logSdkDebug(adSlot.adName + " 渲染成功");
                                mediationManager = ad2.getMediationManager();
                                if (mediationManager != null) {
                                    AdUtils.logEcpmInfo(mediationManager);
                                }
                            }
                            break;
                    }
                }

                break;
        }
        return null;
    }
}
