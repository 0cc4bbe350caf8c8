/*
 * Receives GDT native express ad callbacks for a GdtBannerLoader and relays them. On load, the
 * first non-null view is wrapped in a NativeExpressAdLoader, stored as currentAd and rendered, on
 * the main thread when the host is async. Render success hands currentAd to
 * host.adParams.bindChild, while an empty list, a no-ad result and a render failure report errors
 * through host.adParams.onError. Click, close, exposure and left-application events are forwarded
 * to currentAd's callback as a SparseArray tagged with an event code, and are dropped until
 * currentAd and its callback exist.
 */
package ads.gdt;

import app.ui.lambda.AppHelpers;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final GdtBannerLoader host;
    /**
     * Replaced on each onADLoaded; the event and render callbacks all act on whichever wrapper was
     * stored last.
     */
    public NativeExpressAdLoader currentAd;

    public NativeExpressAdListener(GdtBannerLoader adapterParams) {
        this.host = adapterParams;
    }

    @Override
    public final void onADClicked(NativeExpressADView ad) {
        if (currentAd != null && currentAd.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(1009, data, -99999987, -99999985, Void.class);
            currentAd.callback.apply(data);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView ad) {
        if (currentAd != null && currentAd.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(1014, data, -99999987, -99999985, Void.class);
            currentAd.callback.apply(data);
        }
    }

    @Override
    public final void onADLoaded(List list) {
        // A null or empty list is reported with code 80001, the same code used for a null error
        // and for a render failure.
        if (list == null || list.size() == 0) {
            host.adParams.onError(80001, "load list is null or empty");
            return;
        }
        for (NativeExpressADView o : (List<NativeExpressADView>) list) {
            if (o == null)
                continue;
            currentAd = new NativeExpressAdLoader(host, o, host.adSlot, host.mapper);
            if (host.isAsync) {
                AsyncUtils.postToMain(new NativeExpressViewTask(currentAd, 0));
            } else {
                o.render();
            }
            // Stops after the first usable view, so any further views in the list are never
            // wrapped or rendered.
            break;
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView ad) {
        if (currentAd != null && currentAd.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(1008, data, -99999987, -99999985, Void.class);
            currentAd.callback.apply(data);
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView ad) {
        if (currentAd != null && currentAd.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(1016, data, -99999987, -99999985, Void.class);
            currentAd.callback.apply(data);
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        if (error != null) {
            host.adParams.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            host.adParams.onError(80001, "error is null");
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView express) {
        host.adParams.onError(80001, "render fail");
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView express) {
        // Binds currentAd rather than the rendered view passed in; the two are not compared.
        host.adParams.bindChild(currentAd, host.mapper);
    }
}
