/*
 * Relays two playback reports to the stored native ad: code 8165 calls reportAdVideoPlayStart and
 * 8168 calls reportAdVideoPlayEnd. Other codes do nothing, as does any call while nativeAd is
 * null, and both methods return null.
 */
package ad.callback;

import android.util.SparseArray;

import com.kwad.sdk.api.KsNativeAd;

import ad.params.AdSdkBridgeBase;

public final class NativeAdReporter extends AdSdkBridgeBase {
   public KsNativeAd nativeAd;

   @Override
   public final Object applyFunction(int code, SparseArray params, Class resultType) {
      KsNativeAd ad = this.nativeAd;
      if (code == 8165) {
         if (ad != null) {
            ad.reportAdVideoPlayStart();
         }
      } else if (code == 8168 && ad != null) {
         ad.reportAdVideoPlayEnd();
      }

      return null;
   }

   @Override
   public final SparseArray get() {
      return null;
   }
}
