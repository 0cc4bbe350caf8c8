/*
 * Navigation event reporting a finished study session, with learned and mastered counts and the
 * studied word ids. Only wordIds is checked for null, and equality needs all three fields to
 * match.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

import java.util.List;

public final class StudyCompleteNavigation implements NavigationEvent {
    public final int learnedCount;
    public final int masteredCount;
    public final List wordIds;

    public StudyCompleteNavigation(int learnedCount, int masteredCount, List wordIds) {
        ReadingUtilsKt.checkParameterIsNotNull(wordIds, "wordIds");
        this.learnedCount = learnedCount;
        this.masteredCount = masteredCount;
        this.wordIds = wordIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyCompleteNavigation)) {
            return false;
        }
        StudyCompleteNavigation other = (StudyCompleteNavigation) obj;
        // The cheap integer comparisons run before the list comparison, which walks the elements.
        if (this.learnedCount != other.learnedCount) {
            return false;
        }
        if (this.masteredCount != other.masteredCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordIds, other.wordIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from learnedCount * 31, folds in masteredCount through OooO0OO with 31, then adds
        // the list hash; for counts 2 and 1 and an empty list, the first step gives 62.
        int i = Integer.hashCode(this.learnedCount) * 31;
        int i1 = androidx.compose.animation.OooO00o_2.OooO0OO(this.masteredCount, i, 31);
        return this.wordIds.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "NavigateToStudyComplete(learnedCount=" + this.learnedCount + ", masteredCount=" + this.masteredCount
                + ", wordIds=" + this.wordIds + ")";
    }
}
