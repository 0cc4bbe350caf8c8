/*
 * Adapts a NativeExpressADView to the same integer-indexed applyFunction protocol used by the
 * other VelmeTro wrappers in this package. Requests render the view, hand it out, mark it
 * destroyed, answer status and request-id queries, and forward bidding results. The destroy path
 * removes the view from the static NativeAdLoader.cache map and posts NativeExpressTask kind 1 to
 * the main thread. The async flag decides whether SDK calls run directly or go through AsyncUtils.
 * expressView, async and cache are public fields that the constructor leaves unset.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bumptech.glide.ArgsHelper;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import ads.bridge.VelmeTro;

import adapter.gdt.GdtAdLoader;

public final class ExpressAdRenderer extends VelmeTro {

    public NativeExpressADView expressView;
    public boolean async;
    /**
     * Written by index 8109 and read by index 8120; volatile makes the write visible to readers on
     * other threads.
     */
    public volatile boolean destroyed;
    public NativeAdLoader cache;

    public ExpressAdRenderer(GdtAdLoader config, Function iface) {
        super(config, iface);
    }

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
        if (index == 6083) {
            if (this.async) {
                // In async mode rendering is posted to the main thread as NativeExpressTask kind
                // 0. Inline mode renders directly, and only when the view exists.
                AsyncUtils.postToMain(new NativeExpressTask(this, 0));
            } else if (expressView != null) {
                expressView.render();
            }
        } else if (index == 6081) {
            // When the inherited isReady() holds, the view's own eCPM is fed back as its bid eCPM
            // before the view is returned.
            if (isReady()) {
                expressView.setBidECPM(expressView.getECPM());
            }
            return expressView;
        } else if (index == 8109) {
            // Set first, so index 8120 reports true even before the posted main-thread task runs.
            destroyed = true;
            // The static map is keyed by the view. Removal is skipped when that map does not
            // exist.
            HashMap views = NativeAdLoader.cache;
            if (views != null) {
                views.remove(expressView);
            }
            new Handler(Looper.getMainLooper()).post(new NativeExpressTask(this, 1));
        } else if (index == 8135) {
            // Index 8135 answers true unconditionally.
            return Boolean.TRUE;
        } else {
            if (index == 8120) {
                return Boolean.valueOf(destroyed);
            }
            if (index == 8142) {
                // Unlike the banner and express loaders, the win notification here needs no
                // argument map and no adParams check, only a non-null view.
                if (expressView != null) {
                    try {
                        if (async) {
                            AsyncUtils.execute(new NativeExpressTask(this, 2));
                        } else {
                            // Same int truncation of getPrice() as the other wrappers, so 7.8 is
                            // sent as 7.
                            expressView.sendWinNotification((int) getPrice());
                        }
                    } catch (Exception e) {
                    }
                }
            } else if (index == 8144) {
                // The loss path does require the argument map under key 8006. A mapped reason of
                // -1 sends nothing.
                Map m = (Map) ArgsHelper.safeCast(sparseArray.get(8006), Map.class, null);
                if (m != null && expressView != null) {
                    try {
                        int reason = AdUtils.mapLossReason(m.get("bidding_lose_reason"));
                        if (reason != -1) {
                            if (async) {
                                AsyncUtils.execute(new LossNotifyTask(this, reason, 3));
                            } else {
                                expressView.sendLossNotification(0, reason, null);
                            }
                        }
                    } catch (Exception e2) {
                    }
                }
            } else if (index == 8147) {
                String requestId = null;
                if (async) {
                    // The request-id lookup runs as VersionTask kind 1 with a 500 ms cap. A
                    // timeout or failure leaves the result null.
                    Future f = AsyncUtils.submit(new VersionTask(this, 1));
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
        }
        // Every other index, and the side-effect-only ones above, returns ArgsHelper's default for
        // cls.
        return ArgsHelper.defaultValue(cls);
    }
}
