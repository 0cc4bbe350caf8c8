/*
 * Immutable entry for a keyword sidebar: a word with its lemma, phonetic, part of speech, Chinese
 * definition and context meaning, three status flags, the ids and English and Chinese text of its
 * source sentence, and a selection range. Instances come from the constructor or from copy, which
 * blends a source item with new values under a bit mask. equals, hashCode and toString each cover
 * all sixteen fields in the constructor's order, so changing any one field yields an unequal item.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWordSidebarItem {
    public final int hintIndex;
    public final String word;
    public final String lemma;
    public final String phonetic;
    public final String partOfSpeech;
    public final String definitionZh;
    public final String contextMeaningZh;
    public final boolean definitionLoading;
    public final boolean explainLoaded;
    public final boolean isInVocabulary;
    public final String sentenceId;
    public final String paragraphId;
    public final String sourceSentenceEn;
    public final String sourceSentenceZh;
    /**
     * The selection bounds are plain ints. Nothing checks that start is at most end or that either
     * lies within any text.
     */
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * Rejects null for word, phonetic, partOfSpeech, definitionZh and contextMeaningZh. lemma, the
     * two ids and the two sentence texts are not checked and may be null here.
     */
    public KeyWordSidebarItem(int hintIndex, String word, String lemma, String phonetic, String partOfSpeech, String definitionZh, String contextMeaningZh, boolean definitionLoading, boolean explainLoaded, boolean isInVocabulary, String sentenceId, String paragraphId, String sourceSentenceEn, String sourceSentenceZh, int selectionStart, int selectionEnd) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(phonetic, "phonetic");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(contextMeaningZh, "contextMeaningZh");
        this.hintIndex = hintIndex;
        this.word = word;
        this.lemma = lemma;
        this.phonetic = phonetic;
        this.partOfSpeech = partOfSpeech;
        this.definitionZh = definitionZh;
        this.contextMeaningZh = contextMeaningZh;
        this.definitionLoading = definitionLoading;
        this.explainLoaded = explainLoaded;
        this.isInVocabulary = isInVocabulary;
        this.sentenceId = sentenceId;
        this.paragraphId = paragraphId;
        this.sourceSentenceEn = sourceSentenceEn;
        this.sourceSentenceZh = sourceSentenceZh;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    // Each set bit in mask keeps the matching field of source; fields without a parameter fall back to 0 or null.
    public static KeyWordSidebarItem copy(KeyWordSidebarItem source, String newWord, String newLemma, String newPhonetic, String newPartOfSpeech, String newDefinitionZh, String newContextMeaningZh, boolean newDefinitionLoading, boolean newExplainLoaded, boolean newIsInVocabulary, int mask) {
        // Bits run from 1 through 0x8000 in constructor order, one per field. For example, mask
        // 0xFF7F with newDefinitionLoading true keeps everything from source but sets
        // definitionLoading to true. Clearing bit 1 instead resets hintIndex to 0.
        int hintIndex = (mask & 1) != 0 ? source.hintIndex : 0;
        String word;
        // For a reference field that has a parameter, a clear bit takes the new argument as it is,
        // so a null argument reaches the checks below.
        if ((mask & 2) != 0) {
            word = source.word;
        } else {
            word = newWord;
        }
        String lemma;
        if ((mask & 4) != 0) {
            lemma = source.lemma;
        } else {
            lemma = newLemma;
        }
        String phonetic;
        if ((mask & 8) != 0) {
            phonetic = source.phonetic;
        } else {
            phonetic = newPhonetic;
        }
        String partOfSpeech;
        if ((mask & 0x10) != 0) {
            partOfSpeech = source.partOfSpeech;
        } else {
            partOfSpeech = newPartOfSpeech;
        }
        String definitionZh;
        if ((mask & 0x20) != 0) {
            definitionZh = source.definitionZh;
        } else {
            definitionZh = newDefinitionZh;
        }
        String contextMeaningZh;
        if ((mask & 0x40) != 0) {
            contextMeaningZh = source.contextMeaningZh;
        } else {
            contextMeaningZh = newContextMeaningZh;
        }
        boolean definitionLoading = (mask & 0x80) != 0 ? source.definitionLoading : newDefinitionLoading;
        boolean explainLoaded = (mask & 0x100) != 0 ? source.explainLoaded : newExplainLoaded;
        boolean isInVocabulary = (mask & 0x200) != 0 ? source.isInVocabulary : newIsInVocabulary;
        // sentenceId, paragraphId and both sentence texts have no new-value parameter, so a clear
        // bit leaves them null and the checks below then reject them. Callers must therefore keep
        // bits 0x400 through 0x2000 set.
        String sentenceId;
        if ((mask & 0x400) != 0) {
            sentenceId = source.sentenceId;
        } else {
            sentenceId = null;
        }
        String paragraphId;
        if ((mask & 0x800) != 0) {
            paragraphId = source.paragraphId;
        } else {
            paragraphId = null;
        }
        String sourceSentenceEn;
        if ((mask & 0x1000) != 0) {
            sourceSentenceEn = source.sourceSentenceEn;
        } else {
            sourceSentenceEn = null;
        }
        String sourceSentenceZh;
        if ((mask & 0x2000) != 0) {
            sourceSentenceZh = source.sourceSentenceZh;
        } else {
            sourceSentenceZh = null;
        }
        // The two selection bounds also have no parameter and drop to 0 when their bit is clear.
        int selectionStart = (mask & 0x4000) != 0 ? source.selectionStart : 0;
        int selectionEnd = (mask & 0x8000) != 0 ? source.selectionEnd : 0;
        // Forces a failure on a null source even when the mask reads none of its fields.
        source.getClass();
        // Unlike the constructor, these checks also demand a non-null lemma, non-null ids and
        // non-null sentence texts, so copy cannot produce an item with those missing even though
        // the constructor can.
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(lemma, "lemma");
        Intrinsics.checkNotNullParameter(phonetic, "phonetic");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(contextMeaningZh, "contextMeaningZh");
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(sourceSentenceEn, "sourceSentenceEn");
        Intrinsics.checkNotNullParameter(sourceSentenceZh, "sourceSentenceZh");
        return new KeyWordSidebarItem(hintIndex, word, lemma, phonetic, partOfSpeech, definitionZh, contextMeaningZh, definitionLoading, explainLoaded, isInVocabulary, sentenceId, paragraphId, sourceSentenceEn, sourceSentenceZh, selectionStart, selectionEnd);
    }

    public final String getWord() {
        return word;
    }

    /**
     * Checks fields in constructor order and returns false at the first mismatch. Reference fields
     * go through areEqual, so two nulls in the same field count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyWordSidebarItem)) {
            return false;
        }
        KeyWordSidebarItem o = (KeyWordSidebarItem) other;
        int otherHintIndex = o.hintIndex;
        if (hintIndex != otherHintIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(word, o.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(lemma, o.lemma)) {
            return false;
        }
        if (!Intrinsics.areEqual(phonetic, o.phonetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(partOfSpeech, o.partOfSpeech)) {
            return false;
        }
        if (!Intrinsics.areEqual(definitionZh, o.definitionZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(contextMeaningZh, o.contextMeaningZh)) {
            return false;
        }
        if (definitionLoading != o.definitionLoading) {
            return false;
        }
        if (explainLoaded != o.explainLoaded) {
            return false;
        }
        if (isInVocabulary != o.isInVocabulary) {
            return false;
        }
        if (!Intrinsics.areEqual(sentenceId, o.sentenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(paragraphId, o.paragraphId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceSentenceEn, o.sourceSentenceEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceSentenceZh, o.sourceSentenceZh)) {
            return false;
        }
        if (selectionStart != o.selectionStart) {
            return false;
        }
        return selectionEnd == o.selectionEnd;
    }

    /**
     * Starts from hintIndex times 31. Each later field, in constructor order, is passed with the
     * running value and 31 to a helper, with separate helpers for the string, boolean and int
     * fields. The hash of selectionEnd is added last.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(hintIndex) * 31;
        int hash1 = androidx.compose.animation.OooO00o_2.OooO(word, hash, 31);
        int hash2 = androidx.compose.animation.OooO00o_2.OooO(lemma, hash1, 31);
        int hash3 = androidx.compose.animation.OooO00o_2.OooO(phonetic, hash2, 31);
        int hash4 = androidx.compose.animation.OooO00o_2.OooO(partOfSpeech, hash3, 31);
        int hash5 = androidx.compose.animation.OooO00o_2.OooO(definitionZh, hash4, 31);
        int hash6 = androidx.compose.animation.OooO00o_2.OooO(contextMeaningZh, hash5, 31);
        int hash7 = androidx.compose.animation.OooO00o_2.OooOO0O(definitionLoading, hash6, 31);
        int hash8 = androidx.compose.animation.OooO00o_2.OooOO0O(explainLoaded, hash7, 31);
        int hash9 = androidx.compose.animation.OooO00o_2.OooOO0O(isInVocabulary, hash8, 31);
        int hash10 = androidx.compose.animation.OooO00o_2.OooO(sentenceId, hash9, 31);
        int hash11 = androidx.compose.animation.OooO00o_2.OooO(paragraphId, hash10, 31);
        int hash12 = androidx.compose.animation.OooO00o_2.OooO(sourceSentenceEn, hash11, 31);
        int hash13 = androidx.compose.animation.OooO00o_2.OooO(sourceSentenceZh, hash12, 31);
        int hash14 = androidx.compose.animation.OooO00o_2.OooO0OO(selectionStart, hash13, 31);
        return Integer.hashCode(selectionEnd) + hash14;
    }

    /**
     * Appends every field by name in constructor order. The builder, selectionEnd and the closing
     * parenthesis are then handed to a helper that yields the final text.
     */
    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder("KeyWordSidebarItem(hintIndex=").append(hintIndex).append(", word=").append(word).append(", lemma=").append(lemma).append(", phonetic=").append(phonetic).append(", partOfSpeech=").append(partOfSpeech).append(", definitionZh=").append(definitionZh).append(", contextMeaningZh=").append(contextMeaningZh).append(", definitionLoading=").append(definitionLoading).append(", explainLoaded=").append(explainLoaded).append(", isInVocabulary=").append(isInVocabulary).append(", sentenceId=").append(sentenceId).append(", paragraphId=").append(paragraphId).append(", sourceSentenceEn=").append(sourceSentenceEn).append(", sourceSentenceZh=").append(sourceSentenceZh).append(", selectionStart=").append(selectionStart).append(", selectionEnd="), selectionEnd, ")");
    }
}
