// Stand-in for the ad SDK's feed ad proxy (com.velmetro.proxy.FeedAdProxy).
// The ad is a placeholder box; render() reports render success then show to the render listener, a click on the
// box reports a click, and "Close" reports the dislike (close) choice. All on the main Looper.
package com.velmetro.proxy;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.o0000O_2;
import com.bytedance.sdk.openadsdk.o000O0;
import com.bytedance.sdk.openadsdk.o0OoOo0_2;

import java.util.function.Function;

import ads.model.ExpressAd;

public class FeedAdProxy implements o0000O_2 {
    private final StandInAd ad;
    private o000O0 renderListener;
    private o0OoOo0_2 dislike;
    private FrameLayout view;

    public FeedAdProxy(Function<Integer, Object> function) {
        this.ad = StandInAd.of(function);
    }

    @Override
    public View getAdView() {
        if (view == null && ad != null) {
            view = StandInAd.placeholderView(ad.context, () -> {
                if (renderListener != null) renderListener.onAdClick();
            });
            StandInAd.addCloseButton(view, () -> {
                StandInAd.detach(view);
                if (dislike != null) dislike.onSelected(0, "close", false);
            });
        }
        return view;
    }

    @Override
    public ExpressAd getMediationManager() {
        return null;
    }

    @Override
    public void setDislikeCallback(Activity activity, o0OoOo0_2 callback) {
        this.dislike = callback;
    }

    @Override
    public void setExpressRenderListener(o000O0 listener) {
        this.renderListener = listener;
    }

    @Override
    public void render() {
        StandInAd.post(() -> {
            getAdView();
            o000O0 listener = renderListener;
            if (listener != null) {
                listener.handleRenderSuccess();
                listener.onAdShow();
            }
        });
    }

    @Override
    public void destroy() {
        StandInAd.detach(view);
        renderListener = null;
        dislike = null;
    }
}
