/*
 * Represents one term tied to a sentence through sentenceId: its own id, surface text, lemma, a
 * definition, a context meaning, and start and end positions. It is an immutable value whose
 * equals, hashCode and toString all cover the same eight fields in constructor order.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class KeyTermUiModel {
    public final String contextMeaningZh;
    public final String definitionZh;
    public final int end;
    public final String id;
    public final String lemma;
    public final String sentenceId;
    public final int start;
    public final String surface;

    /**
     * All six strings must be non-null. start and end are stored as given, with nothing here
     * checking that they fall within the surface text or the sentence, or that start is not after
     * end.
     */
    public KeyTermUiModel(String id, String sentenceId, String surface, String lemma, String definitionZh, String contextMeaningZh, int start, int end) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(lemma, "lemma");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(contextMeaningZh, "contextMeaningZh");
        this.id = id;
        this.sentenceId = sentenceId;
        this.surface = surface;
        this.lemma = lemma;
        this.definitionZh = definitionZh;
        this.contextMeaningZh = contextMeaningZh;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        // Returns false at the first differing field, comparing the strings with null-safe
        // areEqual and the two positions with ==. end is checked last, so terms that differ only
        // in end are still unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyTermUiModel)) {
            return false;
        }
        KeyTermUiModel keyTermUiModel = (KeyTermUiModel) o;
        if (!Intrinsics.areEqual(this.id, keyTermUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceId, keyTermUiModel.sentenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, keyTermUiModel.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lemma, keyTermUiModel.lemma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definitionZh, keyTermUiModel.definitionZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextMeaningZh, keyTermUiModel.contextMeaningZh)) {
            return false;
        }
        if (this.start != keyTermUiModel.start) {
            return false;
        }
        if (this.end == keyTermUiModel.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds from id times 31, folds the other strings and start through the helper calls with
        // multiplier 31, then adds Integer.hashCode(end), which is end itself, without
        // multiplying.
        int result = this.id.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.sentenceId, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.surface, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.lemma, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.definitionZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.contextMeaningZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.start, result, 31);
        return Integer.hashCode(this.end) + result;
    }

    @Override
    public final String toString() {
        // Builds the text one append at a time in constructor order; end and the closing
        // parenthesis are added by the helper call that returns the string.
        StringBuilder sb = new StringBuilder("KeyTermUiModel(id=");
        sb.append(this.id);
        sb.append(", sentenceId=");
        sb.append(this.sentenceId);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", lemma=");
        sb.append(this.lemma);
        sb.append(", definitionZh=");
        sb.append(this.definitionZh);
        sb.append(", contextMeaningZh=");
        sb.append(this.contextMeaningZh);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return android.support.v4.media.OooO00o_2.OooOOOO(sb, this.end, ")");
    }
}
