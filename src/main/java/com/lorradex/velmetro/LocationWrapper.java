/*
 * Carries latitude and longitude in both directions. Instances implement Oooo000_2 by reading
 * doubles from a ValueSet under keys 262001 and 262002. The static toSparseArray writes any
 * Oooo000_2 back out under those same two keys.
 */
package com.lorradex.velmetro;

import android.util.SparseArray;

import com.lorradex.meta.ClassId;
import com.lorradex.valueset.ConfigHelper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.Oooo000_2;

/**
 * 以 ValueSet 承载的经纬度
 */
@ClassId({0, 1, 953, 27})
public class LocationWrapper implements Oooo000_2 {
    public ValueSet values;

    @Override
    public double getLatitude() {
        return values.doubleValue(262001);
    }

    @Override
    public double getLongitude() {
        return values.doubleValue(262002);
    }


    public LocationWrapper(ValueSet valueSet){
        if(valueSet == null){
            // Null is replaced by ConfigHelper.EMPTY so the getters have a ValueSet to read from.
            valueSet = ConfigHelper.EMPTY;
        }
        this.values = valueSet;
    }

    public static SparseArray<Object> toSparseArray(Oooo000_2 info){
        if(info == null){
            // Unlike the other mappers, a null input returns null rather than an empty
            // SparseArray.
            return null;
        }

        ConfigHelper helper = ConfigHelper.create();
        helper.put(262001, info.getLatitude());
        helper.put(262002, info.getLongitude());
        return helper.build().sparseArray();
    }
}
