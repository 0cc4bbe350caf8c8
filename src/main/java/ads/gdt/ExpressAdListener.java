package ads.gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import adapter.gdt.GdtAdLoader;
import app.ui.lambda.AppHelpers;

/**
 * Express ad callbacks of a NativeAdLoader2. Every loaded view becomes a NativeExpressAd kept in
 * NativeAdLoader2.cache under its view; their result functions go to the source in one list.
 * View events go to the view's own ad: show 1008, click 1009, close 1014, leave app 1016.
 */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final NativeAdLoader2 loader;

    public ExpressAdListener(NativeAdLoader2 loader) {
        this.loader = loader;
    }

    private void send(NativeExpressADView view, int code) {
        NativeExpressAd ad = (NativeExpressAd) NativeAdLoader2.cache.get(view);
        if (ad != null && ad.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(code, data, -99999987, -99999985, Void.class);
            ad.callback.apply(data);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        if (list == null || list.isEmpty()) {
            loader.adSource.onError(80001, "请求成功，但无广告可用");
            return;
        }
        ArrayList functions = new ArrayList();
        for (NativeExpressADView view : list) {
            if (view == null) {
                continue;
            }
            Function iface = loader.adSource.getInnerFunction();
            NativeExpressAd ad = new NativeExpressAd((GdtAdLoader) loader.adSource, iface);
            ad.nativeView = view;
            ad.async = loader.postToMainThread;
            ad.registry = loader;
            NativeAdLoader2.cache.put(view, ad);
            functions.add(iface);
        }
        loader.adSource.onItemsLoaded(functions);
    }

    @Override
    public final void onNoAD(AdError error) {
        if (error != null) {
            loader.adSource.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            loader.adSource.onError(80001, "error is null");
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        NativeExpressAd ad = (NativeExpressAd) NativeAdLoader2.cache.get(view);
        if (ad != null) {
            ad.onAdReady();
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        NativeExpressAd ad = (NativeExpressAd) NativeAdLoader2.cache.get(view);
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
