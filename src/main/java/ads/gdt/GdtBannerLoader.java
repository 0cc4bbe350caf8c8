/*
 * Starts one of three ad requests for a slot, chosen by its ad type and origin type. Type 4 with
 * origin 1 loads a native express ad sized from the slot, type 4 with origin 2 loads a native
 * unified ad, and every other type loads a unified banner through a new BannerAdLoader. The public
 * fields adSlot, mapper, isAsync and layoutParams are set from outside. loadAd reads adSlot for
 * size, video limits and options, so adSlot must be set before any type 4 request. The two
 * listener fields are created once per loader and shared by every request it starts.
 */
package ads.gdt;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;
import java.util.function.Function;

import adapter.gdt.GdtAdLoader;
import app.ad.callback.AdCallbackDispatcher;
import app.result.AdInfo;

public final class GdtBannerLoader {
    public AdInfo adSlot;
    public final GdtAdLoader adParams;
    public boolean isAsync;
    /**
     * Captured from the slot only on the native unified path, and later used by GdtNativeAd when
     * it binds the ad to its container. It stays null when the slot's layout params are not
     * FrameLayout.LayoutParams.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Passed unchanged to each BannerAdLoader built on the unified banner path.
     */
    public Function mapper;
    public final NativeExpressAdListener expressListener = new NativeExpressAdListener(this);
    public final AdCallbackDispatcher nativeListener = new AdCallbackDispatcher(this, 13);

    public GdtBannerLoader(GdtAdLoader gdtAdLoader) {
        this.adParams = gdtAdLoader;
    }

    /**
     * Derives the express ad size from the slot. With width 0 or less the result is (-1, -2)
     * whatever the height. With width 320 and height 50 and no auto-height flag it is (320, 50).
     * With width 320 and height 0 it is (320, -2). Width and height are truncated to int, so 320.7
     * becomes 320.
     */
    public static ADSize buildAdSize(AdInfo adInfo) {
        Object obj;
        ADSize defaultSize = new ADSize(-1, -2);
        float width = adInfo.getWidth();
        float height = adInfo.getHeight();
        if (width > 0.0f) {
            Map extras = adInfo.getExtras();
            boolean autoHeight = false;
            // The auto-height extra counts only when it is a Boolean true; a string "true" or any
            // other type leaves it off.
            if (extras != null && (obj = extras.get("banner_native_exp_auto_height")) != null) {
                try {
                    if (obj instanceof Boolean) {
                        if (((Boolean) obj).booleanValue()) {
                            autoHeight = true;
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            // With auto height on, the slot height is ignored even when it is non-zero.
            if (autoHeight) {
                return new ADSize((int) width, -2);
            } else if (height != 0.0f) {
                return new ADSize((int) width, (int) height);
            } else {
                return new ADSize((int) width, -2);
            }
        }
        return defaultSize;
    }

    public final void loadAd(AdInfo adInfo, Context context) {
        GdtAdLoader gdtAdLoader = this.adParams;
        // Ad type 4 is split by origin type. Any origin other than 1 or 2 reports error 80001 and
        // loads nothing.
        if (adInfo.getAdType() == 4) {
            int originType = adInfo.getOriginType();
            if (originType != 1) {
                if (originType == 2) {
                    Context applicationContext = context.getApplicationContext();
                    NativeUnifiedAD nativeUnifiedAD;
                    // isReady decides whether getText() is passed to the constructor as an extra
                    // argument.
                    if (gdtAdLoader.isReady()) {
                        nativeUnifiedAD = new NativeUnifiedAD(applicationContext, gdtAdLoader.getSourceId(), this.nativeListener, gdtAdLoader.getText());
                    } else {
                        nativeUnifiedAD = new NativeUnifiedAD(applicationContext, gdtAdLoader.getSourceId(), this.nativeListener);
                    }
                    // Duration limits are applied only when positive, so 0 or a negative value
                    // leaves the SDK's own setting in place.
                    int maxVideoDuration = this.adSlot.getMaxVideoDuration();
                    int minVideoDuration = this.adSlot.getMinVideoDuration();
                    if (minVideoDuration > 0) {
                        nativeUnifiedAD.setMinVideoDuration(minVideoDuration);
                    }
                    if (maxVideoDuration > 0) {
                        nativeUnifiedAD.setMaxVideoDuration(maxVideoDuration);
                    }
                    Object layoutParams = this.adSlot.getLayoutParams();
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        this.layoutParams = (FrameLayout.LayoutParams) layoutParams;
                    }
                    // Requests a single ad; the result comes back through nativeListener.
                    nativeUnifiedAD.loadData(1);
                    return;
                }
                gdtAdLoader.onError(80001, "originType is mismatch");
                return;
            }
            Context applicationContext = context.getApplicationContext();
            NativeExpressAD nativeExpressAD;
            if (gdtAdLoader.isReady()) {
                nativeExpressAD = new NativeExpressAD(applicationContext, buildAdSize(this.adSlot), gdtAdLoader.getSourceId(), this.expressListener, gdtAdLoader.getText());
            } else {
                nativeExpressAD = new NativeExpressAD(applicationContext, buildAdSize(this.adSlot), gdtAdLoader.getSourceId(), this.expressListener);
            }
            // Same duration rule as the unified path: only positive limits are set.
            int maxVideoDuration = this.adSlot.getMaxVideoDuration();
            int minVideoDuration = this.adSlot.getMinVideoDuration();
            if (minVideoDuration > 0) {
                nativeExpressAD.setMinVideoDuration(minVideoDuration);
            }
            if (maxVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(maxVideoDuration);
            }
            // Falls back to a default-built VideoOption when the slot's option is null or of
            // another type.
            nativeExpressAD.setVideoOption(this.adSlot.getVideoOption() instanceof VideoOption ? (VideoOption) this.adSlot.getVideoOption() : new VideoOption.Builder().build());
            // Requests a single ad; the result comes back through expressListener.
            nativeExpressAD.loadAD(1);
            return;
        }
        // All other ad types go to the unified banner. With a non-Activity context nothing loads
        // here and an error is reported.
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adInfo, this.mapper);
        // The unified banner needs an Activity context
        if (context instanceof Activity) {
            // The view is stored on the BannerAdLoader before loading, so BannerViewTask can later
            // destroy it or send the win notice through it.
            bannerAdLoader.bannerView = new UnifiedBannerView((Activity) context, gdtAdLoader.getSourceId(), new OooOOO0_2(bannerAdLoader, 13));
            bannerAdLoader.bannerView.setRefresh(0);
            bannerAdLoader.bannerView.loadAD();
        } else {
            gdtAdLoader.onError(80001, "context is not Activity");
        }
    }
}
