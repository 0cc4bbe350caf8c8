/*
 * Routes splash-ad callbacks, which arrive as a SparseArray, to the SplashAdListener held in host,
 * picking a branch by an integer type code read from the converted ValueSet. Each branch wraps its
 * argument slots as SplashAd2 or SplashError objects. On render success the ad is stored on the
 * listener's owner and its view is put into the owner's container. On render failure the container
 * is cleared and the owner's callback is told to jump to main. Every handled branch casts host to
 * SplashAdListener and reads its owner, so host must be that type.
 */
package com.lorradex.ug;

import adsdk.util.AdUtils;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lorradex.tf.ProtoVersion;
import com.lorradex.va.FunctionUnwrapper;
import com.lorradex.va.SplashAd2;
import com.lorradex.va.SplashError;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00oO0o_2;

import java.util.function.Function;

import card.CardModifiers;

import ads.model.RewardAd;

import app.splash.SplashObserver;
import app.splash.SplashAdListener;

import ads.AdSplashListener;

@ProtoVersion(value = {0, 1, 975, 18})
public class SplashDispatcher implements Function {
    // Set once at construction; when null, dispatch returns null without doing anything.
    public final o00oO0o_2 host;
    public SplashDispatcher(o00oO0o_2 host) {
        this.host = host;
    }

    @Override
    public Object apply(Object data) {
        // Any input that is not a SparseArray fails here with a ClassCastException before dispatch
        // runs.
        return dispatch((SparseArray) data);
    }

    public Object dispatch(SparseArray<Object> data) {
        if (host == null) return null;

        ValueSet args = com.lorradex.p.ConfigHelper.from(data).toValueSet();
        // The type code sits under a fixed key; codes not matched below fall to default and
        // produce no effect.
        int type = args.intValue(-99999987);

        switch (type) {
            case 114102: {
                Object raw = args.objectValue(0, Object.class);
                // Slot 0 holds the raw ad object, unwrapped into a function before being wrapped
                // as SplashAd2.
                Function<SparseArray<Object>, Object> fn = FunctionUnwrapper.unwrap(raw);
                new SplashAd2(fn);
                CardModifiers.log(((SplashAdListener) host).owner.label, "加载成功");
                break;
            }
            case 114103: {
                Object raw = args.objectValue(0, Object.class);
                Function<SparseArray<Object>, Object> fn = FunctionUnwrapper.unwrap(raw);
                // Slot 0 carries the load error here, forwarded to the listener's
                // onSplashLoadFail.
                SplashError error = new SplashError(fn);
                ((SplashAdListener) host).onSplashLoadFail(error);
                break;
            }
            case 114104: {
                // Unlike the other branches, slot 0 is read directly as a Function without going
                // through FunctionUnwrapper.
                Function<SparseArray<Object>, Object> fn = args.objectValue(0, Function.class);
                SplashAd2 ad = new SplashAd2(fn);
                
                SplashObserver owner = ((SplashAdListener) host).owner;
                String label = owner.label;
                FrameLayout splashAdContainer = owner.adContainer;
                // Size is read before the ad view is attached, then read again after attaching for
                // the second log.
                int containerWidth = splashAdContainer.getWidth();
                int containerHeight = splashAdContainer.getHeight();
                AdUtils.logCsjDebug(label + "渲染成功 宽高"+containerWidth+"X"+containerHeight);

                // The ad is stored on the owner and given the owner's listener before its view is
                // shown.
                owner.ad = ad;
                ad.setSplashAdListener(owner.adListener);
                View splashView = ad.getSplashView();
                // 防止父布局不为空，crash：splashClickEyeAdView already has a parent
                if (splashView != null) {
                    ViewParent parent = splashView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(splashView);
                    }
                }
                // Clearing leaves only this ad's view in the container; if the ad returned no
                // view, the container stays empty.
                splashAdContainer.removeAllViews();
                if (splashView != null) splashAdContainer.addView(splashView);

                int width = splashAdContainer.getWidth();
                int height = splashAdContainer.getHeight();
                AdUtils.logSdkDebug(owner.label+"渲染成功，宽高" + width + "X" + height);

                RewardAd mediationManager = ad.getMediationManager();
                // eCPM info is logged only when the ad exposes a mediation manager.
                if (mediationManager != null) {
                    AdUtils.logEcpmInfo(mediationManager);
                }
                break;
            }
            case 114105: {
                Object rawAd = args.objectValue(0, Object.class);
                Function<SparseArray<Object>, Object> adFn = FunctionUnwrapper.unwrap(rawAd);
                new SplashAd2(adFn);

                // Render failure passes the ad in slot 0 and the error in slot 1.
                Object rawErr = args.objectValue(1, Object.class);
                Function<SparseArray<Object>, Object> errFn = FunctionUnwrapper.unwrap(rawErr);
                SplashError error = new SplashError(errFn);

                SplashAdListener listener = (SplashAdListener) host;
                
                Integer code = error.getCode();
                String msg = error.getMsg();
                AdUtils.logCsjDebug("onSplashRenderFail: " + code + " " + msg);
                SplashObserver owner = listener.owner;
                AdUtils.logSdkDebug(owner.label+"渲染失败，错误码："+error.getCode());
                FrameLayout splashAdContainer = owner.adContainer;
                splashAdContainer.removeAllViews();
                AdSplashListener splashListener = owner.callback;
                // Without a callback the container is still cleared, but no jump happens.
                if (splashListener != null) splashListener.jumpToMain();
                break;
            }
            default:
                break;
        }
        // Every path returns null, so callers get no result from the dispatch.
        return null;
    }
}
