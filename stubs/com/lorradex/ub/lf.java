// Stand-in for the ad SDK's permission-result reporter (com.lorradex.ub.lf), keyed by the request id;
// the stand-in keeps no listeners, so nothing is told.
package com.lorradex.ub;

public final class lf {
    private lf() {
    }

    /** Granted. */
    public static void v(String id) {
    }

    /** Denied the given permission. */
    public static void v(String id, String deniedPermission) {
    }
}
