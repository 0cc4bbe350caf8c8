package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.reading.model.FeaturedArticleUiModel;

public final class FeaturedFeedResult {

    public final List<FeaturedArticleUiModel> items;

    public final String nextCursor;

    /**
     * Only items is required and is checked here. A null nextCursor is allowed, and equals and
     * hashCode both accept it.
     */
    public FeaturedFeedResult(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.nextCursor = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedFeedResult)) {
            return false;
        }
        FeaturedFeedResult featuredFeedResult = (FeaturedFeedResult) obj;
        if (!Intrinsics.areEqual(this.items, featuredFeedResult.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextCursor, featuredFeedResult.nextCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cursor adds 0. Empty items with a null cursor hash to 31 times the empty list's
        // hash.
        int hashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "FeaturedFeedResult(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}
