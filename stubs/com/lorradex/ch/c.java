// Stand-in for the ad SDK's app-info store (com.lorradex.ch.c): no app info is known in the stand-in.
package com.lorradex.ch;

import com.lorradex.ml.lf;

public final class c {
    private c() {
    }

    public static lf v(String key) {
        return null;
    }
}
