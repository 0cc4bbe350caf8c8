/*
 * Loads native ads through the ad SDK in one of two forms, chosen for each request by
 * AdInfo.isExpress(). Express ads report to an ExpressAdListener, which uses a factory to build an
 * ExpressAdRenderer for each returned view. Unified ads report to a GdtNativeAdListener bound to
 * this loader. loadAd records the request's AdInfo in config, and the static cache map is shared
 * with every express listener this class creates.
 */
package ads.gdt;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import adapter.gdt.GdtAdLoader;

import app.result.AdInfo;

public final class NativeAdLoader {

    public static final HashMap cache = new HashMap();
    public final GdtAdLoader request;
    public WeakReference activityRef;
    public boolean loading;
    public AdInfo config;
    public final ExpressAdListener expressListener;
    public final GdtNativeAdListener unifiedListener = new GdtNativeAdListener(this);

    public NativeAdLoader(GdtAdLoader param) {
        request = param;
        // The lambda reads `loading` when each renderer is built, not when this constructor runs,
        // so each renderer copies the flag's value at creation time and also gets this loader as
        // its cache.
        expressListener = new ExpressAdListener(param, cache, (view, iface) -> {
            ExpressAdRenderer ad = new ExpressAdRenderer(param, iface);
            ad.expressView = view;
            ad.async = loading;
            ad.cache = this;
            return ad;
        });
    }

    public static ADSize toAdSize(AdInfo param) {
        // A width of 0 or less keeps the default ADSize(-1, -2). A positive width is truncated and
        // keeps the same height argument, so 320.7 becomes ADSize(320, -2).
        ADSize result = new ADSize(-1, -2);
        return param.getWidth() > 0.0f ? new ADSize((int) param.getWidth(), -2) : result;
    }

    public final void loadAd(Context context, AdInfo param) {
        config = param;
        if (param.isExpress()) {
            // Only the application context is handed to the SDK, so the ad objects do not hold the
            // caller's context.
            context = context.getApplicationContext();
            // request.getText() is passed as an extra argument only when request.isReady(). The
            // express form is keyed by param.getPosId(), while the unified form uses
            // request.getSourceId().
            NativeExpressAD expressAD = request.isReady() ? new NativeExpressAD(context, toAdSize(param), param.getPosId(), expressListener, request.getText()) : new NativeExpressAD(context, toAdSize(param), param.getPosId(), expressListener);
            int maxDuration = param.getMaxVideoDuration();
            int minDuration = param.getMinVideoDuration();
            // Durations of 0 or less are not set, which leaves the SDK's own limits in place.
            if (minDuration > 0) {
                expressAD.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                expressAD.setMaxVideoDuration(maxDuration);
            }
            // Any video option that is not a VideoOption, including null, is replaced by a
            // default-built VideoOption.
            expressAD.setVideoOption((param.getVideoOption() instanceof VideoOption ? (VideoOption) param.getVideoOption() : new VideoOption.Builder().build()));
            expressAD.loadAD(param.getCount());
        } else {
            context = context.getApplicationContext();
            NativeUnifiedAD unifiedAD = request.isReady() ? new NativeUnifiedAD(context, request.getSourceId(), unifiedListener, request.getText()) : new NativeUnifiedAD(context, request.getSourceId(), unifiedListener);
            int maxDuration = param.getMaxVideoDuration();
            int minDuration = param.getMinVideoDuration();
            if (minDuration > 0) {
                unifiedAD.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                unifiedAD.setMaxVideoDuration(maxDuration);
            }
            unifiedAD.loadData(param.getCount());
        }
    }

}
