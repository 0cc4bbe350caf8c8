// Stand-in for the ad SDK's settings access (com.lorradex.ps.zq): the stand-in has no settings store.
package com.lorradex.ps;

public final class zq {
    private zq() {
    }

    public static f f() {
        return null;
    }
}
