/*
 * Wraps a UnifiedBannerView behind the integer-indexed applyFunction protocol inherited from
 * VelmeTro. The caller passes an index plus a SparseArray of arguments. Each recognised index
 * returns the view, reports readiness or the request id, sets the rendered flag and posts work to
 * the main thread, or forwards bidding win and loss results to the view. When config.isAsync is
 * set, view queries go through AsyncUtils with a 500 ms wait and SDK notifications are queued
 * there instead of being called inline. bannerView is not set by the constructor, so every query
 * and notification checks it for null.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bumptech.glide.ArgsHelper;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.result.AdInfo;

import ads.bridge.VelmeTro;

import logging.Logger2;

public final class BannerAdLoader extends VelmeTro {

    /**
     * Loader that created this wrapper. Its isAsync flag picks between inline and AsyncUtils
     * calls, and its adParams.isValid() gates both bidding notifications.
     */
    public final GdtBannerLoader config;
    /**
     * Assigned after construction, so each use below tolerates null.
     */
    public UnifiedBannerView bannerView;
    /**
     * Set only by index 8109 and read back by index 8120; nothing here resets it to false.
     */
    public boolean rendered;
    public boolean shown;

    public BannerAdLoader(GdtBannerLoader config2, AdInfo config, Function iface) {
        super(config, iface);
        shown = false;
        rendered = false;
        this.config = config2;
    }

    /**
     * Reads "request_id" from the view's extra-info map as a string. A missing view, a missing
     * key, or any Throwable from the SDK, including a null extra-info map, all yield null.
     */
    public final String getRequestId() {
        try {
            if (this.bannerView != null) {
                Object requestId = this.bannerView.getExtraInfo().get("request_id");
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
        Integer ready;
        if (index == 6081) {
            return this.bannerView;
        }
        if (index == 8121) {
            // In async mode the validity check runs as BannerStateTask kind 0 and is awaited at
            // most 500 ms. A null result, a timeout, an interruption or a task exception all fall
            // back to 4, the same value the inline path gives for a missing or invalid view.
            if (config.isAsync) {
                Future f = AsyncUtils.submit(new BannerStateTask(this, 0));
                try {
                    Integer state = (Integer) f.get(500, TimeUnit.MILLISECONDS);
                    if (state == null) {
                        ready = 4;
                    } else {
                        ready = state;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ready = 4;
                }
            } else {
                // Inline path gives 2 only when the view exists and isValid() is true, otherwise
                // 4.
                ready = (bannerView == null || !bannerView.isValid()) ? 4 : 2;
            }
            // The raw value, the caller's arguments and the expected class cls are handed to the
            // inherited isReadyStatusForProto2, whose result is returned.
            return isReadyStatusForProto2(ready, sparseArray, cls);
        }
        if (index == 8120) {
            return Boolean.valueOf(rendered);
        }
        if (index == 8109) {
            // Set before posting, so an index 8120 query sees true even if the posted
            // BannerViewTask has not run yet.
            rendered = true;
            new Handler(Looper.getMainLooper()).post(new BannerViewTask(this, 0));
        } else if (index == 8142) {
            Logger2.debug("TMe", "GdtBannerLoader bidWinNotify");
            // The argument map must be stored under key 8006. A null result from safeCast, an
            // invalid adParams or a missing view skips the notification without any error.
            Map map = (Map) ArgsHelper.safeCast(sparseArray.get(8006), Map.class, null);
            if (map != null && config.adParams.isValid() && bannerView != null) {
                try {
                    if (config.isAsync) {
                        AsyncUtils.execute(new BannerViewTask(this, 1));
                    } else {
                        // The inherited getPrice() is truncated by the int cast, so a price of
                        // 12.9 is sent as 12.
                        bannerView.sendWinNotification((int) getPrice());
                    }
                } catch (Exception e2) {
                }
            }
        } else if (index == 8144) {
            Logger2.debug("TMe", "GdtBannerLoader bidLoseNotify");
            Map m = (Map) ArgsHelper.safeCast(sparseArray.get(8006), Map.class, null);
            if (m != null && config.adParams.isValid() && bannerView != null) {
                try {
                    // mapLossReason converts the caller's bidding_lose_reason. A result of -1
                    // sends no loss notification at all.
                    int reason = AdUtils.mapLossReason(m.get("bidding_lose_reason"));
                    if (reason != -1) {
                        if (config.isAsync) {
                            AsyncUtils.execute(new LossNotifyTask(this, reason, 4));
                        } else {
                            // The first argument is always 0 and null is passed as the third.
                            bannerView.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception e3) {
                }
            }
        } else if (index == 8147) {
            // Stays null if the async lookup times out or throws, so callers must handle a null
            // request id.
            String requestId = null;
            if (config.isAsync) {
                Future f = AsyncUtils.submit(new BannerStateTask(this, 1));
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
        // Unrecognised indexes, and 8109, 8142 and 8144 once their side effects are done, return
        // ArgsHelper's default for cls.
        return ArgsHelper.defaultValue(cls);
    }
}
