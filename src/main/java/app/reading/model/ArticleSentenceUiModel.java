/*
 * Immutable holder for one article sentence: its ids and positions, textEn and textZh, four
 * parallel audio groups (default, uk, male and ukMale), each a start, an end and a word list, plus
 * key-term ranges, paragraph-boundary flags and an optional paragraph analysis. The constructor
 * rejects null for every string and list, so paragraphAnalysis is the only field that can be null.
 * equals, hashCode and toString all walk the 22 fields in declaration order. copy$default builds a
 * changed instance, using a bit mask to pick each field from the source or from its arguments.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ArticleSentenceUiModel {
    public final String id;

    public final String paragraphId;

    public final int orderInParagraph;

    public final int globalIndex;

    public final String textEn;

    public final String textZh;

    /**
     * audioStartMs, audioEndMs and words form the default group; the uk, male and ukMale groups
     * below repeat the same start, end and word-list triple, and equals checks every group, so two
     * sentences that differ in only one group are unequal.
     */
    public final long audioStartMs;

    public final long audioEndMs;

    public final List words;

    public final long ukAudioStartMs;

    public final long ukAudioEndMs;

    public final List ukWords;

    public final long maleAudioStartMs;

    public final long maleAudioEndMs;

    public final List maleWords;

    public final long ukMaleAudioStartMs;

    public final long ukMaleAudioEndMs;

    public final List ukMaleWords;

    /**
     * Raw List like the word lists, so element types are not checked here; the constructor only
     * requires it to be non-null.
     */
    public final List keyTermRanges;

    /**
     * Both flags are stored as given; nothing in this class derives them from orderInParagraph.
     */
    public final boolean isFirstInParagraph;

    public final boolean isLastInParagraph;

    /**
     * Nullable: the constructor never checks it, and hashCode folds a null into 0.
     */
    public final ParagraphAnalysisUiModel paragraphAnalysis;

    /**
     * All nine string and list parameters are null-checked before any assignment, so a failing
     * check throws before any field is set; each list is stored as the passed reference, not
     * copied.
     */
    public ArticleSentenceUiModel(String id, String paragraphId, int orderInParagraph, int globalIndex, String textEn, String textZh, long audioStartMs, long audioEndMs, List words, long ukAudioStartMs, long ukAudioEndMs, List ukWords, long maleAudioStartMs, long maleAudioEndMs, List maleWords, long ukMaleAudioStartMs, long ukMaleAudioEndMs, List ukMaleWords, List keyTermRanges, boolean isFirstInParagraph, boolean isLastInParagraph, ParagraphAnalysisUiModel paragraphAnalysis) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(textEn, "textEn");
        Intrinsics.checkNotNullParameter(textZh, "textZh");
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(ukWords, "ukWords");
        Intrinsics.checkNotNullParameter(maleWords, "maleWords");
        Intrinsics.checkNotNullParameter(ukMaleWords, "ukMaleWords");
        Intrinsics.checkNotNullParameter(keyTermRanges, "keyTermRanges");
        this.id = id;
        this.paragraphId = paragraphId;
        this.orderInParagraph = orderInParagraph;
        this.globalIndex = globalIndex;
        this.textEn = textEn;
        this.textZh = textZh;
        this.audioStartMs = audioStartMs;
        this.audioEndMs = audioEndMs;
        this.words = words;
        this.ukAudioStartMs = ukAudioStartMs;
        this.ukAudioEndMs = ukAudioEndMs;
        this.ukWords = ukWords;
        this.maleAudioStartMs = maleAudioStartMs;
        this.maleAudioEndMs = maleAudioEndMs;
        this.maleWords = maleWords;
        this.ukMaleAudioStartMs = ukMaleAudioStartMs;
        this.ukMaleAudioEndMs = ukMaleAudioEndMs;
        this.ukMaleWords = ukMaleWords;
        this.keyTermRanges = keyTermRanges;
        this.isFirstInParagraph = isFirstInParagraph;
        this.isLastInParagraph = isLastInParagraph;
        this.paragraphAnalysis = paragraphAnalysis;
    }

    /**
     * Copies the model, taking a field from the source where its mask bit is set. Only audio timing,
     * words and paragraph analysis can be replaced; other fields whose bit is clear are left empty.
     */
    public static ArticleSentenceUiModel copy$default(ArticleSentenceUiModel source, long audioStartMs, long audioEndMs, List words, ParagraphAnalysisUiModel paragraphAnalysis, int mask) {
        // Bits 1 up to 2097152 (bit 0 to bit 21) each select one field in declaration order. A set
        // bit copies the source value. A clear bit takes the argument for the four passed fields,
        // and otherwise null, 0 or false. Example: mask 2096703 is all 22 bits (4194303) minus 64,
        // 128, 256 and 2097152. It keeps every field from source and takes audioStartMs,
        // audioEndMs, words and paragraphAnalysis from the arguments.
        String newId = (mask & 1) != 0 ? source.id : null;
        String newParagraphId = (mask & 2) != 0 ? source.paragraphId : null;
        int newOrderInParagraph = (mask & 4) != 0 ? source.orderInParagraph : 0;
        int newGlobalIndex = (mask & 8) != 0 ? source.globalIndex : 0;
        String newTextEn = (mask & 16) != 0 ? source.textEn : null;
        String newTextZh = (mask & 32) != 0 ? source.textZh : null;
        long newAudioStartMs = (mask & 64) != 0 ? source.audioStartMs : audioStartMs;
        long newAudioEndMs = (mask & 128) != 0 ? source.audioEndMs : audioEndMs;
        List newWords = (mask & 256) != 0 ? source.words : words;
        long newUkAudioStartMs = (mask & 512) != 0 ? source.ukAudioStartMs : 0L;
        long newUkAudioEndMs = (mask & 1024) != 0 ? source.ukAudioEndMs : 0L;
        List newUkWords = (mask & 2048) != 0 ? source.ukWords : null;
        long newMaleAudioStartMs = (mask & 4096) != 0 ? source.maleAudioStartMs : 0L;
        long newMaleAudioEndMs = (mask & 8192) != 0 ? source.maleAudioEndMs : 0L;
        List newMaleWords = (mask & 16384) != 0 ? source.maleWords : null;
        long newUkMaleAudioStartMs = (mask & 32768) != 0 ? source.ukMaleAudioStartMs : 0L;
        long newUkMaleAudioEndMs = (mask & 65536) != 0 ? source.ukMaleAudioEndMs : 0L;
        List newUkMaleWords = (mask & 131072) != 0 ? source.ukMaleWords : null;
        List newKeyTermRanges = (mask & 262144) != 0 ? source.keyTermRanges : null;
        boolean newIsFirstInParagraph = (mask & 524288) != 0 ? source.isFirstInParagraph : false;
        boolean newIsLastInParagraph = (mask & 1048576) != 0 ? source.isLastInParagraph : false;
        ParagraphAnalysisUiModel newParagraphAnalysis = (mask & 2097152) != 0 ? source.paragraphAnalysis : paragraphAnalysis;
        // A clear bit on id, paragraphId, textEn, textZh, ukWords, maleWords, ukMaleWords or
        // keyTermRanges leaves null here, and these checks then throw before construction. Those
        // eight bits must therefore be set, and words must be non-null whenever bit 256 is clear;
        // paragraphAnalysis is not checked and may be null.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newParagraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(newTextEn, "textEn");
        Intrinsics.checkNotNullParameter(newTextZh, "textZh");
        Intrinsics.checkNotNullParameter(newWords, "words");
        Intrinsics.checkNotNullParameter(newUkWords, "ukWords");
        Intrinsics.checkNotNullParameter(newMaleWords, "maleWords");
        Intrinsics.checkNotNullParameter(newUkMaleWords, "ukMaleWords");
        Intrinsics.checkNotNullParameter(newKeyTermRanges, "keyTermRanges");
        return new ArticleSentenceUiModel(newId, newParagraphId, newOrderInParagraph, newGlobalIndex, newTextEn, newTextZh, newAudioStartMs, newAudioEndMs, newWords, newUkAudioStartMs, newUkAudioEndMs, newUkWords, newMaleAudioStartMs, newMaleAudioEndMs, newMaleWords, newUkMaleAudioStartMs, newUkMaleAudioEndMs, newUkMaleWords, newKeyTermRanges, newIsFirstInParagraph, newIsLastInParagraph, newParagraphAnalysis);
    }

    /**
     * May return null, because paragraphAnalysis is never null-checked.
     */
    public final ParagraphAnalysisUiModel getParagraphAnalysis() {
        return this.paragraphAnalysis;
    }

    @Override
    public final boolean equals(Object o) {
        // Stops at the first differing field. Lists use their own equals, so word lists with equal
        // elements in the same order match. Intrinsics.areEqual treats two nulls as equal, which
        // matters only for paragraphAnalysis.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleSentenceUiModel)) {
            return false;
        }
        ArticleSentenceUiModel it = (ArticleSentenceUiModel) o;
        if (!Intrinsics.areEqual(this.id, it.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphId, it.paragraphId)) {
            return false;
        }
        if (this.orderInParagraph != it.orderInParagraph) {
            return false;
        }
        if (this.globalIndex != it.globalIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textEn, it.textEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textZh, it.textZh)) {
            return false;
        }
        if (this.audioStartMs != it.audioStartMs) {
            return false;
        }
        if (this.audioEndMs != it.audioEndMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, it.words)) {
            return false;
        }
        if (this.ukAudioStartMs != it.ukAudioStartMs) {
            return false;
        }
        if (this.ukAudioEndMs != it.ukAudioEndMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukWords, it.ukWords)) {
            return false;
        }
        if (this.maleAudioStartMs != it.maleAudioStartMs) {
            return false;
        }
        if (this.maleAudioEndMs != it.maleAudioEndMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maleWords, it.maleWords)) {
            return false;
        }
        if (this.ukMaleAudioStartMs != it.ukMaleAudioStartMs) {
            return false;
        }
        if (this.ukMaleAudioEndMs != it.ukMaleAudioEndMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukMaleWords, it.ukMaleWords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyTermRanges, it.keyTermRanges)) {
            return false;
        }
        if (this.isFirstInParagraph != it.isFirstInParagraph) {
            return false;
        }
        if (this.isLastInParagraph != it.isLastInParagraph) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphAnalysis, it.paragraphAnalysis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order equals checks them, so equal
        // models get equal hashes; int overflow simply wraps. The final * 31 leaves room for
        // paragraphAnalysis, which adds 0 when null since it is the one field allowed to be null.
        int result = this.id.hashCode();
        result = ((((((((((((((((((((((((((((((((((((((((result * 31) + this.paragraphId.hashCode()) * 31) + Integer.hashCode(this.orderInParagraph)) * 31) + Integer.hashCode(this.globalIndex)) * 31) + this.textEn.hashCode()) * 31) + this.textZh.hashCode()) * 31) + Long.hashCode(this.audioStartMs)) * 31) + Long.hashCode(this.audioEndMs)) * 31) + this.words.hashCode()) * 31) + Long.hashCode(this.ukAudioStartMs)) * 31) + Long.hashCode(this.ukAudioEndMs)) * 31) + this.ukWords.hashCode()) * 31) + Long.hashCode(this.maleAudioStartMs)) * 31) + Long.hashCode(this.maleAudioEndMs)) * 31) + this.maleWords.hashCode()) * 31) + Long.hashCode(this.ukMaleAudioStartMs)) * 31) + Long.hashCode(this.ukMaleAudioEndMs)) * 31) + this.ukMaleWords.hashCode()) * 31) + this.keyTermRanges.hashCode()) * 31) + Boolean.hashCode(this.isFirstInParagraph)) * 31) + Boolean.hashCode(this.isLastInParagraph)) * 31;
        ParagraphAnalysisUiModel paragraphAnalysisUiModel = this.paragraphAnalysis;
        return result + (paragraphAnalysisUiModel == null ? 0 : paragraphAnalysisUiModel.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; a null paragraphAnalysis appears
        // as the text null through string concatenation.
        return "ArticleSentenceUiModel(id=" + this.id + ", paragraphId=" + this.paragraphId + ", orderInParagraph=" + this.orderInParagraph + ", globalIndex=" + this.globalIndex + ", textEn=" + this.textEn + ", textZh=" + this.textZh + ", audioStartMs=" + this.audioStartMs + ", audioEndMs=" + this.audioEndMs + ", words=" + this.words + ", ukAudioStartMs=" + this.ukAudioStartMs + ", ukAudioEndMs=" + this.ukAudioEndMs + ", ukWords=" + this.ukWords + ", maleAudioStartMs=" + this.maleAudioStartMs + ", maleAudioEndMs=" + this.maleAudioEndMs + ", maleWords=" + this.maleWords + ", ukMaleAudioStartMs=" + this.ukMaleAudioStartMs + ", ukMaleAudioEndMs=" + this.ukMaleAudioEndMs + ", ukMaleWords=" + this.ukMaleWords + ", keyTermRanges=" + this.keyTermRanges + ", isFirstInParagraph=" + this.isFirstInParagraph + ", isLastInParagraph=" + this.isLastInParagraph + ", paragraphAnalysis=" + this.paragraphAnalysis + ')';
    }
}
