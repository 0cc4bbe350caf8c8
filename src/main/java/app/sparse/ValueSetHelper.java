/*
 * Converts an object into a SparseArray and holds one shared empty SparseValueSet in mode 0.
 */
package app.sparse;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class ValueSetHelper {
    public static final SparseValueSet EMPTY = new SparseValueSet(new SparseArray(0));

    public static SparseArray toSparseArray(Object object) {
        if (object instanceof SparseArray) {
            return (SparseArray) object;
        }
        // A ValueSet yields its own array; null or any other type gets a new empty one.
        return object instanceof ValueSet ? ((ValueSet) object).sparseArray() : new SparseArray();
    }
}
