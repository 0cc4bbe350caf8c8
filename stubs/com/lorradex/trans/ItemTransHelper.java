// Stand-in for the ad SDK's object-to-bridge translator (com.lorradex.trans.ItemTransHelper): hands the object back unchanged.
package com.lorradex.trans;

public final class ItemTransHelper {
    private ItemTransHelper() {
    }

    public static Object translate(Object o) {
        return o;
    }
}
