/*
 * Flattens an OooO00o_2 into a SparseArray keyed by integers in the 261001–261018 range, using a
 * ConfigHelper. The argument is cast to OooO0OO_2 and its fields are copied as plain values. The
 * exceptions are four fields wrapped in Suppliers and one nested object converted through
 * AdFieldsMapper.
 */
package com.lorradex.velmetro;

import android.util.SparseArray;

import com.lorradex.meta.ClassId;
import com.lorradex.trans.ItemTransHelper;
import com.lorradex.valueset.ConfigHelper;
import com.bytedance.sdk.openadsdk.OooO00o_2;
import com.bytedance.sdk.openadsdk.OooO0OO_2;

import java.util.Map;
import java.util.function.Supplier;

import settings.ConfigItem;

/**
 * 将 OooO00o_2 实现类转换为插件的 SparseArray
 */

@ClassId({0, 1, 953, 25})
public class AdInfoMapper {

    static public SparseArray<Object> toSparseArray(final OooO00o_2 info){
        if(info == null){
            // Null input gives an empty array rather than null, so callers can read from the
            // result directly.
            return new SparseArray<>();
        }
        ConfigHelper c = ConfigHelper.create();
        // Non-null info must be an OooO0OO_2; otherwise this cast throws ClassCastException.
        OooO0OO_2 holder = (OooO0OO_2) info;
        c.put(261001, holder.OooO00o);
        c.put(261002, holder.OooO0O0);
        c.put(261003, holder.OooO0OO);
        c.put(261004, holder.OooO0Oo);
        c.put(261005, holder.OooO0o0);
        c.put(261006, holder.OooO0o);
        c.put(261007, holder.OooO0oO);
        c.put(261008, holder.OooO0oo);
        c.put(261009, holder.OooO);
        c.put(261011, holder.OooOO0);
        c.put(261012, AdFieldsMapper.toSparseArray(holder.OooOO0o));


        c.put(261013, new Supplier<Integer>() {
            @Override
            public Integer get() {
                // Each Supplier re-casts info and reads the field when get() runs. It therefore
                // sees the field's value at that moment, not at mapping time.
                return ((OooO0OO_2)info).OooOOO;
            }
        });

        c.put(261014, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return ((OooO0OO_2)info).OooOOOO;
            }
        });
        c.put(261015, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return ((OooO0OO_2)info).OooOOO0;
            }
        });
        ConfigItem item = holder.OooOOo0;
        // ItemTransHelper is only called for a non-null item; a null item is stored as null.
        c.put(261016, item == null ? null : ItemTransHelper.translate(item));
        c.put(261017, holder.OooOOOo);

        c.put(261018, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return ((OooO0OO_2)info).OooOO0O;
            }
        });

        return c.build().sparseArray();
    }
}
