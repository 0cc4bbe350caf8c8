/*
 * Maps draw-ad interaction and video playback events onto an SdkNameSource holder. Click, show,
 * play end, play error and play start go through the holder's notify methods. Pause and resume are
 * sent straight to its callback as SparseArrays with event codes 8146 and 8150.
 */
package ad.callback;

import app.ui.lambda.AppHelpers;

import android.util.SparseArray;

import com.kwad.sdk.api.KsDrawAd;

import ad.adapter.AdAdapterBase;

public final class DrawAdListenerAdapter implements KsDrawAd.AdInteractionListener {
   public final SdkNameSource holder;

   public DrawAdListenerAdapter(SdkNameSource holder) {
      this.holder = holder;
   }

   @Override
   public final void onAdClicked() {
      this.holder.notifyClicked();
   }

   @Override
   public final void onAdShow() {
      this.holder.notifyShown();
   }

   @Override
   public final void onVideoPlayEnd() {
      this.holder.notifyClosed();
   }

   /**
    * The SDK callback has no arguments, so every failure carries code 80004 and the text "no msg".
    */
   @Override
   public final void onVideoPlayError() {
      this.holder.notifyFailed(80004, "no msg");
   }

   @Override
   public final void onVideoPlayPause() {
      AdAdapterBase adapter = this.holder;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8146, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onVideoPlayResume() {
      AdAdapterBase adapter = this.holder;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8150, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   /**
    * The start of playback, not its end, is what triggers notifyComplete.
    */
   @Override
   public final void onVideoPlayStart() {
      this.holder.notifyComplete();
   }
}
