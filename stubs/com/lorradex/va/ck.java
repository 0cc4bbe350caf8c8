// Stand-in for the ad SDK's bridge unwrapper (com.lorradex.va.ck): hands the object back.
package com.lorradex.va;

public final class ck {
    private ck() {
    }

    public static Object v(Object o) {
        return o;
    }
}
