/*
 * Wraps an Android SparseArray of int keys to mixed values as a ValueSet, giving typed reads that
 * fall back to a default when a key is missing or holds another type. Each read fetches the entry
 * and, when it is a plain Supplier, calls get() on that read, so lazy entries are recomputed
 * rather than stored. The mode field picks a branch in every method, yet the branches of each
 * method run the same steps. Counting is lazy: size() and isEmpty() rely on the count that keys()
 * stores in cachedSize, which remove() clears.
 */
package app.sparse;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import card.CardModifiers;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public final class SparseValueSet implements ValueSet {
    /**
     * Backing array, handed out as-is by sparseArray(), so writes through that reference change
     * what this set reads.
     */
    public final SparseArray values;
    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 or 1 takes the default branch
     * of each switch.
     */
    public int mode;
    /**
     * -1 means the count has not been taken yet. Only keys() assigns a count; remove() resets it.
     */
    public int cachedSize;

    /**
     * Mode 0 constructor; like the other two overloads it delegates to the (array, mode)
     * constructor, which also sets cachedSize to -1.
     */
    public SparseValueSet(final SparseArray sparseArray) {
        this(sparseArray, 0);
        mode = 0;
    }

    /**
     * Mode 1 constructor; the Object argument only selects this overload.
     */
    public SparseValueSet(final SparseArray sparseArray, final Object o) {
        this(sparseArray, 1);
        mode = 1;
    }

    /**
     * Mode 2 constructor, reached by passing a CardModifiers second argument; mode 2 runs the
     * default branch of each method.
     */
    public SparseValueSet(final SparseArray sparseArray, final CardModifiers CardModifiers) {
        this(sparseArray, 2);
        mode = 2;
    }

    /**
     * One-argument getters delegate to the two-argument forms with a zero-like default: false,
     * 0.0f, 0, 0L or null.
     */
    @Override
    public boolean booleanValue(final int n) {
        switch (mode) {
            case 0: {
                return this.booleanValue(n, false);
            }
            case 1: {
                return this.booleanValue(n, false);
            }
            default: {
                return this.booleanValue(n, false);
            }
        }
    }

    @Override
    public float floatValue(final int n) {
        switch (mode) {
            case 0: {
                return this.floatValue(n, 0.0f);
            }
            case 1: {
                return this.floatValue(n, 0.0f);
            }
            default: {
                return this.floatValue(n, 0.0f);
            }
        }
    }

    @Override
    public int intValue(final int n) {
        switch (mode) {
            case 0: {
                return this.intValue(n, 0);
            }
            case 1: {
                return this.intValue(n, 0);
            }
            default: {
                return this.intValue(n, 0);
            }
        }
    }

    @Override
    public long longValue(final int n) {
        switch (mode) {
            case 0: {
                return this.longValue(n, 0L);
            }
            case 1: {
                return this.longValue(n, 0L);
            }
            default: {
                return this.longValue(n, 0L);
            }
        }
    }

    @Override
    public String stringValue(final int n) {
        switch (mode) {
            case 0: {
                return this.stringValue(n, null);
            }
            case 1: {
                return this.stringValue(n, null);
            }
            default: {
                return this.stringValue(n, null);
            }
        }
    }

    /**
     * Primary constructor; -1 in cachedSize makes the first size() call count the keys through
     * keys().
     */
    public SparseValueSet(final SparseArray sparseArray, final int mode) {
        this.mode = mode;
        this.cachedSize = -1;
        this.values = sparseArray;
    }

    /**
     * Returns b when the key is absent, maps to null, or holds something other than a Boolean,
     * even after a Supplier is resolved.
     */
    @Override
    public boolean booleanValue(final int n, final boolean b) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            default: {
                Object o = values.get(n);
                // Resolves a lazy entry by calling get(); the result is not written back, so the
                // Supplier runs again on the next read.
                if (isLazyValue2(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Boolean ? (boolean) o : b;
            }
            case 1: {
                Object o = values.get(n);
                if (isLazyValue1(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Boolean ? (boolean) o : b;
            }
            case 0: {
                Object o = values.get(n);
                if (isLazyValue(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Boolean ? (boolean) o : b;
            }
        }
    }

    @Override
    public float floatValue(final int n, final float n2) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            default: {
                Object o = values.get(n);
                if (isLazyValue2(o)) {
                    o = ((Supplier) o).get();
                }
                // Only a boxed Float matches; a stored Double 1.5 is not converted, so
                // floatValue(key, 2f) returns 2f.
                return o instanceof Float ? (float) o : n2;
            }
            case 1: {
                Object o = values.get(n);
                if (isLazyValue1(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Float ? (float) o : n2;
            }
            case 0: {
                Object o = values.get(n);
                if (isLazyValue(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Float ? (float) o : n2;
            }
        }
    }

    @Override
    public int intValue(final int n, final int n2) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            default: {
                Object o = values.get(n);
                if (isLazyValue2(o)) {
                    o = ((Supplier) o).get();
                }
                // The type check is exact on the box: a Long 7L stored under the key yields n2,
                // not 7.
                return (o instanceof Integer) ? (int) o : n2;
            }
            case 1: {
                Object o = values.get(n);
                if (isLazyValue1(o)) {
                    o = ((Supplier) o).get();
                }
                return (o instanceof Integer) ? (int) o : n2;
            }
            case 0: {
                Object o = values.get(n);
                if (isLazyValue(o)) {
                    o = ((Supplier) o).get();
                }
                return (o instanceof Integer) ? (int) o : n2;
            }
        }
    }

    @Override
    public long longValue(final int n, final long n2) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            default: {
                Object o = values.get(n);
                if (isLazyValue2(o)) {
                    o = ((Supplier) o).get();
                }
                // An Integer 7 stored here is not widened, so longValue(key, 9L) returns 9.
                return o instanceof Long ? (long) o : n2;
            }
            case 1: {
                Object o = values.get(n);
                if (isLazyValue1(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Long ? (long) o : n2;
            }
            case 0: {
                Object o = values.get(n);
                if (isLazyValue(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Long ? (long) o : n2;
            }
        }
    }

    @Override
    public String stringValue(final int n, final String s) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            default: {
                Object o = values.get(n);
                if (isLazyValue2(o)) {
                    o = ((Supplier) o).get();
                }
                // Only a String passes; a StringBuilder or a number under the key yields s, not
                // its text.
                return o instanceof String ? o.toString() : s;
            }
            case 1: {
                Object o = values.get(n);
                if (isLazyValue1(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof String ? o.toString() : s;
            }
            case 0: {
                Object o = values.get(n);
                if (isLazyValue(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof String ? o.toString() : s;
            }
        }
    }

    // A plain Supplier (not a Function or ValueSet) holds a value that is resolved on read.
    public static boolean isLazyValue2(final Object o) {
        return o instanceof Supplier && !(o instanceof Function) && !(o instanceof ValueSet);
    }

    /**
     * Same test as isLazyValue2, used by the mode 1 branches; a Function that is also a Supplier
     * is left as the raw entry.
     */
    public static boolean isLazyValue1(final Object o) {
        return o instanceof Supplier && !(o instanceof Function) && !(o instanceof ValueSet);
    }

    /**
     * Same test again, used by the mode 0 branches.
     */
    public static boolean isLazyValue(final Object o) {
        return o instanceof Supplier && !(o instanceof Function) && !(o instanceof ValueSet);
    }

    /**
     * Returns the stored array only when its component type is assignable to clazz; for example a
     * String[] entry is returned for Object.class or String.class but gives null for
     * Integer.class.
     */
    @Override
    public Object[] arrayValue(final int n, final Class clazz) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            case 0: {
                Object value = values.get(n);
                if (isLazyValue(value)) {
                    value = ((Supplier) value).get();
                }
                // A missing key, a null entry or a Supplier that yields null all return null here.
                if (value == null) {
                    return null;
                }
                final Class<?> class1 = value.getClass();
                if (class1.isArray() && clazz.isAssignableFrom(class1.getComponentType())) {
                    return (Object[]) value;
                }
                return null;
            }
            case 1: {
                Object value = values.get(n);
                if (isLazyValue1(value)) {
                    value = ((Supplier) value).get();
                }
                if (value == null) {
                    return null;
                }
                final Class<?> class1 = value.getClass();
                if (class1.isArray() && clazz.isAssignableFrom(class1.getComponentType())) {
                    return (Object[]) value;
                }
                return null;
            }
            default: {
                Object value = values.get(n);
                if (isLazyValue2(value)) {
                    value = ((Supplier) value).get();
                }
                if (value == null) {
                    return null;
                }
                final Class<?> class1 = value.getClass();
                if (class1.isArray() && clazz.isAssignableFrom(class1.getComponentType())) {
                    return (Object[]) value;
                }
                return null;
            }
        }
    }

    /**
     * indexOfKey finds the key even when it maps to null, so containsKey can be true while every
     * getter returns its default.
     */
    @Override
    public boolean containsKey(final int n) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            case 0: {
                return values.indexOfKey(n) >= 0;
            }
            case 1: {
                return values.indexOfKey(n) >= 0;
            }
            default: {
                return values.indexOfKey(n) >= 0;
            }
        }
    }

    /**
     * No default overload: a missing key or a non-Double value returns 0.0, so a stored 0.0 and an
     * absent key look alike.
     */
    @Override
    public double doubleValue(final int n) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            case 0: {
                Object o = values.get(n);
                if (isLazyValue(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Double ? (double) o : 0.0;
            }
            case 1: {
                Object o = values.get(n);
                if (isLazyValue1(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Double ? (double) o : 0.0;
            }
            default: {
                Object o = values.get(n);
                if (isLazyValue2(o)) {
                    o = ((Supplier) o).get();
                }
                return o instanceof Double ? (double) o : 0.0;
            }
        }
    }

    /**
     * Goes through size(), so once keys() has run it sees the cached count rather than a fresh
     * one.
     */
    @Override
    public boolean isEmpty() {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                return this.size() <= 0;
            }
            case 1: {
                return this.size() <= 0;
            }
            default: {
                return this.size() <= 0;
            }
        }
    }

    /**
     * Builds a new HashSet of boxed keys on each call; the set is separate from the array, so
     * removing from it leaves the array unchanged.
     */
    @Override
    public Set keys() {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            case 0: {
                final int size = values.size();
                final HashSet set = new HashSet();
                for (int i = 0; i < size; ++i) {
                    set.add((Object) values.keyAt(i));
                }
                // Keys in a SparseArray are distinct, so this equals values.size(); storing it is
                // what lets size() skip the scan.
                this.cachedSize = set.size();
                return set;
            }
            case 1: {
                final int size = values.size();
                final HashSet set = new HashSet();
                for (int i = 0; i < size; ++i) {
                    set.add((Object) values.keyAt(i));
                }
                this.cachedSize = set.size();
                return set;
            }
            default: {
                final int size = values.size();
                final HashSet set = new HashSet();
                for (int i = 0; i < size; ++i) {
                    set.add((Object) values.keyAt(i));
                }
                this.cachedSize = set.size();
                return set;
            }
        }
    }

    /**
     * Unlike the other getters, the null check runs on the raw entry before any Supplier is
     * resolved, and the result is returned only if clazz.isInstance accepts it.
     */
    @Override
    public Object objectValue(final int n, final Class clazz) {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            default: {
                final Object value = values.get(n);
                if (value == null) {
                    return null;
                }
                Object lazyValue = value;
                if (isLazyValue2(value)) {
                    lazyValue = ((Supplier) value).get();
                }
                // isInstance is false for null, so a Supplier returning null gives null; clazz
                // Object.class accepts any non-null value.
                if (clazz.isInstance(lazyValue)) {
                    return lazyValue;
                }
                return null;
            }
            case 1: {
                final Object value = values.get(n);
                if (value == null) {
                    return null;
                }
                Object lazyValue = value;
                if (isLazyValue1(value)) {
                    lazyValue = ((Supplier) value).get();
                }
                if (clazz.isInstance(lazyValue)) {
                    return lazyValue;
                }
                return null;
            }
            case 0: {
                final Object value = values.get(n);
                if (value == null) {
                    return null;
                }
                Object lazyValue = value;
                if (isLazyValue(value)) {
                    lazyValue = ((Supplier) value).get();
                }
                if (clazz.isInstance(lazyValue)) {
                    return lazyValue;
                }
                return null;
            }
        }
    }

    /**
     * Removing a key that is not present leaves the array unchanged, but the count is still
     * dropped.
     */
    @Override
    public void remove(final int n) {
        final int mode = this.mode;
        // Clears the count first so the next size() rescans after this removal.
        this.cachedSize = -1;
        final SparseArray values = this.values;
        switch (mode) {
            case 0: {
                values.remove(n);
                return;
            }
            case 1: {
                values.remove(n);
                return;
            }
            default: {
                values.remove(n);
                return;
            }
        }
    }

    /**
     * Returns the stored count, calling keys() only when it is negative; puts and removals made on
     * the array from sparseArray() do not reset it, so size() can lag behind them.
     */
    @Override
    public int size() {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                if (this.cachedSize < 0) {
                    this.keys();
                }
                return this.cachedSize;
            }
            case 1: {
                if (this.cachedSize < 0) {
                    this.keys();
                }
                return this.cachedSize;
            }
            default: {
                if (this.cachedSize < 0) {
                    this.keys();
                }
                return this.cachedSize;
            }
        }
    }

    /**
     * Hands out the backing array itself, so callers share it and can change it.
     */
    @Override
    public SparseArray sparseArray() {
        final int mode = this.mode;
        final SparseArray values = this.values;
        switch (mode) {
            case 0: {
                // A null backing array yields a fresh empty SparseArray on each call; it is not
                // stored in values.
                if (values == null) {
                    return new SparseArray();
                }
                return values;
            }
            case 1: {
                if (values == null) {
                    return new SparseArray();
                }
                return values;
            }
            default: {
                if (values == null) {
                    return new SparseArray();
                }
                return values;
            }
        }
    }
}
