/*
 * Keeps key-value data in MMKV's default instance through one static handle. Each scalar type and
 * Parcelable has a get/save pair of overloads, and the read side falls back to the caller's
 * default. Lists are stored a different way: saveList turns them into a JSON string with Gson, and
 * getList parses that string back, so a key written by saveList must be read with getList.
 */
package com.sy.module_ad_switch_manager.utils;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class MmkvUtils {
    /**
     * Built once when the class loads, so MMKV must already be initialised before any member of
     * this class is first touched.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();

    /**
     * Overload resolution picks the decoder from the default's static type: get(k, 0) reads an
     * int, get(k, 0L) reads a long and get(k, 0.0) reads a double.
     */
    public static String get(String key, String defaultValue){
        return mmkv.decodeString(key, defaultValue);
    }
    public static void save(String key, String value){
        mmkv.encode(key,value);
    }

    public static int get(String key, int defaultValue){
        return mmkv.decodeInt(key,defaultValue);
    }
    public static void save(String key,int value){
        mmkv.encode(key,value);
    }

    public static long get(String key, long defaultValue){
        return mmkv.decodeLong(key,defaultValue);
    }
    public static void save(String key,long value){
        mmkv.encode(key,value);
    }

    public static boolean get(String key, boolean defaultValue){
        return mmkv.decodeBool(key,defaultValue);
    }
    public static void save(String key,boolean value){
        mmkv.encode(key,value);
    }

    public static double get(String key, double defaultValue){
        return mmkv.decodeDouble(key,defaultValue);
    }
    public static void save(String key,double value){
        mmkv.encode(key,value);
    }

    public static float get(String key, float defaultValue){
        return mmkv.decodeFloat(key,defaultValue);
    }
    public static void save(String key,float value){
        mmkv.encode(key,value);
    }

    /**
     * Unlike the scalar getters, this one takes no default value.
     */
    public static <T extends Parcelable> T get(String key, Class<T> tClass){
        return mmkv.decodeParcelable(key,tClass);
    }
    public static <T extends Parcelable> void save(String key,T t){
        mmkv.encode(key, t);
    }


    /**
     * 获取列表数据
     * @param key 唯一key
     * @param cls 类型
     * @return 列表数据
     * @param <T> 类型
     */
    public static <T extends Parcelable> ArrayList<T> getList(String key, Class<T> cls){
        try {
            // A missing key decodes to the empty string here, which the next check turns into an
            // empty list rather than a parse attempt.
            String jsonString = mmkv.decodeString(key,"");
            if (jsonString.isEmpty()){
                return new ArrayList<>();
            }
            Gson gson = new Gson();
            // Builds the runtime type ArrayList<cls> so Gson makes elements of cls instead of
            // generic maps.
            Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
            return gson.fromJson(jsonString, type);
        }catch (Exception e){
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    /**
     * 保存列表数据
     * @param key 唯一key
     * @param dataList 列表数据
     * @param <T> 类型
     */
    public static <T extends Parcelable> void saveList(String key, List<T> dataList){
        // Gson writes the elements' fields by reflection; Parcelable is only a bound on T and
        // plays no part in the JSON.
        Gson gson = new Gson();
        String jsonString = gson.toJson(dataList);
        mmkv.encode(key, jsonString);
    }
}
