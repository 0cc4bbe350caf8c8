// Stand-in for the ad SDK's landing-page scroll view (com.lorradex.mvt.TTScrollView).
package com.lorradex.mvt;

import android.content.Context;
import android.widget.ScrollView;

public class TTScrollView extends ScrollView {
    public TTScrollView(Context context) {
        super(context);
    }

    /** Whether the video part is scrolled out of view; it is not in the stand-in. */
    public boolean v() {
        return false;
    }

    /** Tells whether the video part is shown while scrolling. */
    public interface v {
        void v(boolean shown);
    }
}
