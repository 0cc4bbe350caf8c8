/*
 * A ReaderEvent holding the full query text; two events are equal when their query strings are
 * equal, and the hash is the query's own hash.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryChanged implements ReaderEvent {
    public final String query;

    /**
     * Null is rejected but an empty string is accepted as a query value.
     */
    public SearchQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQueryChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((SearchQueryChanged) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("SearchQueryChanged(query="), this.query, ")");
    }
}
