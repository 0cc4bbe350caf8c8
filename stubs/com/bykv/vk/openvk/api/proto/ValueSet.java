// Stand-in for the ad SDK's key/value set (com.bykv.vk.openvk.api.proto.ValueSet): only the members the app calls or implements.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

import java.util.Set;

public interface ValueSet {
    /** A value that is read lazily. */
    interface ValueGetter<T> {
        T get();
    }

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean def);

    int intValue(int key);

    int intValue(int key, int def);

    long longValue(int key);

    long longValue(int key, long def);

    float floatValue(int key);

    float floatValue(int key, float def);

    double doubleValue(int key);

    String stringValue(int key);

    String stringValue(int key, String def);

    <T> T objectValue(int key, Class<T> type);

    <T> T[] arrayValue(int key, Class<T> type);

    boolean containsKey(int key);

    boolean isEmpty();

    Set<Integer> keys();

    void remove(int key);

    int size();

    SparseArray<Object> sparseArray();
}
