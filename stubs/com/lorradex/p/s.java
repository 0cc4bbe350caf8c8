// Stand-in for the ad SDK's value-set reader (com.lorradex.p.s): s.v(array).tc() gives the array as a ValueSet.
package com.lorradex.p;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

@SuppressWarnings("unchecked")
public final class s {
    private final SparseArray<Object> array;

    private s(SparseArray<Object> array) {
        this.array = array;
    }

    public static s v(SparseArray array) {
        return new s(array);
    }

    /** Null when there is no array. */
    public ValueSet tc() {
        return array == null ? null : new com.lorradex.valueset.ConfigHelper.Values(array);
    }
}
