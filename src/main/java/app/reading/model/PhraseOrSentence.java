/*
 * Selection result for a phrase or sentence, holding the selected text, translationZh,
 * briefExplanationZh, a structure label and three flags about favoriting and opening detail. It
 * extends SelectionResult, so it can be stored as SelectionPanelState.result and take part in that
 * state's equality. equals, hashCode and toString all walk the same eight fields in the same
 * order, so a field added to one of them has to be added to all three.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimationHelpers;

public final class PhraseOrSentence extends SelectionResult {
    /**
     * This is the only nullable field: the constructor leaves it unchecked, and hashCode maps null
     * to 0.
     */
    public final String analysisId;
    public final String selectedText;
    public final String translationZh;
    public final String briefExplanationZh;
    public final String structureLabel;
    /**
     * The three flags are independent, and each takes part in equality, so flipping isFavorited
     * alone yields an instance unequal to the previous one.
     */
    public final boolean isFavorited;
    public final boolean canFavoriteExample;
    public final boolean canOpenDetail;

    public PhraseOrSentence(String analysisId, String selectedText, String translationZh, String briefExplanationZh, String structureLabel, boolean isFavorited, boolean canFavoriteExample, boolean canOpenDetail) {
        super();
        // Four of the five strings are required; analysisId is left unchecked.
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        Intrinsics.checkNotNullParameter(translationZh, "translationZh");
        Intrinsics.checkNotNullParameter(briefExplanationZh, "briefExplanationZh");
        Intrinsics.checkNotNullParameter(structureLabel, "structureLabel");

        this.analysisId = analysisId;
        this.selectedText = selectedText;
        this.translationZh = translationZh;
        this.briefExplanationZh = briefExplanationZh;
        this.structureLabel = structureLabel;
        this.isFavorited = isFavorited;
        this.canFavoriteExample = canFavoriteExample;
        this.canOpenDetail = canOpenDetail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PhraseOrSentence)) {
            return false;
        }

        PhraseOrSentence phraseOrSentence = (PhraseOrSentence)o;
        // analysisId may be null on either side: Intrinsics.areEqual returns true when both are
        // null and false when only one is.
        if (!Intrinsics.areEqual(this.analysisId, phraseOrSentence.analysisId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.selectedText, phraseOrSentence.selectedText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.translationZh, phraseOrSentence.translationZh)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.briefExplanationZh, phraseOrSentence.briefExplanationZh)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.structureLabel, phraseOrSentence.structureLabel)) {
            return false;
        }

        if (this.isFavorited != phraseOrSentence.isFavorited) {
            return false;
        }

        if (this.canFavoriteExample != phraseOrSentence.canFavoriteExample) {
            return false;
        }

        return this.canOpenDetail == phraseOrSentence.canOpenDetail;
    }

    @Override
    public final int hashCode() {
        String id = this.analysisId;
        // A null analysisId contributes 0, so the hash starts at 0 * 31 = 0 before the other
        // fields are combined in.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        hash = AnimationHelpers.hashString(this.selectedText, hash, 31);
        hash = AnimationHelpers.hashString(this.translationZh, hash, 31);
        hash = AnimationHelpers.hashString(this.briefExplanationZh, hash, 31);
        hash = AnimationHelpers.hashString(this.structureLabel, hash, 31);
        hash = AnimationHelpers.hashBoolean(this.isFavorited, hash, 31);
        hash = AnimationHelpers.hashBoolean(this.canFavoriteExample, hash, 31);
        // The last field's hash is added without a multiply, following the same pattern as the
        // other models.
        return java.lang.Boolean.hashCode(this.canOpenDetail) + hash;
    }

    @Override
    public final String toString() {
        // Every field is printed, including both text fields, so logging an instance writes out
        // the full analysis text.
        StringBuilder builder = new StringBuilder("PhraseOrSentence(analysisId=");
        builder.append(this.analysisId);
        builder.append(", selectedText=");
        builder.append(this.selectedText);
        builder.append(", translationZh=");
        builder.append(this.translationZh);
        builder.append(", briefExplanationZh=");
        builder.append(this.briefExplanationZh);
        builder.append(", structureLabel=");
        builder.append(this.structureLabel);
        builder.append(", isFavorited=");
        builder.append(this.isFavorited);
        builder.append(", canFavoriteExample=");
        builder.append(this.canFavoriteExample);
        builder.append(", canOpenDetail=");
        builder.append(this.canOpenDetail);
        builder.append(")");
        return builder.toString();
    }
}
