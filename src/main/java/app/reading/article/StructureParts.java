/*
 * Immutable pair of a label and its description with value equality: two instances are equal when
 * both strings match, and the hash combines the two. Both strings are required and are checked at
 * construction.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;

public final class StructureParts {
    public final String description;
    public final String label;

    public StructureParts(String label, String description) {
        // A null label or description throws here, which is why hashCode below can dereference
        // both without checks.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructureParts)) {
            return false;
        }
        StructureParts structureParts = (StructureParts) obj;
        return Intrinsics.areEqual(this.label, structureParts.label) && Intrinsics.areEqual(this.description, structureParts.description);
    }

    @Override
    public final int hashCode() {
        // Combines with the usual 31 multiplier, label first, so swapping the two strings
        // generally changes the hash.
        return (this.label.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("StructureParts(label=").append(this.label).append(", description="), this.description, ")");
    }
}
