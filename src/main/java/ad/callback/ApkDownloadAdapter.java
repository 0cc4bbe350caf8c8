/*
 * Bridges the SDK's APK download lifecycle callbacks to the generic callback held by a
 * NativeAdController. Each callback builds a fresh SparseArray and stores a per-event code through
 * AppHelpers.putIntAndClass. It then adds event-specific entries and passes the array to
 * callback.apply. When the controller has no callback set, the event is dropped.
 */
package ad.callback;

import app.ui.lambda.AppHelpers;

import android.util.SparseArray;

import com.kwad.sdk.api.KsApkDownloadListener;

import ad.adapter.AdAdapterBase;

public final class ApkDownloadAdapter implements KsApkDownloadListener {
   /**
    * Accessed through its AdAdapterBase supertype, since the callback field is reached through the
    * base class.
    */
   public final NativeAdController delegate;

   public ApkDownloadAdapter(NativeAdController delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onDownloadFailed() {
      AdAdapterBase adapter = this.delegate;
      // Checked on every event because callback may be unset; the array is only built when there
      // is a receiver.
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8157, params, -99999987, -99999985, Void.class);
         // Keys 8062 and 8063 carry -1L here, whereas onDownloadFinished sets only 8062 and
         // onInstalled neither, so receivers must handle absent keys.
         params.put(8062, -1L);
         params.put(8063, -1L);
         // These keys are put with null values instead of being left out, so the SparseArray holds
         // an entry for each of them.
         params.put(8066, null);
         params.put(8056, null);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onDownloadFinished() {
      AdAdapterBase adapter = this.delegate;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8155, params, -99999987, -99999985, Void.class);
         params.put(8062, -1L);
         params.put(8066, null);
         params.put(8056, null);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onDownloadStarted() {
      AdAdapterBase adapter = this.delegate;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         // Start and idle events carry only the event code.
         AppHelpers.putIntAndClass(8153, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onIdle() {
      AdAdapterBase adapter = this.delegate;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8152, params, -99999987, -99999985, Void.class);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onInstalled() {
      AdAdapterBase adapter = this.delegate;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8156, params, -99999987, -99999985, Void.class);
         params.put(8066, null);
         params.put(8056, null);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onPaused(int progress) {
      AdAdapterBase adapter = this.delegate;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8158, params, -99999987, -99999985, Void.class);
         params.put(8062, -1L);
         params.put(8063, -1L);
         params.put(8066, null);
         params.put(8056, null);
         adapter.callback.apply(params);
      }

   }

   @Override
   public final void onProgressUpdate(int progress) {
      AdAdapterBase adapter = this.delegate;
      if (adapter.callback != null) {
         SparseArray params = new SparseArray();
         AppHelpers.putIntAndClass(8187, params, -99999987, -99999985, Void.class);
         params.put(8062, -1L);
         params.put(8063, -1L);
         // The SDK's progress goes through unchanged under 8064, together with the fixed value 2
         // under 8065; onPaused also receives a progress value but does not pass it on.
         params.put(8064, progress);
         params.put(8065, 2);
         adapter.callback.apply(params);
      }

   }
}
