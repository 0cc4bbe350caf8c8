/*
 * Holds one page of category articles, the raw item list and the cursor for the next page, with
 * equality and hashing over both fields.
 */
package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryArticlesResult {

    public final List items;

    /**
     * May be null, which equals and hashCode accept as an ordinary value.
     */
    public final String nextCursor;

    public CategoryArticlesResult(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.nextCursor = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryArticlesResult)) {
            return false;
        }
        CategoryArticlesResult categoryArticlesResult = (CategoryArticlesResult) obj;
        if (!Intrinsics.areEqual(this.items, categoryArticlesResult.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextCursor, categoryArticlesResult.nextCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is multiplied by 31 before the cursor hash is added, so the two fields are
        // mixed in order. A null cursor adds 0, so items hashing to 5 with no cursor give 155.
        int hashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CategoryArticlesResult(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}
