/*
 * Event holding the ReadingCategory that was selected. Equality and hashing depend on that
 * category alone.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelected implements UiEvent {
    public final ReadingCategory category;

    public CategorySelected(ReadingCategory category) {
        // Null is rejected here so that hashCode can dereference category directly.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelected)) {
            return false;
        }
        CategorySelected other = (CategorySelected) obj;
        // Intrinsics.areEqual delegates to the category's own equals, so this result follows
        // however ReadingCategory defines equality.
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.category.hashCode();
    }

    public final String toString() {
        return "CategorySelected(category=" + this.category + ")";
    }
}
