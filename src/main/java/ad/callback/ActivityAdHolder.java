package ad.callback;

import android.app.Activity;
import android.util.SparseArray;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import ads.gdt.DispatchRunnable;
import app.result.AdInfo;

/**
 * One loaded Kuaishou full-screen video. 8113 shows it on the main thread in the activity under
 * key 20033, 8109 releases it, 8121 answers the ready state and 8147 the request id. Its events go
 * to the callback: show 1008, click 1009, close 1014, complete 1026, error 1021, skip 1037.
 */
public final class ActivityAdHolder extends AdAdapterBase {
    public final AdInfo slotParams;
    public KsFullScreenVideoAd ad;

    public ActivityAdHolder(AdInfo slotParams, Function callback, KsFullScreenVideoAd ad) {
        super(slotParams, callback);
        this.slotParams = slotParams;
        this.ad = ad;
        ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(new FullScreenVideoHolder(callback)));
    }

    /** Sound is on unless the slot params say muted. */
    public final void show(Activity activity) {
        if (this.ad != null && activity != null) {
            boolean muted = this.slotParams != null && this.slotParams.isMuted();
            this.ad.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().videoSoundEnable(!muted).build());
        }
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8113) {
            Activity activity = (Activity) OooOO0_2.OooOoO0(sparseArray.get(20033), Activity.class, null);
            if (activity != null) {
                AdThreads.postToMain(new DispatchRunnable(this, activity, 26));
            }
        } else if (functionId == 8109) {
            AdThreads.postToMain(new AdReleaseTask(this, 3));
        } else if (functionId == 8121) {
            return isReadyStatusForProto2(this.ad != null && this.ad.isAdEnable() ? 2 : 4, sparseArray, cls);
        } else if (functionId == 8147) {
            return KsAds.requestId(this.ad);
        }
        return OooOO0_2.OooOO0(cls);
    }
}
