/*
 * Callable that reads one property of the controller's native ad on demand. It returns a boxed
 * Integer for the width or height and a String for the url or llsid. Each outer case switches
 * again on the same kind, so kind alone fixes the inner branch that runs. A missing ad yields 0 or
 * an empty string.
 */
package ad.callback;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

// kind 0: video width, 1: video height, 2: video url, otherwise the value of getLlsid().
public final class VideoInfoCallable implements Callable {
   public final int kind;
   public final NativeAdController holder;

   public VideoInfoCallable(NativeAdController holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object call() {
      int selector;
      int size;
      String text;
      // For example, kind 1 enters outer case 1 and then the inner default, returning the height;
      // kind 0 reaches inner case 0 and returns the width.
      switch(this.kind) {
         case 0:
            selector = this.kind;
            switch(selector) {
               case 0:
                  KsNativeAd widthAd = this.holder.nativeAd;
                  // Starts at 0, so a null nativeAd returns 0 instead of failing.
                  size = 0;
                  if (widthAd != null) {
                     size = widthAd.getVideoWidth();
                  }

                  return size;
               default:
                  KsNativeAd heightAd = this.holder.nativeAd;
                  size = 0;
                  if (heightAd != null) {
                     size = heightAd.getVideoHeight();
                  }

                  return size;
            }
         case 1:
            selector = this.kind;
            switch(selector) {
               case 0:
                  KsNativeAd widthAd = this.holder.nativeAd;
                  size = 0;
                  if (widthAd != null) {
                     size = widthAd.getVideoWidth();
                  }

                  return size;
               default:
                  KsNativeAd heightAd = this.holder.nativeAd;
                  size = 0;
                  if (heightAd != null) {
                     size = heightAd.getVideoHeight();
                  }

                  return size;
            }
         case 2:
            selector = this.kind;
            // Starts empty, so a controller that is not ready, or one with no ad, returns an empty
            // string.
            text = "";
            switch(selector) {
               case 2:
                  // The url is read only once the controller reports isReady(); otherwise the
                  // empty default is returned.
                  if (this.holder.isReady()) {
                     KsNativeAd videoAd = this.holder.nativeAd;
                     text = "";
                     if (videoAd != null) {
                        text = videoAd.getVideoUrl();
                     }
                  }
                  break;
               default:
                  text = this.holder.getLlsid();
            }

            return text;
         // For example, kind 5 or -1 skips outer cases 0 to 2 and inner case 2, ending at
         // getLlsid(); kind 2 never arrives here.
         default:
            selector = this.kind;
            text = "";
            switch(selector) {
               case 2:
                  if (this.holder.isReady()) {
                     KsNativeAd videoAd = this.holder.nativeAd;
                     text = "";
                     if (videoAd != null) {
                        text = videoAd.getVideoUrl();
                     }
                  }
                  break;
               default:
                  text = this.holder.getLlsid();
            }

            return text;
      }
   }
}
