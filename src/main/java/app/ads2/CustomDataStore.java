/*
 * Wraps the default MMKV store. The put methods write single values, and getCustomList reads back
 * a JSON list of CustomDataEntity stored under one key.
 */
package app.ads2;

import com.zaltabex.libbasecoreui.baseswitch.data.CustomDataEntity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public abstract class CustomDataStore {
    public static final MMKV kv = MMKV.defaultMMKV();
    /** The same store under the name the mine page reads it by. */
    public static final MMKV mmkv = kv;

    public static ArrayList getCustomList() {
        try {
            String decodeString = kv.decodeString("KEY_CUSTOM_VALUE", "");
            // An absent key yields the empty default, so an empty list comes back without any
            // parsing.
            if (decodeString.isEmpty()) {
                return new ArrayList();
            }
            // A parameterized TypeToken keeps the element type, so Gson builds CustomDataEntity
            // objects rather than generic maps.
            Type type = TypeToken.getParameterized(ArrayList.class, CustomDataEntity.class).getType();
            Object fromJson = new Gson().fromJson(decodeString, type);
            return (ArrayList) fromJson;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    public static void putBoolean(String key, boolean value) {
        kv.encode(key, value);
    }

    public static void putInt(String key, int value) {
        kv.encode(key, value);
    }

    public static void putString(String key, String value) {
        kv.encode(key, value);
    }
}
