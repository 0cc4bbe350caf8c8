/*
 * Adapts a SparseArray event to Function: apply casts its argument to SparseArray and delegates to
 * convert, which returns null for every input.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.o000OO0O;
import com.lorradex.annotation.ProtoVersion;

import java.util.function.Function;

@ProtoVersion(value = {0, 1, 1500, 25})
public class AdSparseMapper implements Function {

    public o000OO0O config;

    public AdSparseMapper(o000OO0O config) {
    }

    @Override
    public Object apply(Object o) {
        return convert((SparseArray) o);
    }

    public Object convert(SparseArray<Object> sparseArray) {
        return null;
    }
}
