/*
 * When the shake view is dismissed, the host is marked as dismissed. The view in the container
 * tagged with the host's tag is then hidden.
 */
package app.ads.baidu;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import logging.AdLogger;

public final class ShakeDismissListener2 implements NativeResponse.AdShakeViewListener {
  public final AdController adHost;
  public final ViewGroup container;

  public ShakeDismissListener2(AdController host,ViewGroup container) {
    this.adHost = host;
    this.container = container;
  }

  @Override public final void onDismiss() {
    AdLogger.logDebug("Tme","ECommerceFloatView onDismiss()");
    var host = this.adHost;
    host.dismissed = true;
    // If no view carries the tag, only the flag changes. The value 8 is View.GONE, so the view
    // also stops taking layout space.
    FrameLayout floatView = container.findViewWithTag(host.tag);
    if (floatView != null)
        floatView.setVisibility(8);
  }
}
