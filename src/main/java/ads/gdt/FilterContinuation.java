/*
 * Bridges a GDT unified interstitial's callbacks to its GdtFullVideoLoader: the receive callback
 * prices the ad and hands the loader to its request, failures go to the request's onError, and the
 * other events go through the loader's own callback.
 */
package ads.gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import adapter.gdt.GdtAdLoader;
import app.ui.lambda.AppHelpers;

/**
 * Full-screen interstitial callbacks of a GdtFullVideoLoader. A received ad reports its price
 * (client bidding) or price level, its status (5 for video, else 3) and is bound to the loader's
 * request; events go to the loader's callback: exposure 1008, click 1009, close 1014, open 1015,
 * leave app 1016.
 */
public final class FilterContinuation implements UnifiedInterstitialADListener {
    public final GdtFullVideoLoader owner;

    public FilterContinuation(GdtFullVideoLoader owner) {
        this.owner = owner;
    }

    private void send(int code) {
        if (owner.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(code, data, -99999987, -99999985, Void.class);
            owner.callback.apply(data);
        }
    }

    @Override
    public final void onADReceive() {
        GdtAdLoader request = owner.loaderParams;
        UnifiedInterstitialAD ad = owner.interstitialAd;
        // Without the loader's interstitial the receive is ignored: no price, status or bind.
        if (ad == null) {
            return;
        }
        if (request.isValid()) {
            // An eCPM of -1 is reported as 0.0; 150 is reported as 150.0.
            owner.reportPrice(ad.getECPM() != -1 ? ad.getECPM() : 0.0d);
        } else if (request.isVisible()) {
            owner.onMessage(ad.getECPMLevel());
        }
        // Pattern type 2 gives status 5; any other type gives 3.
        owner.onStatus(ad.getAdPatternType() == 2 ? 5 : 3);
        // Runs last, after price and status are set on the loader.
        request.bindChild(owner, owner.callback);
    }

    @Override
    public final void onNoAD(AdError error) {
        if (error != null) {
            owner.loaderParams.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            owner.loaderParams.onError(80001, "暂无广告");
        }
    }

    @Override
    public final void onADOpened() {
        send(1015);
    }

    @Override
    public final void onADExposure() {
        send(1008);
    }

    @Override
    public final void onADClicked() {
        send(1009);
    }

    @Override
    public final void onADLeftApplication() {
        send(1016);
    }

    @Override
    public final void onADClosed() {
        send(1014);
    }
}
