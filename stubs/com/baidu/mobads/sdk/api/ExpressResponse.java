// Stand-in for the Baidu mobads SDK (not served by any registry): template ad: its view is the placeholder box; render, exposure, click and dislike (close mark) are reported.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.LinkedHashMap;
import standin.StandIn;

public class ExpressResponse {
    private final FrameLayout view;
    private ExpressInteractionListener listener;
    private ExpressDislikeListener dislikeListener;

    ExpressResponse(Context context) {
        view = StandIn.box(context, () -> { if (listener != null) listener.onAdClick(); }, () -> {
            if (dislikeListener != null) dislikeListener.onDislikeItemClick("close");
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void render() {
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onAdRenderSuccess(view, 0, 0);
            listener.onAdExposed();
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public boolean isAdAvailable() {
        return true;
    }

    public int getAdActionType() {
        return 1;
    }

    public int getStyleType() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public String getAdDataForKey(String key) {
        return null;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    public interface ExpressInteractionListener {
        default void onAdRenderSuccess(View view, float width, float height) {
        }

        default void onAdRenderFail(View view, String reason, int code) {
        }

        default void onAdExposed() {
        }

        default void onAdClick() {
        }

        default void onAdUnionClick() {
        }
    }

    public interface ExpressDislikeListener {
        default void onDislikeWindowShow() {
        }

        default void onDislikeItemClick(String reason) {
        }

        default void onDislikeWindowClose() {
        }
    }
}
