/*
 * Carries the loader, slot, context, timeout and showDirect flag captured in GdtAdLoader's default
 * branch. On onLoad it builds a SplashLoader from the slot, the loader's inner function and the
 * loader itself. It then copies the target's extra flag into the splash extras and loads either on
 * the calling thread or through AsyncUtils.
 */
package adapter.gdt;

import adholder.DisposableThemeCallback;

import ads.gdt.AdLoadRunnable;
import ads.gdt.AsyncUtils;
import ads.gdt.SplashLoader;

import adsdk.util.AdUtils;

import android.content.Context;

import app.result.AdInfo;

import java.util.function.Function;

public final class GdtLoadTask implements DisposableThemeCallback {


    public final GdtAdLoader loader;
    public final AdInfo adSlot;
    public final Context context;

    public final int timeout;
    public final boolean showDirect;

    public GdtLoadTask(GdtAdLoader adLoader, AdInfo adSlot, Context context, int timeout, boolean showDirect) {
        loader = adLoader;
        this.adSlot = adSlot;
        this.context = context;
        this.timeout = timeout;
        this.showDirect = showDirect;
    }

    @Override
    public final void onLoad() {

        GdtAdLoader simpleLoader = loader;
        Function callbackFunction = simpleLoader.getInnerFunction();
        SplashLoader splashLoader = new SplashLoader(adSlot, callbackFunction, simpleLoader);
        AdInfo adSlotValueSet2 = (AdInfo) simpleLoader.target;
        // Without a target on the loader, false is what setGlobalExtraData receives.
        boolean extraFlag = false;
        if (adSlotValueSet2 != null) {
            extraFlag = adSlotValueSet2.getExtraFlag();
        }
        // The extras are set before either load path starts, so both paths see them.
        AdUtils.setGlobalExtraData(splashLoader.extras, extraFlag);
        boolean postToWorker = splashLoader.useMainThread;
        // A true useMainThread sends the load through an AdLoadRunnable on AsyncUtils with the
        // same three arguments. Otherwise loadAd runs on the calling thread.
        if (postToWorker) {
            AsyncUtils.execute(new AdLoadRunnable(splashLoader, context, timeout, showDirect));
        } else {
            splashLoader.loadAd(context, timeout, showDirect);
        }
    }
}
