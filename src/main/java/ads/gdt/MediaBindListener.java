/*
 * Waits until the wrapper's media view is laid out and visible, then binds the wrapper's ad to it
 * with the configured or a default video option, and unregisters itself.
 */
package ads.gdt;

import android.view.ViewTreeObserver;

import com.qq.e.ads.cfg.VideoOption;

public final class MediaBindListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdWrapper2 host;

    public MediaBindListener(NativeAdWrapper2 wrapper) {
        host = wrapper;
    }

    @Override
    public final void onGlobalLayout() {
        // While the view is not visible the listener stays registered, so a later layout pass
        // retries.
        if (host.mediaView.getVisibility() == 0) {
            if (host.nativeAd != null) {
                host.nativeAd.bindMediaView(host.mediaView, host.videoOption == null ? new VideoOption.Builder().build() : host.videoOption, host.callback2);
            }
            if (host.mediaView.getViewTreeObserver() != null) {
                host.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
