// Stand-in for the ad SDK's value-set reader (com.lorradex.p.ConfigHelper): from(SparseArray).toValueSet().
package com.lorradex.p;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ConfigHelper {
    private final SparseArray<Object> values;

    private ConfigHelper(SparseArray<Object> values) {
        this.values = values;
    }

    public static ConfigHelper from(SparseArray<Object> array) {
        return new ConfigHelper(array != null ? array : new SparseArray<>());
    }

    public ValueSet toValueSet() {
        return new com.lorradex.valueset.ConfigHelper.Values(values);
    }
}
