/*
 * Builds a plugin SparseArray from an o0000_2 holder by registering one entry per integer key in a
 * ConfigHelper and returning the built result's sparseArray(). Most keys get a Supplier object
 * instead of a plain value, and each Supplier closes over holder, so the null check is repeated
 * inside every one. Key 262113 is the exception and holds a value computed during the call. Key
 * 262119 casts holder to AdSdkWrapper. AdInfoMapper calls this method to fill its nested key
 * 261012.
 */
package com.lorradex.velmetro;

import app.http.headers.RiskReportClient;

import android.util.SparseArray;

import com.lorradex.meta.ClassId;
import com.lorradex.trans.TransHelper;
import com.lorradex.valueset.ConfigHelper;
import com.bytedance.sdk.openadsdk.o0000_2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import ads.bridge2.AdSdkWrapper;

/**
 * o0000_2 向插件 SparseArray 的转换
 */
@ClassId({0, 1, 953, 52})
public class AdFieldsMapper {

    /**
     * 将 o0000_2 转化为插件的 SparseArray 类型
     */
    static public final SparseArray<Object> toSparseArray(o0000_2 holder){
        ConfigHelper helper = ConfigHelper.create();
        helper.put(262101, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                // Boolean Suppliers in this method report true when holder is null and false
                // otherwise. Keys 262101, 262103, 262104, 262106, 262108, 262110, 262111 and
                // 262121 follow this pattern.
                return holder == null;
            }
        });

        helper.put(262102, new Supplier<SparseArray<Object>>() {
            @Override
            public SparseArray<Object> get() {
                return LocationWrapper.toSparseArray(holder == null ? null : null);
            }
        });

        helper.put(262103, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        helper.put(262104, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        helper.put(262105, new Supplier<String>() {
            @Override
            public String get() {
                return holder == null? null: null;
            }
        });

        helper.put(262106, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        helper.put(262107, new Supplier<String>() {
            @Override
            public String get() {
                return holder == null? null: null;
            }
        });

        helper.put(262108, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        helper.put(262109, new Supplier<String>() {
            @Override
            public String get() {
                return holder == null? null: null;
            }
        });

        helper.put(262110, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        // Unlike the neighbouring keys, 262113 stores a value computed now rather than a Supplier.
        // It is a new RiskReportClient passed through TransHelper.translate, or null when holder
        // is null.
        helper.put(262113, holder == null ? null : TransHelper.translate(new RiskReportClient()));

        helper.put(262112, new Supplier<String>() {
            @Override
            public String get() {
                return holder == null? null: null;
            }
        });

        helper.put(262111, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        helper.put(262119, new Supplier<Map<String, String>>() {
            @Override
            public Map<String, String> get() {
                // A null holder yields a null map, not an empty one.
                if(holder == null){
                    return null;
                }
                // A non-null holder that is not an AdSdkWrapper makes this cast throw
                // ClassCastException when get() runs.
                AdSdkWrapper wrapper = (AdSdkWrapper) holder;
                Map<String, String> map = new HashMap<>();
                // For any non-null AdSdkWrapper holder, the result is the single entry mcod -> 0.
                map.put("mcod", "0");
                return map;
            }
        });

        helper.put(262120, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null || true;
            }
        });

        helper.put(262121, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return holder == null;
            }
        });

        // Callers such as AdInfoMapper store this returned SparseArray as a nested value inside
        // their own array.
        return helper.build().sparseArray();
    }
}
