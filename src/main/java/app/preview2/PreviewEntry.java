package app.preview2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a preview value with the owner id it was stored under. Both fields must be non-null, and
 * equality and hashing use both fields together.
 */
public final class PreviewEntry {
    public final String owner;

    public final Object value;

    public PreviewEntry(String owner, Object value) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(value, "value");
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewEntry)) return false;
        PreviewEntry o = (PreviewEntry) other;
        
        String otherOwner = o.owner;
        if (!(Intrinsics.areEqual(this.owner, otherOwner))) return false;
        
        Object otherValue = o.value;
        if (!(Intrinsics.areEqual(this.value, otherValue))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null by construction, so their hashCode methods are called directly:
        // owner's hash times 31, plus value's hash.
        int res = owner.hashCode();
        res *= 31;
        
        res += value.hashCode();
        return res;
    }

    @Override
    public final String toString() {
        // The label is "Entry", not the class name, e.g. Entry(owner=u1, value=x).
        return "Entry(owner=" + owner + ", value=" + value + ")";
    }
}
