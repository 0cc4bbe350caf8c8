// Stand-in for the ad SDK's settings holder (com.lorradex.bbz.ek).
package com.lorradex.bbz;

import android.util.SparseArray;

import java.util.function.Function;

public class ek {
    private static final ek INSTANCE = new ek();

    public static ek jm() {
        return INSTANCE;
    }

    /** Video progress. */
    public void v(long position) {
    }

    /** No device-info bridge in the stand-in. */
    public Function<SparseArray<Object>, Object> mu() {
        return null;
    }
}
