package ad.callback;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import ads.gdt.DispatchRunnable;
import app.result.AdInfo;

/**
 * One loaded Kuaishou splash. 8113 shows it on the main thread in the container under key 8067,
 * 8109 drops it, 8121 answers the ready state (SplashStateTask) and 8147 the request id.
 */
public final class SplashHolder extends AdAdapterBase {
    public KsSplashScreenAd splashAd;

    public SplashHolder(AdInfo slotParams, Function callback, KsSplashScreenAd splashAd) {
        super(slotParams, callback);
        this.splashAd = splashAd;
    }

    /** The "llsid" media extra of the splash, or null. */
    public final Object resolveState() {
        return KsAds.requestId(this.splashAd);
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8113) {
            ViewGroup container = (ViewGroup) OooOO0_2.OooOoO0(sparseArray.get(8067), ViewGroup.class, null);
            if (container != null) {
                AdThreads.postToMain(new DispatchRunnable(this, container, 29));
            }
        } else if (functionId == 8109) {
            this.splashAd = null;
        } else if (functionId == 8121) {
            return isReadyStatusForProto2((Integer) new SplashStateTask(this, 0).call(), sparseArray, cls);
        } else if (functionId == 8147) {
            return new SplashStateTask(this, 1).call();
        }
        return OooOO0_2.OooOO0(cls);
    }
}
