/*
 * Receives video playback callbacks for a native express ad and logs only init, loading and
 * cached. onVideoInit reads the bound ad data's VideoPlayer and logs its state, duration and
 * current position, or null when there is no player. Every other callback does nothing.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import logging.Logger2;

public final class ExpressVideoListener implements NativeExpressMediaListener {
    /**
     * Passed in by the NativeExpressAdLoader constructor, which registers this listener with the
     * view only for pattern type 2.
     */
    public final NativeExpressAdLoader loader;

    public ExpressVideoListener(NativeExpressAdLoader adLoader) {
        this.loader = adLoader;
    }

    @Override
    public final void onVideoComplete(NativeExpressADView view) {
    }

    @Override
    public final void onVideoError(NativeExpressADView view, AdError adError) {
    }

    @Override
    public final void onVideoInit(NativeExpressADView view) {
        // The null check covers bound data without a VideoPlayer. The ternary then yields a null
        // String, which StringBuilder.append writes as the text "null".
        AdData.VideoPlayer player = view.getBoundData().getProperty(AdData.VideoPlayer.class);
        Logger2.debug("GdtBanenrLoader-TTExpressAd", new StringBuilder("onVideoInit: ").append(player != null ? "{state:" + player.getVideoState() + ",duration:" + player.getDuration() + ",position:" + player.getCurrentPosition() + "}" : null).toString());
    }

    @Override
    public final void onVideoLoading(NativeExpressADView view) {
        Logger2.debug("GdtBanenrLoader-TTExpressAd", "onVideoLoading");
    }

    @Override
    public final void onVideoReady(NativeExpressADView view, long j) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView view) {
        Logger2.debug("GdtBanenrLoader-TTExpressAd", "onVideoCached");
    }

    @Override
    public final void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView view) {
    }
}
