// Stand-in for the ad SDK's view helpers (com.lorradex.ub.up).
package com.lorradex.ub;

import android.content.Context;
import android.view.View;

public final class up {
    private up() {
    }

    /** Sets the view's visibility, if there is a view. */
    public static void v(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** dp to whole px. */
    public static int s(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
