/*
 * Bridges the GDT express loader's callbacks to the app's ad objects: load results become one ad
 * per view and are reported to the source, while render and interaction callbacks find their ad by
 * looking the view up in the shared cache, which the load callback must therefore fill first.
 */
package ads.gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import ads.bridge.VelmeTro;
import app.ui.lambda.AppHelpers;

/**
 * Express ad callbacks of a NativeAdLoader or NativeAdLoader2. Every loaded view becomes the
 * loader's ad (newAd, from the view and its result function), kept in the loader's cache under its
 * view; their result functions go to the source in one list.
 * View events go to the view's own ad: show 1008, click 1009, close 1014, leave app 1016.
 */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final VelmeTro source;
    /**
     * Shared with the loader; maps each loaded view to its ad, and a view missing here gets no
     * render or event handling.
     */
    private final HashMap cache;
    private final BiFunction<NativeExpressADView, Function, VelmeTro> newAd;

    public ExpressAdListener(VelmeTro source, HashMap cache, BiFunction<NativeExpressADView, Function, VelmeTro> newAd) {
        this.source = source;
        this.cache = cache;
        this.newAd = newAd;
    }

    /**
     * Packs the code as a request with a Void result type; dropped when the view has no cached ad
     * or the ad has no callback.
     */
    private void send(NativeExpressADView view, int code) {
        VelmeTro ad = (VelmeTro) cache.get(view);
        if (ad != null && ad.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(code, data, -99999987, -99999985, Void.class);
            ad.callback.apply(data);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        if (list == null || list.isEmpty()) {
            source.onError(80001, "请求成功，但无广告可用");
            return;
        }
        ArrayList functions = new ArrayList();
        for (NativeExpressADView view : list) {
            // Null views are skipped, so the reported list may be shorter than the loaded one:
            // three views with one null give two functions.
            if (view == null) {
                continue;
            }
            // Each view gets a fresh function from the source; the same object goes into the new
            // ad and into the reported list, pairing them.
            Function iface = source.getInnerFunction();
            cache.put(view, newAd.apply(view, iface));
            functions.add(iface);
        }
        source.onItemsLoaded(functions);
    }

    @Override
    public final void onNoAD(AdError error) {
        // A null error still reports a failure, with code 80001.
        if (error != null) {
            source.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            source.onError(80001, "error is null");
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        VelmeTro ad = (VelmeTro) cache.get(view);
        if (ad != null) {
            ad.onAdReady();
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        VelmeTro ad = (VelmeTro) cache.get(view);
        if (ad != null) {
            ad.onRenderFailed(view);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView view) {
        send(view, 1008);
    }

    @Override
    public final void onADClicked(NativeExpressADView view) {
        send(view, 1009);
    }

    @Override
    public final void onADClosed(NativeExpressADView view) {
        send(view, 1014);
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView view) {
        send(view, 1016);
    }
}
