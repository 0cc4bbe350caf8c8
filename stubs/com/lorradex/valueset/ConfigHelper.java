// Stand-in for the ad SDK's value-set builder (com.lorradex.valueset.ConfigHelper): create/from, put, build.
package com.lorradex.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class ConfigHelper {
    public static final ValueSet EMPTY = new Values(new SparseArray<>());

    private final SparseArray<Object> values;

    private ConfigHelper(SparseArray<Object> values) {
        this.values = values;
    }

    public static ConfigHelper create() {
        return new ConfigHelper(new SparseArray<>());
    }

    public static ConfigHelper from(SparseArray<Object> array) {
        return new ConfigHelper(array != null ? array : new SparseArray<>());
    }

    public ConfigHelper put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new Values(values);
    }

    public ValueSet toValueSet() {
        return build();
    }

    /** A value set over a SparseArray; a Supplier or ValueGetter stored as a value is read on access. */
    public static final class Values implements ValueSet {
        private final SparseArray<Object> array;

        public Values(SparseArray<Object> array) {
            this.array = array;
        }

        private Object raw(int key) {
            Object v = array.get(key);
            if (v instanceof ValueGetter) return ((ValueGetter<?>) v).get();
            if (v instanceof Supplier && !(v instanceof ValueSet)) return ((Supplier<?>) v).get();
            return v;
        }

        @Override public boolean booleanValue(int key) { return booleanValue(key, false); }
        @Override public boolean booleanValue(int key, boolean def) { Object v = raw(key); return v instanceof Boolean ? (Boolean) v : def; }
        @Override public int intValue(int key) { return intValue(key, 0); }
        @Override public int intValue(int key, int def) { Object v = raw(key); return v instanceof Number ? ((Number) v).intValue() : def; }
        @Override public long longValue(int key) { return longValue(key, 0L); }
        @Override public long longValue(int key, long def) { Object v = raw(key); return v instanceof Number ? ((Number) v).longValue() : def; }
        @Override public float floatValue(int key) { return floatValue(key, 0f); }
        @Override public float floatValue(int key, float def) { Object v = raw(key); return v instanceof Number ? ((Number) v).floatValue() : def; }
        @Override public double doubleValue(int key) { Object v = raw(key); return v instanceof Number ? ((Number) v).doubleValue() : 0d; }
        @Override public String stringValue(int key) { return stringValue(key, null); }
        @Override public String stringValue(int key, String def) { Object v = raw(key); return v instanceof String ? (String) v : def; }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object v = raw(key);
            return type != null && type.isInstance(v) ? type.cast(v) : null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T[] arrayValue(int key, Class<T> type) {
            Object v = raw(key);
            return v != null && v.getClass().isArray() && type != null && type.isAssignableFrom(v.getClass().getComponentType()) ? (T[]) v : null;
        }

        @Override public boolean containsKey(int key) { return array.indexOfKey(key) >= 0; }
        @Override public boolean isEmpty() { return array.size() == 0; }

        @Override
        public Set<Integer> keys() {
            Set<Integer> keys = new HashSet<>();
            for (int i = 0; i < array.size(); i++) keys.add(array.keyAt(i));
            return keys;
        }

        @Override public void remove(int key) { array.remove(key); }
        @Override public int size() { return array.size(); }
        @Override public SparseArray<Object> sparseArray() { return array; }
    }
}
