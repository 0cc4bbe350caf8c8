/*
 * Forwards banner ad clicks, closes and shows from the SDK to the holder's generic callback, each
 * as a SparseArray tagged with its own event code. Show errors go to the callback of neither; they
 * are only logged with their code and message.
 */
package ad.callback;

import app.ui.lambda.AppHelpers;

import mathutil.MathUtils;

import android.util.SparseArray;

import com.kwad.sdk.api.KsBannerAd;

import ad.adapter.AdAdapterBase;

public final class BannerAdListener implements KsBannerAd.BannerAdInteractionListener {
   public final BannerAdHolder holder;

   public BannerAdListener(BannerAdHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onAdClicked() {
      AdAdapterBase adapter = this.holder;
      // Without a callback the event is simply discarded, so events raised before one is set are
      // lost.
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(1009, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onAdClose() {
      AdAdapterBase adapter = this.holder;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(1014, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onAdShow() {
      AdAdapterBase adapter = this.holder;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(1008, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   /**
    * This is the only event here that does not reach the callback, so a receiver waiting for a
    * show learns of this failure only from the log.
    */
   @Override
   public final void onAdShowError(int code, String message) {
      MathUtils.logInfoTagged("ksBanner", "onAdShowError code: " + code + " msg: " + message);
   }
}
