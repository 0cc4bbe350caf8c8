/*
 * Turns a successful draw-ad load from the KS SDK into result functions for the adapter held in
 * the shared DrawLoadContext, or reports an error when nothing usable arrived. For each non-null
 * KsDrawAd it builds an SdkNameSource holding a weak context reference, the ad, the AdInfo config
 * and the enabled flag, fills a SparseArray of ad attributes into it, and attaches a
 * DrawAdListenerAdapter for later interaction events. The collected functions are sent to the
 * adapter as one list, while load failures go straight to reportError.
 */
package ad.callback;

import app.util.BaseEncoder;

import android.content.Context;
import android.util.SparseArray;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import app.result.AdInfo;

/**
 * Draw 广告加载回调
 */
public final class DrawAdLoadListener implements KsLoadManager.DrawAdListener {

    /**
     * Shared load context; its adapter receives either the dispatched result list or the error
     * code and message.
     */
    public final DrawLoadContext loadContext;
    public final Context context;
    public final AdInfo callback;
    public final boolean enabled;

    public DrawAdLoadListener(DrawLoadContext loadContext, Context context, AdInfo callback, boolean enabled) {
        this.loadContext = loadContext;
        this.context = context;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void onDrawAdLoad(final List dataList) {
        DrawLoadContext ctx = loadContext;
        // A null or empty list falls through to the no-ad error below only when an adapter exists;
        // with a null adapter the else branch returns silently.
        if (dataList != null && dataList.size() != 0) {
            final ArrayList<Function<SparseArray, ?>> results = new ArrayList<>();

            for (KsDrawAd ksDrawAd : (List<KsDrawAd>) dataList) {
                if (ksDrawAd != null) {
                    // Each ad gets its own function from the adapter, and that same function is
                    // added to results once the state is filled.
                    Function<SparseArray, ?> fn = ctx.adapter.getResultFunction();
                    SdkNameSource state = new SdkNameSource(ctx.adapter, fn);
                    // The context is held weakly so the ad state does not keep it alive.
                    state.contextRef = new WeakReference<>(context);
                    state.ad = ksDrawAd;
                    state.config = callback;
                    state.enabled = enabled;
                    SparseArray params = new SparseArray();
                    params.put(8055, state.ad.getInteractionType() == 1);
                    params.put(8059, BaseEncoder.mapAdTypeCode(state.ad.getInteractionType()));
                    // Media-info reads are guarded so an SDK failure here only drops keys 8075 and
                    // 8564 for this ad instead of aborting the loop.
                    try {
                        params.put(8075, state.ad.getMediaExtraInfo());
                        HashMap<Integer, Object> mediaInfo = new HashMap<>();
                        BaseEncoder.putIfPresent(mediaInfo, 2001, state.ad.getMaterialType());
                        BaseEncoder.putIfPresent(mediaInfo, 2002, state.ad.getInteractionType());
                        BaseEncoder.putIfPresent(mediaInfo, 2009, state.ad.getECPM());
                        params.put(8564, mediaInfo);
                    } catch (Throwable mediaInfoErr) { }
                    // A negative ECPM is clamped to 0.0, so -3.5 is stored as 0.0 under key 8016.
                    if (state.hasEcpm()) {
                        params.put(8016, Math.max(state.ad.getECPM(), 0.0));
                    }
                    params.put(8033, true);
                    state.fillParams(params);
                    state.ad.setAdInteractionListener(new DrawAdListenerAdapter(state));
                    results.add(fn);
                }
            }

            if (results.size() > 0) {
                ctx.adapter.dispatchList(results);
                return;
            }
            // 全部为null时走errorCode
        } else if (ctx.adapter == null) {
            return;
        }
        // Reached for an empty list with an adapter present, or when every element of a non-empty
        // list was null.
        ctx.adapter.reportError(80001, "请求成功，但无广告可用");
    }

    @Override
    public final void onError(int errorCode, String msg) {
        // Load failures pass the SDK code and message through unchanged, and are dropped when no
        // adapter is set.
        DrawLoadContext ctx = loadContext;
        if (ctx.adapter != null) {
            ctx.adapter.reportError(errorCode, msg);
        }
    }
}
