package ads.gdt;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ui.lambda.AppHelpers;

/**
 * Splash callbacks of a SplashLoader (set as owner right after creation). A loaded splash reports
 * its price (client bidding) and is bound to the loader's request; events go to the loader's
 * callback: exposure 1008, click 1009, dismiss 1014.
 */
public final class LineSpacing implements SplashADListener {
    public SplashLoader owner;

    private void send(int code) {
        if (owner != null && owner.callback != null) {
            SparseArray data = new SparseArray();
            AppHelpers.putIntAndClass(code, data, -99999987, -99999985, Void.class);
            owner.callback.apply(data);
        }
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        if (owner == null) {
            return;
        }
        if (owner.request.isValid() && owner.splashAd != null) {
            owner.reportPrice(owner.splashAd.getECPM() != -1 ? owner.splashAd.getECPM() : 0.0d);
        }
        owner.request.bindChild(owner, owner.callback);
    }

    @Override
    public final void onNoAD(AdError error) {
        if (owner == null) {
            return;
        }
        if (error != null) {
            owner.request.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            owner.request.onError(80001, "暂无广告");
        }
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
    public final void onADDismissed() {
        send(1014);
    }
}
