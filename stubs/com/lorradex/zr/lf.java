// Stand-in for the ad SDK's service lookup (com.lorradex.zr.lf): the stand-in's services do nothing.
package com.lorradex.zr;

import com.lorradex.da.u;

public final class lf {
    private lf() {
    }

    public static Object v(String name) {
        return new u();
    }
}
