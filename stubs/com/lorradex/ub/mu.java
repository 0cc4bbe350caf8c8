// Stand-in for the ad SDK's ad-model helpers (com.lorradex.ub.mu).
package com.lorradex.ub;

public final class mu {
    private mu() {
    }

    public static String it(Object ad) {
        return null;
    }

    /** Whether the ad has a video landing page: not in the stand-in. */
    public static boolean ek(Object ad) {
        return false;
    }
}
