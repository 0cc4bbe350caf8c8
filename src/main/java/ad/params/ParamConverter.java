/*
 * Normalizes a parameter object into a SparseArray. A SparseArray is returned as is and a ValueSet
 * is converted. Anything else, null included, becomes a new empty array.
 */
package ad.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import app.sparse.SparseValueSet;

public abstract class ParamConverter {
    public static final SparseValueSet emptyParams = new SparseValueSet(new SparseArray(0), (Object) null);

    public static SparseArray toSparseArray(Object object) {
        if (object instanceof SparseArray)
            return (SparseArray) object;
        return (object instanceof ValueSet) ? ((ValueSet) object).sparseArray() : new SparseArray();
    }
}
