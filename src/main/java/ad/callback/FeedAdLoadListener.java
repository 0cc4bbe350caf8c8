/*
 * Handles the SDK's feed-ad load result. Each non-null ad is wrapped in an AdPresenter that holds
 * a weak context, the slot info, the ad and the rotate flag taken from the NativeAdLoader. The
 * presenter dispatches a SparseArray of ad attributes; after that an interaction listener and a
 * video sound config are attached to the ad. Each ad's callback is collected, and the whole list
 * is handed to the adapter in a single dispatchList call. SDK load errors are forwarded unchanged.
 */
package ad.callback;

import android.content.Context;
import android.util.SparseArray;

import app.result.AdInfo;
import app.util.BaseEncoder;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import sdk.adapter.SdkInitStarter;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final SdkInitStarter resultSink;
    public final AdInfo slotParams;
    public final Context context;
    public final NativeAdLoader loadOptions;

    public FeedAdLoadListener(Context context, AdInfo slotParams, SdkInitStarter resultSink, NativeAdLoader loadOptions) {
        this.resultSink = resultSink;
        this.loadOptions = loadOptions;
        this.context = context;
        this.slotParams = slotParams;
    }

    @Override
    public final void onError(int code, String message) {
        this.resultSink.reportError(code, message);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        final SdkInitStarter adContext = this.resultSink;
        // A null or empty list is reported as an error and dispatchList is never called. A
        // non-empty list of only nulls still reaches dispatchList, with an empty list.
        if (list == null || list.isEmpty()) {
            adContext.reportError(80001, "返回广告位列表空");
            return;
        }
        ArrayList results = new ArrayList();
        for (KsFeedAd ksFeedAd : list) {
            if (ksFeedAd != null) {
                // A fresh result function is fetched for each ad, and it is this callback, not the
                // ad, that goes into the result list.
                final Function callback = adContext.getResultFunction();
                final boolean renderFlag = loadOptions.enableRotate;

                final AdPresenter holder = new AdPresenter(adContext, callback);
                holder.contextRef = new WeakReference<>(context);
                holder.ad = ksFeedAd;
                holder.adInfo = slotParams;
                holder.rotate = renderFlag;

                SparseArray args = new SparseArray();
                if (holder.shouldReportEcpm()) {
                    // Sent only when the presenter allows it. A negative eCPM is clamped, e.g.
                    // -3.0 becomes 0.0.
                    args.put(8016, Math.max(ksFeedAd.getECPM(), 0.0d));
                }
                args.put(8059, BaseEncoder.mapAdTypeCode(ksFeedAd.getInteractionType()));

                // Any throwable here is swallowed. Entries already put stay, so an exception after
                // key 8075 leaves it without 8564, and key 8033 is still added below.
                try {
                    args.put(8075, ksFeedAd.getMediaExtraInfo());
                    HashMap map = new HashMap();
                    BaseEncoder.putIfPresent(map, 2001, ksFeedAd.getMaterialType());
                    BaseEncoder.putIfPresent(map, 2002, ksFeedAd.getInteractionType());
                    args.put(8564, map);
                } catch (Throwable th) {
                }
                
                args.put(8033, Boolean.TRUE);
                // The attributes are dispatched before the interaction listener and play config
                // are attached to the ad.
                holder.dispatchEvent(args);

                ksFeedAd.setAdInteractionListener(new InteractionListener(holder));
                
                AdInfo info = holder.adInfo;
                // Sound is the inverse of the mute flag. With no AdInfo, no play config is set on
                // the ad.
                if (info != null) {
                    KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
                    playConfig.setVideoSoundEnable(!info.isMuted());
                    ksFeedAd.setVideoPlayConfig(playConfig);
                }
                results.add(callback);
            }
        }
        adContext.dispatchList(results);
    }
}
