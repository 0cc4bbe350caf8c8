// Stand-in for the Baidu mobads SDK (not served by any registry): media view of a self-rendered ad: render puts the placeholder in; a click on it is reported.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import standin.StandIn;

public class XNativeView extends FrameLayout {
    private INativeViewClickListener clickListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        this.clickListener = listener;
    }

    public void render() {
        removeAllViews();
        addView(StandIn.box(getContext(), () -> { if (clickListener != null) clickListener.onNativeViewClick(this); }, null));
    }

    public interface INativeViewClickListener {
        default void onNativeViewClick(XNativeView view) {
        }
    }
}
