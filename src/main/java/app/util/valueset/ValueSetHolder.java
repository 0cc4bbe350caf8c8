package app.util.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSetHolder {
    public ValueSet primary;
    public ValueSet secondary;
    public ValueSet tertiary;

    /**
     * Only primary is checked; secondary and tertiary do not affect the result.
     */
    public final boolean hasValues() {
        return primary != null && !primary.isEmpty();
    }
}
