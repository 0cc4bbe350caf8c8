// Stand-in for the ad SDK's bridge-object unwrapper (com.velmetro.proxy.FunctionUnwrapper): hands back the object as a bridge function.
package com.velmetro.proxy;

import android.util.SparseArray;

import java.util.function.Function;

public final class FunctionUnwrapper {
    private FunctionUnwrapper() {
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> unwrap(Object o) {
        return o instanceof Function ? (Function<SparseArray<Object>, Object>) o : null;
    }
}
