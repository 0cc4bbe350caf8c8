/*
 * Forwards the Baidu shake view's dismiss event to the AdController's callback as a SparseArray
 * message, built the same way as the dislike-window messages.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class ShakeDismissListener implements NativeResponse.AdShakeViewListener {

    public final AdController ad;

    public ShakeDismissListener(AdController ad) {
        this.ad = ad;
    }

    @Override
    public final void onDismiss() {
        // Any Throwable, including one from the callback, is printed instead of passing up to the
        // SDK caller.
        try {
            if (ad.callback == null) return;

            final SparseArray<Object> param = new SparseArray<>();

            // event code and result type for the callback
            param.put(-99999987, 8197);
            param.put(-99999985, Void.class);

            ad.callback.apply(param);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
