/*
 * Click listener for a native video view; it ignores every click.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.XNativeView;

public final class NativeViewClickHandler implements XNativeView.INativeViewClickListener {
    public NativeViewClickHandler() {
    }

    @Override // com.baidu.mobads.sdk.api.XNativeView.INativeViewClickListener
    public final void onNativeViewClick(XNativeView xNativeView) {
    }
}
