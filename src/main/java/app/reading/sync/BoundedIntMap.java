/*
 * A string-keyed map of integers that keeps at most 64 entries, evicting its eldest one whenever
 * an insert pushes it past that size. The lookup and removal overrides answer null, false or the
 * caller's default for a key or value of the wrong type instead of passing it on.
 */
package app.reading.sync;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedIntMap extends LinkedHashMap<String, Integer> {
    /**
     * The arguments go straight to LinkedHashMap as initial capacity, load factor and access
     * order. With access order true, each read moves an entry to the young end, so the eldest is
     * the least recently used one.
     */
    public BoundedIntMap(int i, float f, boolean z) {
        super(i, f, z);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if ((obj instanceof String)) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final Integer get(Object obj) {
        if ((obj instanceof String)) {
            return (Integer) super.get(obj);
        }
        return null;
    }

    @Override
    public final Integer getOrDefault(Object obj, Integer num) {
        return !(obj instanceof String) ? num : (Integer) super.getOrDefault(obj, num);
    }

    // Drops the eldest entry once more than 64 are held.
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
        // Example: inserting a 65th distinct key makes the size 65, which is above 64, so one
        // entry goes and 64 remain.
        return super.size() > 64;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof Integer) {
            return super.containsValue((Integer) obj);
        }
        return false;
    }

    @Override
    public final Integer remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return super.remove(obj);
    }

    @Override
    public final boolean remove(Object obj, Object num) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(num instanceof Integer)) {
            return false;
        }
        return super.remove(obj, num);
    }
}
