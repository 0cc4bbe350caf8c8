// Stand-in for the ad SDK's object-to-bridge translator (com.lorradex.trans.TransHelper): hands the object back unchanged.
package com.lorradex.trans;

public final class TransHelper {
    private TransHelper() {
    }

    public static Object translate(Object o) {
        return o;
    }
}
