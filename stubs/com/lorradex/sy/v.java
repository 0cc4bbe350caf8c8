// Stand-in for the ad SDK's bridge base class (com.lorradex.sy.v): a function bridge the mediation adapter extends.
package com.lorradex.sy;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class v {
    public abstract Object applyFunction(int functionId, ValueSet params, Class returnType);

    public abstract SparseArray get();
}
