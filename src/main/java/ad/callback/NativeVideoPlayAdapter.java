/*
 * Translates native ad video playback events into NativeAdController notifications; pause, ready
 * and resume are ignored.
 */
package ad.callback;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeVideoPlayAdapter implements KsNativeAd.VideoPlayListener {
   public final NativeAdController delegate;

   public NativeVideoPlayAdapter(NativeAdController delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onVideoPlayComplete() {
      this.delegate.notifyClosed();
   }

   @Override
   public final void onVideoPlayError(int what, int extra) {
      // Only extra goes into the text, while what becomes the failure code; for example, what 1
      // and extra -1004 give code 1 with "Android MediaPlay Error Code :-1004".
      String message = "Android MediaPlay Error Code :" + extra;
      this.delegate.notifyFailed(what, message);
   }

   @Override
   public final void onVideoPlayPause() {
   }

   @Override
   public final void onVideoPlayReady() {
   }

   @Override
   public final void onVideoPlayResume() {
   }

   /**
    * The start of playback is reported as completion.
    */
   @Override
   public final void onVideoPlayStart() {
      this.delegate.notifyComplete();
   }
}
