// Stand-in for the ad SDK's native video view (com.lorradex.by.NativeVideoTsView): a plain frame
// holding its video controller (a com.lorradex.by.f, which plays nothing in the stand-in).
package com.lorradex.by;

import android.content.Context;
import android.widget.FrameLayout;

import com.lorradex.q.s;

public class NativeVideoTsView extends FrameLayout {
    private final f controller = new f();

    public NativeVideoTsView(Context context) {
        super(context);
    }

    public s getNativeVideoController() {
        return controller;
    }
}
