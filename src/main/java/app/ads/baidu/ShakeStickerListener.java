/*
 * Hides the shake sticker layout when the SDK dismisses its shake view, by finding the view tagged
 * with the controller's stickerTag inside the given container.
 */
package app.ads.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import logging.AdLogger;

public final class ShakeStickerListener implements NativeResponse.AdShakeViewListener {
    public final ViewGroup container;
    public final AdController owner;

    public ShakeStickerListener(AdController adController, ViewGroup viewGroup) {
        this.owner = adController;
        this.container = viewGroup;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdShakeViewListener
    public final void onDismiss() {
        AdLogger.logTagged("Tme", "stickerLayout onDismiss()");
        // The tag is read at dismiss time, so the controller's current stickerTag decides which
        // view is hidden.
        String str = this.owner.stickerTag;
        // The tagged view must be a FrameLayout, or this cast throws.
        View frameLayout = (FrameLayout) this.container.findViewWithTag(str);
        if (frameLayout != null) {
            // 8 is View.GONE, so the layout also stops taking space; when no view has the tag, the
            // container is left unchanged.
            frameLayout.setVisibility(8);
        }
    }
}
