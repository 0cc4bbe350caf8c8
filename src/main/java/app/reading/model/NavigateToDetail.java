/*
 * Immutable event carrying one vocabulary id and a list of word ids. Both are checked non-null at
 * construction, and both take part in equals, hashCode and toString. Two events match when their
 * ids are equal and their lists are equal element by element.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NavigateToDetail implements NavigationEvent {
    public final String vocabularyId;
    /**
     * The list reference is stored exactly as passed, so later changes to that list change this
     * event's equals and hashCode results.
     */
    public final List wordIds;

    public NavigateToDetail(String vocabularyId, List wordIds) {
        Intrinsics.checkNotNullParameter(vocabularyId, "vocabularyId");
        Intrinsics.checkNotNullParameter(wordIds, "wordIds");
        this.vocabularyId = vocabularyId;
        this.wordIds = wordIds;
    }

    @Override
    public final String toString() {
        return "NavigateToDetail(vocabularyId=" + this.vocabularyId + ", wordIds=" + this.wordIds + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.vocabularyId.hashCode();
        // List.hashCode depends on element order, so the same word ids in another order give a
        // different hash and unequal events.
        return result * 31 + this.wordIds.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NavigateToDetail)) {
                return false;
            } else {
                NavigateToDetail other = (NavigateToDetail)o;
                if (!Intrinsics.areEqual(this.vocabularyId, other.vocabularyId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.wordIds, other.wordIds)) {
                    return false;
                }
            }
        }

        return true;
    }
}
