/*
 * Reports whether the device currently has a network connection, via NetworkUtils.isConnected.
 */
package com.blankj.utilcode.util;

/** Network check. */
public final class OooOOOO_2 {
    private OooOOOO_2() {
    }

    public static boolean OooO00o() {
        return NetworkUtils.isConnected();
    }
}
