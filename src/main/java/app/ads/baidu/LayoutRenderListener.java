/*
 * Delays rendering a Baidu native view until a global layout pass finds it visible, then renders
 * it once and unregisters itself.
 */
package app.ads.baidu;

import android.view.View;
import android.view.ViewTreeObserver;

import com.baidu.mobads.sdk.api.XNativeView;

public final class LayoutRenderListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final XNativeView nativeView;

	public LayoutRenderListener(XNativeView adView) {
		this.nativeView = adView;
	}

	@Override
	public final void onGlobalLayout() {
		// While the view is hidden, the listener stays registered and tries again on the next
		// layout pass.
		if (nativeView.getVisibility() == View.VISIBLE) {
			nativeView.render();
			
			if (nativeView.getViewTreeObserver() != null) {
				nativeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		}
	}
}
