/*
 * Adapts a SparseArray event to Function: apply casts its argument and delegates to convert, which
 * returns null for every input.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.o000O;
import com.lorradex.annotation.ProtoVersion;

import java.util.function.Function;

@ProtoVersion(value = {0, 1, 1500, 27})
public class AdResultMapper implements Function {

    public o000O listener;

    public AdResultMapper(o000O listener) {
    }

    @Override
    public Object apply(Object o) {
        return convert((SparseArray) o);
    }

    public Object convert(SparseArray<Object> sparseArray) {
        return null;
    }
}
