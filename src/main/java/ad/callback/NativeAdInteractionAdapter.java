/*
 * Adapts native ad interaction callbacks to a NativeAdController: clicks become notifyClicked and
 * shows become notifyShown. Both download tip dialog events are ignored.
 */
package ad.callback;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdInteractionAdapter implements KsNativeAd.AdInteractionListener {
   public final NativeAdController delegate;

   public NativeAdInteractionAdapter(NativeAdController delegate) {
      this.delegate = delegate;
   }

   /**
    * Always returns false and never calls the listener, so this adapter takes no action on the
    * dialog itself.
    */
   @Override
   public final boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
      return false;
   }

   @Override
   public final void onAdClicked(View view, KsNativeAd ad) {
      this.delegate.notifyClicked();
   }

   @Override
   public final void onAdShow(KsNativeAd ad) {
      this.delegate.notifyShown();
   }

   @Override
   public final void onDownloadTipsDialogDismiss() {
   }

   @Override
   public final void onDownloadTipsDialogShow() {
   }
}
