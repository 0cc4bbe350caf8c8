// Stand-in for the Baidu mobads SDK (not served by any registry): portrait video view of a self-rendered ad: play puts the placeholder in.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import standin.StandIn;

public class FeedPortraitVideoView extends FrameLayout {
    public FeedPortraitVideoView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse data) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) {
    }

    public void play() {
        if (getChildCount() == 0) addView(StandIn.box(getContext(), null, null));
    }

    public void pause() {
    }

    public void resume() {
    }
}
