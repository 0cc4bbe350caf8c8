// Stand-in for the ad SDK's ad-model check (com.lorradex.ml.qs).
package com.lorradex.ml;

public final class qs {
    private qs() {
    }

    public static boolean s(Object ad) {
        return false;
    }
}
