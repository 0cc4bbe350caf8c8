// Stand-in for the ad SDK's splash ad (com.lorradex.va.SplashAd2).
// getSplashView is a placeholder box; once attached it reports show, a click on it reports a click, and "Close"
// (or the end of a 3 s countdown) reports close, once. All on the main Looper.
package com.lorradex.va;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.OooO0o_2;
import com.bytedance.sdk.openadsdk.StandInAd;

import java.util.function.Function;

public class SplashAd2 {
    private final StandInAd ad;
    private OooO0o_2 listener;
    private FrameLayout view;
    private boolean closed;

    public SplashAd2(Function<SparseArray<Object>, Object> function) {
        this.ad = StandInAd.of(function);
    }

    public void setSplashAdListener(OooO0o_2 listener) {
        this.listener = listener;
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    public View getSplashView() {
        if (view == null && ad != null) {
            Context context = ad.context;
            view = StandInAd.placeholderView(context, () -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
            StandInAd.addCloseButton(view, () -> close(1));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    StandInAd.post(() -> {
                        if (listener != null) listener.onSplashAdShow(SplashAd2.this);
                    });
                    StandInAd.postDelayed(() -> close(3), 3000L);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    /** No mediation layer in the stand-in: null. Generic because the app reads it as several manager types. */
    public <T> T getMediationManager() {
        return null;
    }
}
