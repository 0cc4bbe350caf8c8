/*
 * Pauses the owning processor's portrait video while the SDK's download window is shown and
 * resumes it when that window closes. The function-click, permission and privacy callbacks are
 * accepted and left empty. The view is read from the owner on each callback, so it follows
 * whatever view the processor holds at that moment.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.NativeResponse;

public final class DownloadWindowListener implements NativeResponse.AdDownloadWindowListener {
    public final NativeAdProcessor owner;

    public DownloadWindowListener(NativeAdProcessor nativeAdProcessor) {
        this.owner = nativeAdProcessor;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public final void adDownloadWindowClose() {
        FeedPortraitVideoView videoView;
        videoView = this.owner.videoView;
        // The owner's videoView is dereferenced directly, so the processor must have its view set
        // before the SDK opens or closes the download window.
        videoView.resume();
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public final void adDownloadWindowShow() {
        FeedPortraitVideoView videoView;
        videoView = this.owner.videoView;
        // Pausing here and resuming in adDownloadWindowClose keeps playback from running behind
        // the download window.
        videoView.pause();
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public final void onADFunctionClick() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public final void onADPermissionClose() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public final void onADPermissionShow() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public final void onADPrivacyClick() {
    }
}
