/*
 * Click listener for the Baidu native video view that ignores every click it receives.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.XNativeView;

public final class NativeViewClickCallback implements XNativeView.INativeViewClickListener {
    public NativeViewClickCallback() {
    }

    @Override
    public final void onNativeViewClick(XNativeView view) {
    }
}
