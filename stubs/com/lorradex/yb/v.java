// Stand-in for the ad SDK's bridge-answer reader (com.lorradex.yb.v): the values the bridge function answers.
package com.lorradex.yb;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.lorradex.valueset.ConfigHelper;

import java.util.function.Function;

public final class v {
    private v() {
    }

    @SuppressWarnings("unchecked")
    public static ValueSet tc(Function<SparseArray<Object>, Object> function) {
        Object answer = function.apply(new SparseArray<>());
        return answer instanceof SparseArray ? ConfigHelper.from((SparseArray<Object>) answer).build() : ConfigHelper.EMPTY;
    }
}
