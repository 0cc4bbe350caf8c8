/*
 * Routes load events for template-style ads back into the app's ad slots. apply casts the incoming
 * SparseArray, and handleExpressEvent turns it into a ValueSet and reads an event id. A load error
 * forwards a code and message to the LoadErrorHandler held in ad. A load success wraps each
 * returned ad in an ExpressAdProxy and hands the first one to a banner or feed observer, chosen by
 * the handler's slotType, which attaches its listeners and then renders the ad. Every path returns
 * null.
 */
package com.velmetro.callback;

import adsdk.util.AdUtils;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleEventObserver;

import com.velmetro.proxy.ExpressAdProxy;
import com.velmetro.proxy.FunctionUnwrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.oo0o0Oo_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import ads.AdErrorType;
import ads.AdListener;
import ads.loader.BannerLifecycleObserver;
import ads.loader.LoadErrorHandler;
import ads.model.ExpressAd;
import app.feed.FeedAdSlot;

@com.velmetro.annotation.ProtoVersion(version = {0, 1, 187, 3})
public class ExpressLoadCallback implements Function<Object, Object> {

    // Both handled events cast this to LoadErrorHandler, so any other runtime type throws
    // ClassCastException there.
    public final oo0o0Oo_2 ad;

    public ExpressLoadCallback(oo0o0Oo_2 error) {
        ad = error;
    }

    @Override
    public Object apply(Object sparseArray) {
        // Unchecked cast: a non-SparseArray argument fails here with ClassCastException.
        return handleExpressEvent((SparseArray<Object>) sparseArray);
    }

    public Object handleExpressEvent(SparseArray<Object> sparseArray) {
        // A null target turns the event into a no-op instead of failing at the casts below.
        if (ad == null) {
            return null;
        }
        ValueSet valueSet = com.velmetro.config.ConfigHelper.from(sparseArray).toValueSet();
        // The event id is stored under key -99999987; ids matching neither case fall through and
        // return null.
        int id = valueSet.intValue(-99999987);
        switch (id) {
            case 153101: {//load error
                // Payload keys 0 and 1 hold the error code and its description.
                int adError = valueSet.intValue(0);
                String errorDesc = valueSet.stringValue(1);
                LoadErrorHandler mHandler = (LoadErrorHandler) ad;
                mHandler.handleLoadError(adError, errorDesc);
                break;
            }
            case 153102: {//load success
                List<Object> ads = valueSet.objectValue(0, List.class);
                // A missing list is treated as empty, which sends the flow to the empty-result
                // branches below rather than throwing in the loop.
                if (ads == null) {
                    ads = new ArrayList<>(0);
                }
                ArrayList<ExpressAdProxy> data = new ArrayList<>();
                for (Object f : ads) {
                    // Each raw entry is unwrapped before proxying and the SDK's order is kept, so
                    // index 0 below is the first ad returned.
                    ExpressAdProxy expressAd = new ExpressAdProxy(FunctionUnwrapper.unwrap(f));
                    data.add(expressAd);
                }

                LoadErrorHandler loadState = (LoadErrorHandler) ad;
                int type = loadState.slotType;
                LifecycleEventObserver observer = loadState.observer;
                // slotType 0 expects a BannerLifecycleObserver; any other value expects a
                // FeedAdSlot, and a mismatch throws ClassCastException.
                switch (type) {
                    case 0: {
                        if (!data.isEmpty()) {
                            BannerLifecycleObserver mObserver = (BannerLifecycleObserver) observer;
                            AdUtils.logCsjDebug(mObserver.label + "加载成功" + "");
                            AdUtils.logSdkDebug(mObserver.label + " 加载成功" + "");
                            // Only the first ad is kept; any further entries in data are dropped.
                            mObserver.ad = data.get(0);
                            if (mObserver.ad != null) {
                                ExpressAd ad = mObserver.ad.getMediationManager();
                                // A null mediation manager prints null here, not false.
                                AdUtils.logCsjDebug(mObserver.label + "  模板类型：" + (ad != null ? ad.isExpress() : null));
                                ExpressAd ad2 = mObserver.ad.getMediationManager();
                                AdUtils.logSdkDebug(mObserver.label + " 是不是模板：" + (ad2 != null ? ad2.isExpress() : null));
                                // Listeners are attached before render so the render result and
                                // any dislike action reach this observer's callbacks.
                                mObserver.ad.setExpressInteractionListener(mObserver.retryCallback);
                                mObserver.ad.setDislikeCallback(mObserver.activity, mObserver.failCallback);
                                mObserver.ad.render();
                            }
                        } else {
                            BannerLifecycleObserver mObserver = ((BannerLifecycleObserver) observer);
                            AdUtils.logCsjDebug(mObserver.label + "加载成功，但是返回的广告列表为空" + " ");
                            AdUtils.logSdkDebug(mObserver.label + " 加载成功，但是返回的广告列表为空");
                            AdListener listener = mObserver.listener;
                            if (listener != null) {
                                // An empty result is reported twice: first through the string-only
                                // overload, whose message carries padding and a trailing 0, then
                                // through the AdErrorType.AD_ERROR overload.
                                listener.onAdLoadError(mObserver.label + "加载成功: 但是返回的广告列表为空                                                                                        " + 0 + "");
                            }
                            if (listener != null) {
                                listener.onAdLoadError(AdErrorType.AD_ERROR, mObserver.label + "加载成功: 但是返回的广告列表为空");
                            }
                        }
                        break;
                    }
                    default: {
                        // Mirrors the banner branch with the test inverted: an empty list goes to
                        // errorListener, otherwise the first ad becomes nativeAd.
                        if (data.isEmpty()) {
                            FeedAdSlot holder = ((FeedAdSlot) observer);
                            AdUtils.logCsjDebug(holder.adName + "加载成功，但是返回的广告列表为空" + " ");
                            AdUtils.logSdkDebug(holder.adName + " 加载成功，但是返回的广告列表为空");
                            AdListener listener = holder.errorListener;
                            if (listener != null) {
                                listener.onAdLoadError(holder.adName + "加载成功: 但是返回的广告列表为空                                                                                        " + 0 + "");
                            }
                            if (listener != null) {
                                listener.onAdLoadError(AdErrorType.AD_ERROR, holder.adName + "加载成功: 但是返回的广告列表为空");
                            }
                        } else {
                            FeedAdSlot holder = ((FeedAdSlot) observer);
                            AdUtils.logCsjDebug(holder.adName + "加载成功" + "");
                            AdUtils.logSdkDebug(holder.adName + " 加载成功" + "");
                            holder.nativeAd = data.get(0);
                            if (holder.nativeAd != null) {
                                ExpressAd ad = holder.nativeAd.getMediationManager();
                                // Unlike the banner branch, a null mediation manager logs false
                                // here rather than null.
                                AdUtils.logCsjDebug(holder.adName + "  模板类型：" + (ad != null && ad.isExpress()) + " ");
                                ExpressAd ad2 = holder.nativeAd.getMediationManager();
                                AdUtils.logSdkDebug(holder.adName + " 是不是模板：" + (ad2 != null ? ad2.isExpress() : null));
                                holder.nativeAd.setDislikeCallback(holder.activity, holder.dislikeHandler);
                                holder.nativeAd.setExpressInteractionListener(holder.statusHandler);
                                holder.nativeAd.render();
                            }
                        }
                        break;
                    }
                }

                break;
            }
        }
        return null;
    }
}
