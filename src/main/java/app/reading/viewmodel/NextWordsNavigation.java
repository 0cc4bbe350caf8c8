/*
 * Navigation event carrying a vocabulary id and the word ids to continue with. Both values must be
 * non-null, and two events are equal when both fields are equal, with the word-id lists compared
 * by their equals.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

import java.util.List;

public final class NextWordsNavigation implements NavigationEvent {
    public final String vocabularyId;
    public final List wordIds;

    public NextWordsNavigation(String vocabularyId, List wordIds) {
        ReadingUtilsKt.checkParameterIsNotNull(vocabularyId, "vocabularyId");
        ReadingUtilsKt.checkParameterIsNotNull(wordIds, "wordIds");
        this.vocabularyId = vocabularyId;
        this.wordIds = wordIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextWordsNavigation)) {
            return false;
        }
        NextWordsNavigation other = (NextWordsNavigation) obj;
        if (!Intrinsics.areEqual(this.vocabularyId, other.vocabularyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordIds, other.wordIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is vocabularyId.hashCode() * 31 + wordIds.hashCode(); for id a and an empty
        // list (hash 1) this is 97 * 31 + 1 = 3008.
        int i = this.vocabularyId.hashCode() * 31;
        return this.wordIds.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "NavigateToNext(vocabularyId=" + this.vocabularyId + ", wordIds=" + this.wordIds + ")";
    }
}
