/*
 * Immutable value describing one text selection and the word data shown for it, plus three flags.
 * Six strings are null-checked in the constructor, while analysisId, phoneticUk and phoneticUs may
 * be null. equals and hashCode both tolerate those three nulls. The static copy builds a new
 * instance from an original and replacement values, choosing the source of each field by one bit
 * of a mask.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class WordUiModel extends SelectionResult {
    /**
     * May be null: the constructor does not check it, and equals treats two null ids as equal.
     */
    public final String analysisId;
    public final String selectedText;
    public final String surface;
    public final String lemma;
    public final String partOfSpeech;
    /**
     * phoneticUk and phoneticUs are also unchecked in the constructor and may be null.
     */
    public final String phoneticUk;
    public final String phoneticUs;
    public final String definitionZh;
    public final String contextMeaningZh;
    /**
     * Three primitive flags with no null state; equals compares them with != and hashCode includes
     * all three.
     */
    public final boolean isInVocabulary;
    public final boolean canAddVocabulary;
    public final boolean canOpenDetail;

    public WordUiModel(String analysisId, String selectedText, String surface, String lemma, String partOfSpeech, String phoneticUk, String phoneticUs, String definitionZh, String contextMeaningZh, boolean isInVocabulary, boolean canAddVocabulary, boolean canOpenDetail) {
        // analysisId, phoneticUk and phoneticUs are skipped here, which is what allows them to be
        // null.
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(lemma, "lemma");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(contextMeaningZh, "contextMeaningZh");
        this.analysisId = analysisId;
        this.selectedText = selectedText;
        this.surface = surface;
        this.lemma = lemma;
        this.partOfSpeech = partOfSpeech;
        this.phoneticUk = phoneticUk;
        this.phoneticUs = phoneticUs;
        this.definitionZh = definitionZh;
        this.contextMeaningZh = contextMeaningZh;
        this.isInVocabulary = isInVocabulary;
        this.canAddVocabulary = canAddVocabulary;
        this.canOpenDetail = canOpenDetail;
    }

    // Each set bit of mask takes that field from original instead of the given value.
    public static WordUiModel copy(WordUiModel original, String lemma, String partOfSpeech, String phoneticUk, String phoneticUs, String definitionZh, String contextMeaningZh, boolean isInVocabulary, boolean canAddVocabulary, boolean canOpenDetail, int mask) {
        // analysisId, selectedText and surface have no parameter, so a clear bit 1, 2 or 4 leaves
        // them null. Callers therefore need bits 2 and 4 set, or the null checks below throw for
        // selectedText or surface.
        String analysisId = null;
        if ((mask & 1) != 0) {
            analysisId = original.analysisId;
        }

        String selectedText;
        if ((mask & 2) != 0) {
            selectedText = original.selectedText;
        } else {
            selectedText = null;
        }

        String surface = null;
        if ((mask & 4) != 0) {
            surface = original.surface;
        }

        // From bit 8 up, each field has a parameter and a clear bit keeps the argument. Example:
        // mask 535 (7 + 16 + 512) keeps analysisId, selectedText, surface, partOfSpeech and
        // isInVocabulary from original. It uses the passed lemma, both phonetics, definitionZh,
        // contextMeaningZh, canAddVocabulary and canOpenDetail.
        if ((mask & 8) != 0) {
            lemma = original.lemma;
        }

        if ((mask & 16) != 0) {
            partOfSpeech = original.partOfSpeech;
        }

        if ((mask & 32) != 0) {
            phoneticUk = original.phoneticUk;
        }

        if ((mask & 64) != 0) {
            phoneticUs = original.phoneticUs;
        }

        if ((mask & 128) != 0) {
            definitionZh = original.definitionZh;
        }

        if ((mask & 256) != 0) {
            contextMeaningZh = original.contextMeaningZh;
        }

        if ((mask & 512) != 0) {
            isInVocabulary = original.isInVocabulary;
        }

        if ((mask & 1024) != 0) {
            canAddVocabulary = original.canAddVocabulary;
        }

        if ((mask & 2048) != 0) {
            canOpenDetail = original.canOpenDetail;
        }

        // Dereferences original so that a null original throws here even when no mask bit read
        // from it.
        original.getClass();
        // These checks run on the chosen values, so a null replacement argument throws before any
        // instance is built. analysisId and the phonetic strings pass through unchecked.
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(lemma, "lemma");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(contextMeaningZh, "contextMeaningZh");
        // Returns a fresh instance; original is left unchanged, since every field is final.
        return new WordUiModel(analysisId, selectedText, surface, lemma, partOfSpeech, phoneticUk, phoneticUs, definitionZh, contextMeaningZh, isInVocabulary, canAddVocabulary, canOpenDetail);
    }

    @Override
    public final String toString() {
        // toString labels the type "Word", not WordUiModel, and prints null fields as "null".
        return "Word(analysisId=" + this.analysisId + ", selectedText=" + this.selectedText + ", surface=" + this.surface + ", lemma=" + this.lemma + ", partOfSpeech=" + this.partOfSpeech + ", phoneticUk=" + this.phoneticUk + ", phoneticUs=" + this.phoneticUs + ", definitionZh=" + this.definitionZh + ", contextMeaningZh=" + this.contextMeaningZh + ", isInVocabulary=" + this.isInVocabulary + ", canAddVocabulary=" + this.canAddVocabulary + ", canOpenDetail=" + this.canOpenDetail + ")";
    }

    @Override
    public final int hashCode() {
        String analysisId = this.analysisId;
        // analysisId, phoneticUk and phoneticUs get explicit null handling. Fields are folded in with multiplier
        // 31 in the order equals compares them, and the last one is added without a multiply.
        int result = (analysisId == null ? 0 : analysisId.hashCode()) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.selectedText, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.surface, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.lemma, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.partOfSpeech, result, 31);
        // A null phonetic value is hashed as an empty string, so a null and an empty phonetic hash
        // alike while equals still tells them apart. That is allowed, because only equal objects
        // must share a hash.
        result = androidx.compose.animation.OooO00o_2.OooO(this.phoneticUk == null ? "" : this.phoneticUk, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.phoneticUs == null ? "" : this.phoneticUs, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.definitionZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.contextMeaningZh, result, 31);
        // The first two flags go through a separate helper from the strings, before canOpenDetail
        // is added last.
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.isInVocabulary, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.canAddVocabulary, result, 31);
        return Boolean.hashCode(this.canOpenDetail) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WordUiModel)) {
            return false;
        } else {
            WordUiModel other = (WordUiModel)o;
            // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal.
            // That matters for analysisId, phoneticUk and phoneticUs.
            if (!Intrinsics.areEqual(this.analysisId, other.analysisId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedText, other.selectedText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.surface, other.surface)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lemma, other.lemma)) {
                return false;
            } else if (!Intrinsics.areEqual(this.partOfSpeech, other.partOfSpeech)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneticUk, other.phoneticUk)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneticUs, other.phoneticUs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.definitionZh, other.definitionZh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contextMeaningZh, other.contextMeaningZh)) {
                return false;
            } else if (this.isInVocabulary != other.isInVocabulary) {
                return false;
            } else if (this.canAddVocabulary != other.canAddVocabulary) {
                return false;
            } else {
                return this.canOpenDetail == other.canOpenDetail;
            }
        }
    }
}
