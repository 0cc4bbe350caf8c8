/*
 * Wraps one NativeExpressADView for the bridge. The constructor describes the ad to the caller and
 * reports its price, and applyFunction then answers integer-indexed requests the same way as the
 * banner wrapper. During construction it builds a SparseArray with the creative type, title,
 * description and extra info plus two negative keys, and sends it through the Function. It then
 * reports either the eCPM via reportPrice or the eCPM level via onMessage, depending on the
 * loader's adParams. Later requests read the view, its validity or request id, set the shown flag
 * and forward bidding results, using AsyncUtils with a 500 ms cap when isAsync is set.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bumptech.glide.ArgsHelper;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.result.AdInfo;

import ads.bridge.VelmeTro;

import logging.Logger2;

public final class NativeExpressAdLoader extends VelmeTro {

    public final GdtBannerLoader config;
    /**
     * Written by index 8109 and read by index 8120; volatile makes the write visible across
     * threads.
     */
    public volatile boolean shown;
    /**
     * Taken from the constructor argument, which is dereferenced immediately, so a successfully
     * built loader always holds a non-null view.
     */
    public final NativeExpressADView expressView;

    public NativeExpressAdLoader(GdtBannerLoader config2, NativeExpressADView view, AdInfo config, Function iface) {
        super(config, iface);
        shown = false;
        this.config = config2;
        // Created for every ad, but registered with the view only for pattern type 2.
        NativeExpressMediaListener videoListener = new ExpressVideoListener(this);
        expressView = view;
        SparseArray result = new SparseArray();
        // Types 1 and 4 map to 3, 2 to 5, 3 to 4, and anything else also falls back to 3, so 8060
        // is always set.
        switch (view.getBoundData().getAdPatternType()) {
            case 1:
            case 4:
                result.put(8060, Integer.valueOf(3));
                break;
            case 2:
                view.setMediaListener(videoListener);
                result.put(8060, Integer.valueOf(5));
                break;
            case 3:
                result.put(8060, Integer.valueOf(4));
                break;
            default:
                result.put(8060, Integer.valueOf(3));
                break;
        }
        result.put(8033, true);
        result.put(8045, view.getBoundData().getTitle());
        result.put(8046, view.getBoundData().getDesc());
        // A Throwable while reading extra info or parameters loses 8564, and 8075 if that getter
        // failed. The rest of the array is still sent.
        try {
            result.put(8075, view.getBoundData().getExtraInfo());
            HashMap m = new HashMap();
            adsdk.util.AdUtils.putParam(m, 1001, view.getBoundData().getAdPatternType());
            adsdk.util.AdUtils.putParam(m, 1009, view.getBoundData().getVideoDuration());
            adsdk.util.AdUtils.putParam(m, 1012, view.getBoundData().getECPMLevel());
            result.put(8564, m);
        } catch (Throwable th) {
        }
        result.put(8059, Integer.valueOf(3));
        result.put(-99999987, Integer.valueOf(8140));
        result.put(-99999985, Void.class);
        // The description is delivered before either price report below, so the receiver gets the
        // ad fields first.
        iface.apply(result);
        if (config2.adParams.isValid()) {
            // Only an eCPM of exactly -1 is replaced by 0. For example, -1 is reported as 0 and
            // 250 as 250, and other negatives pass through.
            reportPrice(view.getBoundData().getECPM() != -1 ? view.getBoundData().getECPM() : 0);
        } else if (config2.adParams.isVisible()) {
            onMessage(view.getBoundData().getECPMLevel());
        }
    }

    /**
     * Same lookup as the other wrappers: request_id from the extra info as a string, or null for a
     * missing view, a missing key or any Throwable.
     */
    public final String getRequestId() {
        try {
            if (this.expressView != null) {
                Object requestId = this.expressView.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }

    @Override
    public Object applyFunction(int index, SparseArray sparseArray, Class cls) {
        int statusEnum;
        if (index == 6081) {
            return this.expressView;
        }
        if (index == 8121) {
            Integer ready;
            // The async path waits at most 500 ms for StatusCallable kind 0. A null result, a
            // timeout or any exception yields 4.
            if (config.isAsync) {
                Future f = AsyncUtils.submit(new StatusCallable(this, 0));
                try {
                    ready = (Integer) f.get(500, TimeUnit.MILLISECONDS);
                    if (ready == null) {
                        ready = 4;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ready = 4;
                }
            } else {
                ready = (expressView == null || !expressView.isValid()) ? 4 : 2;
            }
            return isReadyStatusForProto2(ready, sparseArray, cls);
        }
        if (index == 8120) {
            return Boolean.valueOf(shown);
        }
        if (index == 8109) {
            // Unlike BannerAdLoader, the flag is set after posting the task rather than before.
            new Handler(Looper.getMainLooper()).post(new NativeExpressViewTask(this, 1));
            shown = true;
        } else if (index == 8142) {
            Logger2.debug("GdtBanenrLoader-TTExpressAd", "GdtBannerLoader ExpressNative bidWinNotify");
            // Both win and loss notifications need the argument map under 8006, a valid adParams
            // and a view; otherwise they are skipped silently.
            Map map = (Map) ArgsHelper.safeCast(sparseArray.get(8006), Map.class, null);
            if (map != null && config.adParams.isValid() && expressView != null) {
                try {
                    if (config.isAsync) {
                        AsyncUtils.execute(new NativeExpressViewTask(this, 2));
                    } else {
                        // getPrice() is truncated by the cast, so 9.99 is sent as 9.
                        expressView.sendWinNotification((int) getPrice());
                    }
                } catch (Exception e) {
                }
            }
        } else if (index == 8144) {
            Logger2.debug("GdtBanenrLoader-TTExpressAd", "GdtBannerLoader ExpressNative bidLoseNotify");
            Map map2 = (Map) ArgsHelper.safeCast(sparseArray.get(8006), Map.class, null);
            if (map2 != null && config.adParams.isValid() && expressView != null) {
                try {
                    // A mapped reason of -1 sends no loss notification.
                    statusEnum = AdUtils.mapLossReason(map2.get("bidding_lose_reason"));
                    if (statusEnum != -1) {
                        if (config.isAsync) {
                            AsyncUtils.execute(new LossNotifyTask(this, statusEnum, 6));
                        } else {
                            expressView.sendLossNotification(0, statusEnum, null);
                        }
                    }
                } catch (Exception e2) {
                }
            }
        } else if (index == 8147) {
            String requestId = null;
            if (config.isAsync) {
                // StatusCallable kind 1 runs getRequestId. The result stays null on timeout or
                // error.
                Future f = AsyncUtils.submit(new StatusCallable(this, 1));
                try {
                    requestId = (String) f.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                requestId = getRequestId();
            }
            return requestId;
        }
        // Unrecognised indexes and the side-effect-only ones return ArgsHelper's default for cls.
        return ArgsHelper.defaultValue(cls);
    }
}
