/*
 * Immutable analysis record for one paragraph. It holds an id, a sentence index, textEn and
 * textZh, five lists of analysis items and an optional background note. The only constructor takes
 * a bitmask that replaces selected arguments with defaults, so callers can pass placeholders for
 * fields they lack. Equality, hashing and the string form cover all ten fields, and only the note
 * may be null.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ParagraphAnalysisUiModel {
    public final String paragraphId;
    public final int sentenceIndex;
    public final String textEn;
    public final String textZh;
    public final List structureItems;
    public final List keyTermItems;
    public final List expressionItems;
    public final List grammarItems;
    public final List collocationItems;
    public final String backgroundNote;

    /**
     * Each set mask bit overrides its argument with a default, whatever was passed. Bit 2 sets
     * sentenceIndex to -1, and bits 4 and 8 set textEn and textZh to an empty string. Bits 16, 32,
     * 64, 128 and 256 replace the five lists, in parameter order, with EmptyList. Bit 512 sets the
     * note to null. Bit 1 is never read, so paragraphId is always used as given. For example, mask
     * 1022 keeps only paragraphId.
     */
    public ParagraphAnalysisUiModel(String paragraphId, int sentenceIndex, String textEn, String textZh, List structure, List keyTerm, List expression, List grammar, List collocation, String note, int mask) {
        List<?> structureItems = structure;
        List<?> keyTermItems = keyTerm;
        List<?> expressionItems = expression;
        List<?> grammarItems = grammar;
        List<?> collocationItems = collocation;
        if ((mask & 2) != 0) {
            sentenceIndex = -1;
        }
        if ((mask & 4) != 0) {
            textEn = "";
        }
        if ((mask & 8) != 0) {
            textZh = "";
        }
        int i2 = mask & 16;
        // One EmptyList.INSTANCE serves every defaulted list. Defaulted lists are therefore the
        // same object across instances and compare equal.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (i2 != 0) {
            structureItems = emptyList;
        }
        if ((mask & 32) != 0) {
            keyTermItems = emptyList;
        }
        if ((mask & 64) != 0) {
            expressionItems = emptyList;
        }
        if ((mask & 128) != 0) {
            grammarItems = emptyList;
        }
        if ((mask & 256) != 0) {
            collocationItems = emptyList;
        }
        // These checks run after the defaults are applied. A null textEn or textZh therefore
        // passes when its mask bit is set, because the default has already replaced it.
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(textEn, "textEn");
        Intrinsics.checkNotNullParameter(textZh, "textZh");
        Intrinsics.checkNotNullParameter(grammarItems, "grammarItems");
        Intrinsics.checkNotNullParameter(collocationItems, "collocationItems");
        // backgroundNote may legitimately stay null. hashCode maps null to 0, and equals handles
        // it through areEqual.
        String note1 = (mask & 512) != 0 ? null : note;
        this.paragraphId = paragraphId;
        this.sentenceIndex = sentenceIndex;
        this.textEn = textEn;
        this.textZh = textZh;
        this.structureItems = structureItems;
        this.keyTermItems = keyTermItems;
        this.expressionItems = expressionItems;
        this.grammarItems = grammarItems;
        this.collocationItems = collocationItems;
        this.backgroundNote = note1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphAnalysisUiModel)) {
            return false;
        }
        ParagraphAnalysisUiModel other = (ParagraphAnalysisUiModel) o;
        String s = other.paragraphId;
        if (!Intrinsics.areEqual(this.paragraphId, s)) {
            return false;
        }
        // sentenceIndex is compared as a primitive int, so the -1 default matches only another -1.
        if (this.sentenceIndex != other.sentenceIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textEn, other.textEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textZh, other.textZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structureItems, other.structureItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyTermItems, other.keyTermItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expressionItems, other.expressionItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grammarItems, other.grammarItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collocationItems, other.collocationItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundNote, other.backgroundNote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from paragraphId times 31 and folds each later field in
        // declaration order through OooO00o_2 helpers with 31. A null backgroundNote adds 0 at the
        // end.
        int i = this.paragraphId.hashCode() * 31;
        int i3 = androidx.compose.animation.OooO00o_2.OooO0OO(this.sentenceIndex, i, 31);
        int i5 = androidx.compose.animation.OooO00o_2.OooO(this.textEn, i3, 31);
        int i7 = androidx.compose.animation.OooO00o_2.OooO(this.textZh, i5, 31);
        int i9 = androidx.compose.animation.OooO00o_2.OooOO0(this.structureItems, i7, 31);
        int i11 = androidx.compose.animation.OooO00o_2.OooOO0(this.keyTermItems, i9, 31);
        int i13 = androidx.compose.animation.OooO00o_2.OooOO0(this.expressionItems, i11, 31);
        int i15 = androidx.compose.animation.OooO00o_2.OooOO0(this.grammarItems, i13, 31);
        int i17 = androidx.compose.animation.OooO00o_2.OooOO0(this.collocationItems, i15, 31);
        String note = this.backgroundNote;
        int i18 = i17 + (note == null ? 0 : note.hashCode());
        return i18;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The builder, the note and the closing parenthesis are handed to
        // android.support.v4.media.OooO00o_2.OooOOo, and its result is returned.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ParagraphAnalysisUiModel(paragraphId=").append(this.paragraphId).append(", sentenceIndex=").append(this.sentenceIndex).append(", textEn=").append(this.textEn).append(", textZh=").append(this.textZh).append(", structureItems=").append(this.structureItems).append(", keyTermItems=").append(this.keyTermItems).append(", expressionItems=").append(this.expressionItems).append(", grammarItems=").append(this.grammarItems).append(", collocationItems=").append(this.collocationItems).append(", backgroundNote="), this.backgroundNote, ")");
    }
}
