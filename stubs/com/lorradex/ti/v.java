// Stand-in for the ad SDK's permission-result reporter (com.lorradex.ti.v): the stand-in reports nowhere.
package com.lorradex.ti;

public final class v {
    private v() {
    }

    public static void v(String message) {
    }

    public static void v(String message, String detail) {
    }
}
