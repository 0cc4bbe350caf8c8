/*
 * Loads and shows a splash ad from the ad SDK and exposes it through VelmeTro's applyFunction,
 * which maps numeric function codes to actions. These actions are zoom-out finish, bitmap
 * retrieval, bid win and loss notification, showing in a container, release, and ready and
 * request-id queries. adMode, fixed at construction, picks the plain fetch and show calls for mode
 * 2 and the full-screen ones for modes 0 and 1, so loadAd and showAd stay consistent through it.
 * splashAd is set by loadAd and cleared by code 8109. With useMainThread set, ad calls go through
 * AsyncUtils tasks, and queries wait at most 500 ms.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bumptech.glide.OooO0OO_2;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import adapter.gdt.GdtAdLoader;

import ads.bridge.VelmeTro;

import app.result.AdInfo;

import app.ui.lambda.AppHelpers;

import logging.Logger2;

public final class SplashLoader extends VelmeTro {
    public SplashAD splashAd;
    /**
     * The LineSpacing listener receives the SDK's splash callbacks and is given this loader as
     * owner. Code 8109 sets it to null.
     */
    public LineSpacing listener;
    public int adMode;
    public final GdtAdLoader request;
    public Map extras;
    public final boolean useMainThread;

    public SplashLoader(AdInfo splashConfig, Function configFunction, GdtAdLoader adLoader) {
        super(splashConfig, configFunction);
        this.adMode = 2;
        this.extras = null;
        this.listener = new LineSpacing();
        this.listener.owner = this;
        this.request = adLoader;
        this.useMainThread = AdUtils.isDynamicAdapterEnabled(adLoader, splashConfig);
        this.adMode = splashConfig.getAdMode();
        this.extras = splashConfig.getExtras();
        // Any value other than 0, 1 or 2, for example 3 or -1, becomes 2. This guarantees that
        // loadAd and showAd always take one of their branches.
        if (this.adMode != 0 && this.adMode != 1 && this.adMode != 2) {
            this.adMode = 2;
        }
    }

    /**
     * A missing or invalid ad gives 4. For a valid ad with no request callback the result is 2.
     * When a callback exists, it is asked with code 8210 and Boolean.class: a TRUE answer gives 4,
     * while null or false gives 2.
     */
    public final Integer getReadyStatus() {
        LiteAbstractAD ad = this.splashAd;
        int status;
        if (ad != null && ad.isValid()) {
            if (this.request.callback != null) {
                SparseArray<Object> functionArgs = new SparseArray<>();
                AppHelpers.putIntAndClass(8210, functionArgs, -99999987, -99999985, Boolean.class);
                Boolean funcResult = (Boolean) this.request.callback.apply(functionArgs);
                status = (funcResult != null && funcResult) ? 4 : 2;
            } else {
                status = 2;
            }
        } else {
            status = 4;
        }
        return status;
    }

    public final void loadAd(Context context, int loadTimeout, boolean zoomOutPreLoad) {
        // A non-Activity context loads nothing, reports an error and leaves splashAd unchanged.
        if (context instanceof Activity) {
            // The timeout is clamped to at most 5000, and negatives become 3000. For example, -1
            // becomes 3000, 8000 becomes 5000, and 0 through 5000 pass through unchanged.
            if (loadTimeout < 0) {
                loadTimeout = 3000;
            } else if (loadTimeout > 5000) {
                loadTimeout = 5000;
            }

            this.splashAd = new SplashAD(context, this.request.getSourceId(), this.listener, loadTimeout);
            // preLoad runs on the new ad before any fetch, and only when zoomOutPreLoad is true.
            if (zoomOutPreLoad) {
                this.splashAd.preLoad();
            }

            // This call only fetches the ad. It is displayed later by showAd, which branches on
            // the same adMode.
            if (this.adMode == 2) {
                this.splashAd.fetchAdOnly();
            } else if (this.adMode == 0 || this.adMode == 1) {
                this.splashAd.fetchFullScreenAdOnly();
            }

        } else {
            this.request.onError(80001, "context is not Activity");
        }
    }

    /**
     * loadAd must have created splashAd first. The display method depends on adMode in the same
     * way as the fetch did.
     */
    public final void showAd(ViewGroup viewGroup) {
        if (this.adMode == 2) {
            this.splashAd.showAd(viewGroup);
        } else if (this.adMode == 0 || this.adMode == 1) {
            this.splashAd.showFullScreenAd(viewGroup);
        }
    }

    /**
     * Works like the rewarded loader's lookup: "request_id" from the extra info, with null for a
     * missing ad, a missing key, or any Throwable.
     */
    public final String getRequestId() {
        try {
            if (this.splashAd != null) {
                Object requestId = this.splashAd.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
            return null;
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Override
    public final Object applyFunction(int functionCode, SparseArray functionArgs, Class resultClass) {
        String logTagGdt = "TMe";

        Object result = null;
        VelmeTro adLoader = this.request;

        if (functionCode == 6162) {
            Logger2.logDebug(logTagGdt, "GdtSplashLoader splashMinWindowAnimationFinish");

            if (this.useMainThread) {
                // Mode 1 reports the zoom-out animation as finished on the main thread. The direct
                // path skips the call when no ad is held.
                AsyncUtils.postToMain(new SplashActionRunnable(this, 1));
            } else if (this.splashAd != null) {
                this.splashAd.zoomOutAnimationFinish();
            }
        } else if (functionCode == 6163) {
            Logger2.logDebug(logTagGdt, "GdtSplashLoader getSplashBitMap");

            if (this.useMainThread) {
                // SplashTask mode 1 fetches the bitmap with a 500 ms limit. On timeout or error
                // the result stays null. Unlike most branches, this one returns the result
                // directly instead of the default value.
                Future zoomOutBitmapFuture = AsyncUtils.submit(new SplashTask(this, 1));
                try {
                    Bitmap zoomOutBitmap = (Bitmap) zoomOutBitmapFuture.get(500L, TimeUnit.MILLISECONDS);
                    if (zoomOutBitmap != null) {
                        result = zoomOutBitmap;
                    }
                } catch (Exception zoomOutBitmapFutureException) {
                    zoomOutBitmapFutureException.printStackTrace();
                }
            } else if (this.splashAd != null) {
                result = this.splashAd.getZoomOutBitmap();
            }

            return result;
        } else if (functionCode == 8142) {
            Logger2.logDebug(logTagGdt, "GdtSplashLoader bidWinNotify");

            // The win branch requires a Map under key 8006, a valid request, and a held ad, and
            // returns the default result otherwise.
            Map adInfoMap = (Map) OooO0OO_2.Oooo0o0(functionArgs.get(8006), Map.class, null);
            if (adInfoMap == null) {
                return OooO0OO_2.OooOOO(resultClass);
            }
            if (!adLoader.isValid()) {
                return OooO0OO_2.OooOOO(resultClass);
            }
            if (this.splashAd == null) {
                return OooO0OO_2.OooOOO(resultClass);
            }
            try {
                if (this.useMainThread) {
                    AsyncUtils.execute(new SplashActionRunnable(this, 0));
                } else {
                    // The price is truncated to int, so 7.6 is sent as 7.
                    this.splashAd.sendWinNotification((int) this.getPrice());
                }
            } catch (Exception e2) {
                // a failed win notification is ignored
            }
        } else if (functionCode == 8144) {
            Logger2.logDebug(logTagGdt, "GdtSplashLoader bidLoseNotify");

            Map  adInfoMap2 = (Map) OooO0OO_2.Oooo0o0(functionArgs.get(8006), Map.class, null);
            if (adInfoMap2 == null) {
                return OooO0OO_2.OooOOO(resultClass);
            }
            if (!adLoader.isValid()) {
                return OooO0OO_2.OooOOO(resultClass);
            }
            if (this.splashAd == null) {
                return OooO0OO_2.OooOOO(resultClass);
            }
            try {
                // A mapped reason of -1 sends nothing. Otherwise the loss notification is sent
                // with 0 as the first argument and null as the third.
                int mappedReason = AdUtils.mapLossReason(adInfoMap2.get("bidding_lose_reason"));
                if (mappedReason != -1) {
                    if (this.useMainThread) {
                        AsyncUtils.execute(new LossNotifyTask(this, mappedReason, 10));
                    } else {
                        this.splashAd.sendLossNotification(0, mappedReason, null);
                    }
                }
            } catch (Exception e3) {
                // a failed loss notification is ignored
            }
        } else if (functionCode == 6152) {
            Logger2.logDebug(logTagGdt, "GdtSplashLoader showSplashAd");
            // The container comes from key 20060. A DispatchRunnable with mode 7 is posted to the
            // main thread whatever useMainThread is set to, and nothing happens when the container
            // is absent.
            ViewGroup container = (ViewGroup) OooO0OO_2.Oooo0o0(functionArgs.get(20060), ViewGroup.class, null);
            if (container != null) {
                AsyncUtils.postToMain(new DispatchRunnable(this, container, 7));
            }
        } else if (functionCode == 6154 || functionCode == 6161) {
            // nothing to do for these codes; the default result is returned
        } else if (functionCode == 8109) {
            // Both references are dropped without calling anything on the ad. After this, code
            // 8120 reports true.
            this.splashAd = null;
            this.listener = null;
        } else if (functionCode == 8120) {
            return this.splashAd == null;
        } else if (functionCode == 8121) {
            Integer readyStatus;
            if (this.useMainThread) {
                // SplashTask mode 0 computes the status with a 500 ms limit. A timeout, an
                // exception, or a null answer count as 4. The direct path calls getReadyStatus.
                Future readyStatusFuture = AsyncUtils.submit(new SplashTask(this, 0));
                try {
                    readyStatus = (Integer) readyStatusFuture.get(500L, TimeUnit.MILLISECONDS);
                    if (readyStatus == null) {
                        readyStatus = 4;
                    }
                } catch (Exception readyStatusException) {
                    readyStatusException.printStackTrace();
                    readyStatus = 4;
                }
            } else {
                readyStatus = this.getReadyStatus();
            }

            return isReadyStatusForProto2(readyStatus, functionArgs, resultClass);
        } else if (functionCode == 8147) {
            if (this.useMainThread) {
                // SplashTask mode 2 fetches the request id with the same 500 ms limit, and any
                // Throwable yields null.
                Future requestIdFuture = AsyncUtils.submit(new SplashTask(this, 2));
                try {
                    return (String) requestIdFuture.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable requestIdException) {
                    requestIdException.printStackTrace();

                    return null;
                }
            }

            return this.getRequestId();
        }

        // Codes with no matching branch, and branches that finish without returning, end here with
        // the default result for resultClass.
        return OooO0OO_2.OooOOO(resultClass);
    }

}
