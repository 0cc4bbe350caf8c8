// Stand-in for the ad SDK's dialog-result reporter (com.lorradex.ub.c): tells the SDK which way a dialog
// closed, keyed by the dialog's id. The stand-in keeps no listeners, so nothing is told.
package com.lorradex.ub;

public final class c {
    private c() {
    }

    /** Closed without a choice (cancelled). */
    public static void f(String id) {
    }

    /** Confirmed. */
    public static void tc(String id) {
    }

    /** Declined. */
    public static void s(String id) {
    }
}
