/*
 * Immutable value naming one place where a hinted word appears: a sentence id plus start and end
 * offsets. Equality, hashing and toString cover the three fields in the order sentenceId, start,
 * end.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;

public final class WordHintOccurrenceUiModel {
    public final String sentenceId;
    public final int start;
    public final int end;

    /**
     * Only sentenceId is null-checked; start and end are stored as given, with no check that they
     * are non-negative or that start comes before end.
     */
    public WordHintOccurrenceUiModel(String sentenceId, int start, int end) {
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        this.sentenceId = sentenceId;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordHintOccurrenceUiModel)) {
            return false;
        }
        WordHintOccurrenceUiModel wordHintOccurrenceUiModel = (WordHintOccurrenceUiModel) obj;
        if (Intrinsics.areEqual(this.sentenceId, wordHintOccurrenceUiModel.sentenceId) && this.start == wordHintOccurrenceUiModel.start && this.end == wordHintOccurrenceUiModel.end) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // sentenceId cannot be null here, so its hash times 31 seeds the fold, start is mixed in
        // next through the helper, and the hash of end is added last.
        return Integer.hashCode(this.end) + OooO00o_2.OooO0OO(this.start, this.sentenceId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WordHintOccurrenceUiModel(sentenceId=");
        sb.append(this.sentenceId);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return android.support.v4.media.OooO00o_2.OooOOOO(sb, this.end, ")");
    }
}
