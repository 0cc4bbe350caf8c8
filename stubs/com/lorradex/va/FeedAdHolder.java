// Stand-in for the ad SDK's express feed ad holder (com.lorradex.va.FeedAdHolder).
package com.lorradex.va;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.o000O0O0;
import com.bytedance.sdk.openadsdk.o0OoOo0_2;
import com.lorradex.express.NativeExpressAd;

public interface FeedAdHolder extends NativeExpressAd {
    void setDislikeCallback(Activity activity, o0OoOo0_2 callback);

    void setExpressInteractionListener(o000O0O0 listener);

    void render();

    void destroy();
}
