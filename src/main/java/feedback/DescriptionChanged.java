/*
 * Immutable event carrying the new description text; the constructor rejects null, and equality
 * and hashing depend only on that text, so two events holding the same string are interchangeable.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionChanged implements FeedbackEvent {
    public final String description;

    public DescriptionChanged(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.description = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptionChanged)) {
            return false;
        }
        DescriptionChanged descriptionChanged = (DescriptionChanged) other;
        return Intrinsics.areEqual(this.description, descriptionChanged.description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is "value", matching the constructor parameter rather than the field
        // name.
        return "DescriptionChanged(value=" + this.description + ")";
    }
}
