package ad.callback;

import android.app.Activity;
import android.util.SparseArray;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsInterstitialAd;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import ads.gdt.DispatchRunnable;
import app.result.AdInfo;
import app.ui.lambda.AppHelpers;

/**
 * One loaded Kuaishou interstitial. 8113 shows it on the main thread in the activity under key
 * 20033, 8109 releases it, 8121 answers the ready state and 8147 the request id. Its events go to
 * the callback: show 1008, click 1009, close 1014, complete 1026, error 1021, skip 1037.
 */
public final class InterstitialAdHolder extends AdAdapterBase implements Function<Object, Object> {
    /** The slot params (an AdInfo) the show reads the muted flag from. */
    public final Object info;
    public KsInterstitialAd ad;

    public InterstitialAdHolder(AdInfo info, Function callback, KsInterstitialAd ad) {
        super(info, callback);
        this.info = info;
        this.ad = ad;
        ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                send(1009);
            }

            @Override
            public void onAdShow() {
                send(1008);
            }

            @Override
            public void onAdClosed() {
                send(1014);
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                send(1021);
            }

            @Override
            public void onVideoPlayEnd() {
                send(1026);
            }

            @Override
            public void onSkippedAd() {
                send(1037);
            }
        });
    }

    private void send(int code) {
        if (this.callback != null) {
            SparseArray params = new SparseArray();
            AppHelpers.putIntAndClass(code, params, -99999987, -99999985, Void.class);
            this.callback.apply(params);
        }
    }

    /** The "llsid" media extra of the ad, or null. */
    public final String getId() {
        try {
            BaseKSAd baseKSAd = this.ad;
            Object llsid;
            if (baseKSAd != null && (llsid = baseKSAd.getMediaExtraInfo().get("llsid")) != null) {
                return llsid.toString();
            }
        } catch (Throwable th) {
        }
        return null;
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8113) {
            Activity activity = (Activity) OooOO0_2.OooOoO0(sparseArray.get(20033), Activity.class, null);
            if (activity != null) {
                AdThreads.postToMain(new DispatchRunnable(this, activity, 27));
            }
        } else if (functionId == 8109) {
            AdThreads.postToMain(new AdReleaseTask(this, 5));
        } else if (functionId == 8121) {
            return isReadyStatusForProto2(this.ad != null && this.ad.isAdEnable() ? 2 : 4, sparseArray, cls);
        } else if (functionId == 8147) {
            return getId();
        }
        return OooOO0_2.OooOO0(cls);
    }

    @Override
    public final Object apply(Object args) {
        SparseArray params = (SparseArray) args;
        return applyFunction((Integer) params.get(-99999987), params, (Class) params.get(-99999985));
    }
}
