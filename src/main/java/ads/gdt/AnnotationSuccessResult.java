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
 * Express ad callbacks of a NativeAdLoader. Every loaded view becomes an ExpressAdRenderer kept in
 * NativeAdLoader.cache under its view; their result functions go to the source in one list.
 * View events go to the view's own ad: show 1008, click 1009, close 1014, leave app 1016.
 */
public final class AnnotationSuccessResult implements NativeExpressAD.NativeExpressADListener {
    public final NativeAdLoader loader;

    public AnnotationSuccessResult(NativeAdLoader loader) {
        this.loader = loader;
    }

    private void send(NativeExpressADView view, int code) {
        ExpressAdRenderer ad = (ExpressAdRenderer) NativeAdLoader.cache.get(view);
        if (ad != null && ad.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(code, data, -99999987, -99999985, Void.class);
            ad.callback.apply(data);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        if (list == null || list.isEmpty()) {
            loader.request.onError(80001, "请求成功，但无广告可用");
            return;
        }
        ArrayList functions = new ArrayList();
        for (NativeExpressADView view : list) {
            if (view == null) {
                continue;
            }
            Function iface = loader.request.getInnerFunction();
            ExpressAdRenderer ad = new ExpressAdRenderer(loader.request, iface);
            ad.expressView = view;
            ad.async = loader.loading;
            ad.cache = loader;
            NativeAdLoader.cache.put(view, ad);
            functions.add(iface);
        }
        loader.request.onItemsLoaded(functions);
    }

    @Override
    public final void onNoAD(AdError error) {
        if (error != null) {
            loader.request.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            loader.request.onError(80001, "error is null");
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        ExpressAdRenderer ad = (ExpressAdRenderer) NativeAdLoader.cache.get(view);
        if (ad != null) {
            ad.onAdReady();
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        ExpressAdRenderer ad = (ExpressAdRenderer) NativeAdLoader.cache.get(view);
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
