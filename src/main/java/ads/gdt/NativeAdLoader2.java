/*
 * Starts GDT native ad loads from an AdInfo, as either an express or a unified request. Express
 * results go through the one ExpressAdListener built in the constructor, which wraps each returned
 * view in a NativeExpressAd linked back to this loader. Unified results go to a new
 * NativeAdLoadListener for each load. Both paths apply the same positive-only video duration
 * limits and request getAdCount ads.
 */
package ads.gdt;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

import app.result.AdInfo;

import adapter.gdt.GdtAdLoader;
import ads.bridge.VelmeTro;

public final class NativeAdLoader2 {
    /**
     * Static, so every instance's listener shares this one map.
     */
    public static final HashMap cache = new HashMap();
    public final VelmeTro adSource;
    public final ExpressAdListener listener;
    public boolean useExpressAd;
    // Set by the load task: the load then runs on the AsyncUtils worker.
    public boolean postToMainThread;

    public NativeAdLoader2(VelmeTro velmeTro) {
        // The factory reads postToMainThread when each ad arrives, not at construction, so the
        // flag must be set before results come back. The source must be a GdtAdLoader or the cast
        // fails when an ad is built.
        this.listener = new ExpressAdListener(velmeTro, cache, (view, iface) -> {
            NativeExpressAd ad = new NativeExpressAd((GdtAdLoader) velmeTro, iface);
            ad.nativeView = view;
            ad.async = postToMainThread;
            ad.registry = this;
            return ad;
        });
        this.adSource = velmeTro;
    }

    /**
     * A non-positive express width gives ADSize(-1, -2); otherwise the width is truncated, for
     * example 320.7f gives ADSize(320, -2).
     */
    public static ADSize buildAdSize(AdInfo adInfo) {
        ADSize aDSize = new ADSize(-1, -2);
        return adInfo.getExpressWidth() > 0.0f ? new ADSize((int) adInfo.getExpressWidth(), -2) : aDSize;
    }

    public final void loadAd(Context context, AdInfo adInfo) {
        int minVideoDuration;
        if (adInfo.isExpress()) {
            NativeExpressAD nativeExpressAD;
            Context applicationContext = context.getApplicationContext();
            // When the source reports ready, its getText value is passed as a fifth constructor
            // argument; otherwise the four-argument form is used.
            if (this.adSource.isReady()) {
                nativeExpressAD = new NativeExpressAD(applicationContext, buildAdSize(adInfo), adInfo.getPosId(), this.listener, this.adSource.getText());
            } else {
                nativeExpressAD = new NativeExpressAD(applicationContext, buildAdSize(adInfo), adInfo.getPosId(), this.listener);
            }
            // Here minVideoDuration holds the maximum and minVideoDuration2 the minimum; a limit
            // of zero or less is not set at all.
            minVideoDuration = adInfo.getMaxVideoDuration();
            int minVideoDuration2 = adInfo.getMinVideoDuration();
            if (minVideoDuration2 > 0) {
                nativeExpressAD.setMinVideoDuration(minVideoDuration2);
            }
            if (minVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(minVideoDuration);
            }
            // Falls back to a default-built VideoOption when AdInfo's option is null or of another
            // type.
            nativeExpressAD.setVideoOption(adInfo.getVideoOption() instanceof VideoOption ? (VideoOption) adInfo.getVideoOption() : new VideoOption.Builder().build());
            nativeExpressAD.loadAD(adInfo.getAdCount());
            return;
        }
        Context applicationContext2 = context.getApplicationContext();
        // Each unified load gets its own listener carrying the application context, this loader
        // and the AdInfo; no video option is set on this path.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(applicationContext2, adInfo.getPosId(), new NativeAdLoadListener(applicationContext2, this, adInfo));
        minVideoDuration = adInfo.getMaxVideoDuration();
        int minVideoDuration3 = adInfo.getMinVideoDuration();
        if (minVideoDuration3 > 0) {
            nativeUnifiedAD.setMinVideoDuration(minVideoDuration3);
        }
        if (minVideoDuration > 0) {
            nativeUnifiedAD.setMaxVideoDuration(minVideoDuration);
        }
        nativeUnifiedAD.loadData(adInfo.getAdCount());
    }
}
