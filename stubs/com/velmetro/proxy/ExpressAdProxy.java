// Stand-in for the ad SDK's express (banner / feed) ad proxy (com.velmetro.proxy.ExpressAdProxy).
// The ad is a placeholder box; render() reports render success then show through the interaction listener,
// a click on the box reports a click, and "Close" reports the dislike (close) choice. All on the main Looper.
package com.velmetro.proxy;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.o000O0O0;
import com.bytedance.sdk.openadsdk.o0OoOo0_2;
import com.lorradex.ad.AdEventDispatcher;
import com.lorradex.va.FeedAdHolder;

import java.util.function.Function;

import ads.model.ExpressAd;

public class ExpressAdProxy implements FeedAdHolder {
    private final StandInAd ad;
    private AdEventDispatcher events;
    private o0OoOo0_2 dislike;
    private FrameLayout view;

    public ExpressAdProxy(Function<SparseArray<Object>, Object> function) {
        this.ad = StandInAd.of(function);
    }

    private void event(int code, Object... args) {
        if (events == null) return;
        SparseArray<Object> values = new SparseArray<>();
        values.put(-99999987, code);
        for (int i = 0; i < args.length; i++) values.put(i, args[i]);
        events.apply(values);
    }

    @Override
    public View getExpressAdView() {
        if (view == null && ad != null) {
            Context context = ad.context;
            view = StandInAd.placeholderView(context, () -> event(151101, view, 0));
            StandInAd.addCloseButton(view, () -> {
                StandInAd.detach(view);
                if (dislike != null) dislike.onSelected(0, "close", false);
            });
        }
        return view;
    }

    @Override
    public void setExpressInteractionListener(o000O0O0 listener) {
        this.events = listener != null ? new AdEventDispatcher(listener) : null;
    }

    @Override
    public void setDislikeCallback(Activity activity, o0OoOo0_2 callback) {
        this.dislike = callback;
    }

    @Override
    public void render() {
        StandInAd.post(() -> {
            View v = getExpressAdView();
            event(151104, v, -1f, -2f);
            event(151102, v, 0);
        });
    }

    @Override
    public ExpressAd getMediationManager() {
        return null;
    }

    @Override
    public void destroy() {
        StandInAd.detach(view);
        events = null;
        dislike = null;
    }
}
