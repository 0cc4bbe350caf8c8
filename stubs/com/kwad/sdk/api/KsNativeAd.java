// Stand-in for the Kuaishou ad SDK (not served by any registry): self-rendered ad: plain data; the registered views report clicks, exposure is reported on register.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import java.util.ArrayList;
import java.util.List;
import standin.StandIn;

public class KsNativeAd extends BaseKSAd {
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(x, this); });
        StandIn.post(() -> { if (listener != null) listener.onAdShow(this); });
    }

    /**
     * The listener is dropped, so no video playback callbacks ever arrive in this stub, unlike the
     * real ad, which reports play events through it.
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    // The placeholder has no app to download.
    public void setDownloadListener(KsApkDownloadListener listener) {
    }

    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        return StandIn.box(context, null, null);
    }

    /**
     * From here to getVideoDuration each method returns a fixed empty value (null, 0, an empty
     * list, or the text "AD"), where a real ad returns its own material.
     */
    public View getRotateView(Context context) {
        return null;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public KsImage getVideoCoverImage() {
        return null;
    }

    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    public String getActionDescription() {
        return null;
    }

    public String getAdDescription() {
        return "AD";
    }

    public String getAdSource() {
        return null;
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getProductName() {
        return null;
    }

    public String getAppDownloadCountDes() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getCorporationName() {
        return null;
    }

    public String getIntroductionInfoUrl() {
        return null;
    }

    public String getPermissionInfoUrl() {
        return null;
    }

    public float getAppScore() {
        return 0;
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getVideoUrl() {
        return null;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }

    public interface AdInteractionListener {
        default void onAdClicked(View view, KsNativeAd ad) {
        }

        default void onAdShow(KsNativeAd ad) {
        }

        default boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
            return false;
        }

        default void onDownloadTipsDialogShow() {
        }

        default void onDownloadTipsDialogDismiss() {
        }
    }

    public interface VideoPlayListener {
        default void onVideoPlayReady() {
        }

        default void onVideoPlayStart() {
        }

        default void onVideoPlayPause() {
        }

        default void onVideoPlayResume() {
        }

        default void onVideoPlayComplete() {
        }

        default void onVideoPlayError(int what, int extra) {
        }
    }
}
