package ad.callback;

import android.app.Activity;
import android.util.SparseArray;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsInterstitialAd;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import ads.gdt.DispatchRunnable;
import app.result.AdInfo;

/**
 * One loaded Kuaishou interstitial. 8113 shows it on the main thread in the activity under key
 * 20033, 8109 releases it, 8121 answers the ready state and 8147 the request id. Its events go to
 * the callback: show 1008, click 1009, close 1014, complete 1026, error 1021, skip 1037.
 */
public final class InterstitialAdHolder extends AdAdapterBase {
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
                KsAds.send(InterstitialAdHolder.this.callback, 1009);
            }

            @Override
            public void onAdShow() {
                KsAds.send(InterstitialAdHolder.this.callback, 1008);
            }

            @Override
            public void onAdClosed() {
                KsAds.send(InterstitialAdHolder.this.callback, 1014);
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                KsAds.send(InterstitialAdHolder.this.callback, 1021);
            }

            @Override
            public void onVideoPlayEnd() {
                KsAds.send(InterstitialAdHolder.this.callback, 1026);
            }

            @Override
            public void onSkippedAd() {
                KsAds.send(InterstitialAdHolder.this.callback, 1037);
            }
        });
    }

    /** The "llsid" media extra of the ad, or null. */
    public final String getId() {
        return KsAds.requestId(this.ad);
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
}
