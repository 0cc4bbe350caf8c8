// Stand-in for the ad SDK's "scroll up for more" hint view (com.lorradex.dp.BottomGradientHintView).
package com.lorradex.dp;

import android.content.Context;
import android.view.View;

public class BottomGradientHintView extends View {
    public BottomGradientHintView(Context context) {
        super(context);
    }

    /** Starts the hint's animation; the stand-in has none. */
    public void v() {
    }
}
