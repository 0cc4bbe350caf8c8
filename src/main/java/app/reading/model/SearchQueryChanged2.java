/*
 * Review event carrying one query string, which is checked non-null at construction and is the
 * only input to equals and hashCode. toString labels it SearchQueryChanged, without the trailing
 * 2.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryChanged2 implements ReviewEvent {
    public final String query;

    public SearchQueryChanged2(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("SearchQueryChanged(query="), this.query, ")");
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Distinct instances with equal query strings compare equal, so repeating the same query
        // yields equal events.
        if (this != o) {
            if (!(o instanceof SearchQueryChanged2)) {
                return false;
            }

            SearchQueryChanged2 other = (SearchQueryChanged2)o;
            if (!Intrinsics.areEqual(this.query, other.query)) {
                return false;
            }
        }

        return true;
    }
}
