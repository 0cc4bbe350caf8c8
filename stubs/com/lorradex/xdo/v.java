// Stand-in for an ad SDK callback interface (com.lorradex.xdo.v).
package com.lorradex.xdo;

import android.view.View;

public interface v {
    default void v(View view) {
    }

    default void v(int type) {
    }
}
