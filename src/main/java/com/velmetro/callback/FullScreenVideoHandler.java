/*
 * Handles full-screen video load events and shows the ad as soon as it arrives.
 * handleFullScreenEvent turns the SparseArray into a ValueSet and dispatches on its event id. An
 * error passes a code and message to the InterstitialLoadCallback in ad. A fresh or cached load
 * wraps the delivered Function in an AdWrapper and stores it on the owner observer chosen by the
 * callback's type; it then sets that observer's interaction listener, shows the ad on the
 * observer's activity, and logs eCPM when a mediation manager exists.
 */
package com.velmetro.callback;

import adsdk.util.AdUtils;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleEventObserver;

import com.velmetro.config.ConfigHelper;
import com.velmetro.proxy.AdWrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o0Oo0oo_2;

import java.util.function.Function;

import ads.model.BannerAd;

import app.interstitial.InterstitialObserver;

import interstitial.InterstitialLifecycleObserver;
import interstitial.InterstitialLoadCallback;

@com.velmetro.annotation.ProtoVersion(version = {0, 1, 187, 27})
public class FullScreenVideoHandler implements Function<Object, Object> {

    // Every handled id casts this to InterstitialLoadCallback, so it must be one at runtime.
    public final o0Oo0oo_2 ad;

    public FullScreenVideoHandler(o0Oo0oo_2 error) {
        ad = error;
    }


    @Override
    public Object apply(Object sparseArray) {
        return handleFullScreenEvent((SparseArray<Object>) sparseArray);
    }


    public Object handleFullScreenEvent(SparseArray<Object> sparseArray) {
        // A null target makes every event a no-op.
        if (ad == null) {
            return null;
        }
        ValueSet valueSet = ConfigHelper.from(sparseArray).toValueSet();
        // The event id sits under key -99999987; unmatched ids return null with no effect.
        int id = valueSet.intValue(-99999987);
        switch (id) {
            case 132101: {
                // Keys 0 and 1 carry the error code and message.
                int code = valueSet.intValue(0);
                String errorMsg = valueSet.stringValue(1);
                InterstitialLoadCallback listener = (InterstitialLoadCallback) ad;
                listener.handleLoadError(code, errorMsg);
                break;
            }
            case 132102: {
                // The local ad shadows the field, which is why the next line needs this.ad to
                // reach the callback.
                AdWrapper ad = new AdWrapper(valueSet.objectValue(0, Function.class));
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.ad;
                int type = callback.type;
                LifecycleEventObserver observer = callback.owner;
                // type 0 expects an InterstitialLifecycleObserver, which uses adLabel and
                // showCallback; any other value expects an InterstitialObserver, which uses label
                // and retryTimer.
                switch (type) {
                    case 0: {
                        InterstitialLifecycleObserver mObserver = ((InterstitialLifecycleObserver) observer);
                        AdUtils.logCsjDebug(mObserver.adLabel + "加载完成");
                        AdUtils.logSdkDebug(mObserver.adLabel + " 加载完成");
                        mObserver.adWrapper = ad;
                        // The listener is set before showing so events raised during display reach
                        // the observer.
                        ad.setFullScreenVideoAdInteractionListener(mObserver.showCallback);
                        ad.showFullScreenVideoAd(mObserver.activity);

                        // eCPM is logged only when the wrapper exposes a mediation manager; null
                        // skips it.
                        BannerAd media = ad.getMediationManager();
                        if (media != null) {
                            AdUtils.logEcpmInfo(media);
                        }
                        break;
                    }
                    default: {
                        InterstitialObserver mObserver = ((InterstitialObserver) observer);
                        AdUtils.logCsjDebug(mObserver.label + "加载完成");
                        AdUtils.logSdkDebug(mObserver.label + " 加载完成");
                        mObserver.ad = ad;
                        ad.setFullScreenVideoAdInteractionListener(mObserver.retryTimer);
                        ad.showFullScreenVideoAd(mObserver.activity);
                        BannerAd media = ad.getMediationManager();
                        if (media != null) {
                            AdUtils.logEcpmInfo(media);
                        }
                        break;
                    }
                }
                break;
            }
            // The cache path matches the fresh-load case except for its log text, so an edit to
            // one path must be copied to the other to keep the behavior the same.
            case 132103: {//从缓存加载成功
                AdWrapper ad = new AdWrapper(valueSet.objectValue(0, Function.class));
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.ad;
                int type = callback.type;
                LifecycleEventObserver observer = callback.owner;
                switch (type) {
                    case 0: {
                        InterstitialLifecycleObserver mObserver = ((InterstitialLifecycleObserver) observer);
                        AdUtils.logCsjDebug(mObserver.adLabel + "使用缓存加载完成");
                        AdUtils.logSdkDebug(mObserver.adLabel + "使用缓存加载完成");
                        mObserver.adWrapper = ad;
                        ad.setFullScreenVideoAdInteractionListener(mObserver.showCallback);
                        ad.showFullScreenVideoAd(mObserver.activity);

                        BannerAd media = ad.getMediationManager();
                        if (media != null) {
                            AdUtils.logEcpmInfo(media);
                        }
                        break;
                    }
                    default: {
                        InterstitialObserver mObserver = ((InterstitialObserver) observer);
                        AdUtils.logCsjDebug(mObserver.label + "使用缓存加载完成");
                        AdUtils.logSdkDebug(mObserver.label + "使用缓存加载完成");
                        mObserver.ad = ad;
                        ad.setFullScreenVideoAdInteractionListener(mObserver.retryTimer);
                        ad.showFullScreenVideoAd(mObserver.activity);
                        BannerAd media = ad.getMediationManager();
                        if (media != null) {
                            AdUtils.logEcpmInfo(media);
                        }
                        break;
                    }
                }
                break;
            }
            // This id is recognised but does nothing, so it ends the same way as an unknown id.
            case 132104: {
                break;
            }
        }
        return null;

    }


}
