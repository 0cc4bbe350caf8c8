// Stand-in for the Kuaishou ad SDK (not served by any registry): template feed ad: its view is the placeholder box; render, show, click and dislike (close mark) are reported.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import standin.StandIn;

public class KsFeedAd extends BaseKSAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KSAdVideoPlayConfigImpl config) {
    }

    public View getFeedView(Context context) {
        View box = StandIn.box(context, () -> { if (listener != null) listener.onAdClicked(); },
                () -> { if (listener != null) listener.onDislikeClicked(); });
        StandIn.post(() -> { if (listener != null) listener.onAdShow(); });
        return box;
    }

    /** Rendering succeeds at once; the app then takes the view from getFeedView. */
    public void render(AdRenderListener renderListener) {
        StandIn.post(() -> renderListener.onAdRenderSuccess(null));
    }

    public interface AdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onDislikeClicked() {
        }

        default void onDownloadTipsDialogShow() {
        }

        default void onDownloadTipsDialogDismiss() {
        }
    }

    public interface AdRenderListener {
        default void onAdRenderSuccess(View view) {
        }

        default void onAdRenderFailed(int code, String msg) {
        }
    }
}
