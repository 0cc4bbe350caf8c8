/*
 * Navigation event carrying a ReadingCategory. Equality and hashing depend only on that category.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToArticleList implements NavigationEvent {
    public final ReadingCategory category;

    /**
     * Unlike CategorySelected, this constructor accepts a null category, but hashCode calls
     * category.hashCode(), so hashing requires a non-null category.
     */
    public NavigateToArticleList(ReadingCategory readingCategory) {
        this.category = readingCategory;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToArticleList)) {
            return false;
        }
        NavigateToArticleList castOtherNavigateToArticleList = (NavigateToArticleList) other;
        return Intrinsics.areEqual(this.category, castOtherNavigateToArticleList.category);
    }

    public final int hashCode() {
        return this.category.hashCode();
    }

    public final String toString() {
        return "NavigateToArticleList(category=" + this.category + ')';
    }
}
