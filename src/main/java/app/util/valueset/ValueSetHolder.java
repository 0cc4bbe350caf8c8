/*
 * hasValueSet is true only when valueSet is non-null and non-empty; localSet and extraSet are
 * never checked.
 */
package app.util.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSetHolder {
    public ValueSet valueSet;
    public ValueSet localSet;
    public ValueSet extraSet;

    public final boolean hasValueSet() {
        return valueSet != null && !valueSet.isEmpty();
    }
}
