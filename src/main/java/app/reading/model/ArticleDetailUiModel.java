/*
 * Holds one immutable snapshot of an article for display. It covers the id and contentVersion, the
 * titleEn/titleZh pair, category, level and counts, the cover and four audio URL/duration pairs,
 * the paragraph, sentence, key-term and hint collections, and the favourite, progress, completion
 * and scroll fields. All 34 fields are public final and are set once by the constructor.
 * copy$default builds a changed snapshot from an existing one plus replacement values chosen by
 * two bit masks. equals, hashCode and toString all walk the fields in declaration order, so adding
 * a field means updating the constructor, copy$default's bit layout and all three of those
 * methods.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArticleDetailUiModel {
    /**
     * Fields are declared in the order of copy$default's mask bits. The field at position n,
     * counting from 0, is kept by bit 1<<n of mask, from id at 1 up to scrollItemIndex at
     * 0x80000000. scrollOffsetPx and publishedAt use values 1 and 2 of extraMask.
     */
    public final String id;
    public final int contentVersion;
    public final String titleEn;
    public final String titleZh;
    public final String primaryCategory;
    public final String primaryCategoryCode;
    public final String level;
    public final int sentenceCount;
    public final int wordCount;
    public final int keyWordCount;
    public final String coverUrl;
    public final String audioUrl;
    public final String audioAccent;
    /**
     * Each audio URL field is followed by its duration as a long, and the four URL/duration pairs
     * are stored, compared and hashed pair by pair in that order.
     */
    public final long audioDurationMs;
    public final String audioUrlUk;
    public final long audioDurationMsUk;
    public final String audioUrlMale;
    public final long audioDurationMsMale;
    public final String audioUrlUkMale;
    public final long audioDurationMsUkMale;
    public final float completionThreshold;
    /**
     * These are raw List and Map types, so element types are not checked here, and equality of two
     * models rests on the elements' own equals.
     */
    public final List paragraphs;
    public final List sentences;
    public final List keyTerms;
    public final List wordHints;
    public final Map examWordHints;
    public final boolean isFavorited;
    public final float progressRatio;
    public final float maxScrollRatio;
    public final boolean isCompleted;
    public final String lastParagraphId;
    /**
     * scrollItemIndex and scrollOffsetPx are the only neighbouring pair split across mask (bit
     * 0x80000000) and extraMask (value 1) in copy$default.
     */
    public final int scrollItemIndex;
    public final int scrollOffsetPx;
    public final String publishedAt;

    /**
     * Stores every argument as given, with no validation and no defensive copying. The lists and
     * the map stay shared with the caller, so later changes to them show through this model and
     * through its equals and hashCode.
     */
    public ArticleDetailUiModel(String id, int contentVersion, String titleEn, String titleZh, String primaryCategory,
            String primaryCategoryCode, String level, int sentenceCount, int wordCount, int keyWordCount,
            String coverUrl, String audioUrl, String audioAccent, long audioDurationMs, String audioUrlUk,
            long audioDurationMsUk, String audioUrlMale, long audioDurationMsMale, String audioUrlUkMale,
            long audioDurationMsUkMale, float completionThreshold, List paragraphs, List sentences, List keyTerms,
            List wordHints, Map examWordHints, boolean isFavorited, float progressRatio, float maxScrollRatio,
            boolean isCompleted, String lastParagraphId, int scrollItemIndex, int scrollOffsetPx,
            String publishedAt) {
        this.id = id;
        this.contentVersion = contentVersion;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
        this.primaryCategory = primaryCategory;
        this.primaryCategoryCode = primaryCategoryCode;
        this.level = level;
        this.sentenceCount = sentenceCount;
        this.wordCount = wordCount;
        this.keyWordCount = keyWordCount;
        this.coverUrl = coverUrl;
        this.audioUrl = audioUrl;
        this.audioAccent = audioAccent;
        this.audioDurationMs = audioDurationMs;
        this.audioUrlUk = audioUrlUk;
        this.audioDurationMsUk = audioDurationMsUk;
        this.audioUrlMale = audioUrlMale;
        this.audioDurationMsMale = audioDurationMsMale;
        this.audioUrlUkMale = audioUrlUkMale;
        this.audioDurationMsUkMale = audioDurationMsUkMale;
        this.completionThreshold = completionThreshold;
        this.paragraphs = paragraphs;
        this.sentences = sentences;
        this.keyTerms = keyTerms;
        this.wordHints = wordHints;
        this.examWordHints = examWordHints;
        this.isFavorited = isFavorited;
        this.progressRatio = progressRatio;
        this.maxScrollRatio = maxScrollRatio;
        this.isCompleted = isCompleted;
        this.lastParagraphId = lastParagraphId;
        this.scrollItemIndex = scrollItemIndex;
        this.scrollOffsetPx = scrollOffsetPx;
        this.publishedAt = publishedAt;
    }

    // Each bit of mask / extraMask set means "keep the value of source" for that property.
    public static ArticleDetailUiModel copy$default(ArticleDetailUiModel source, int contentVersion,
            int sentenceCount, int wordCount, int keyWordCount, long audioDurationMs, long audioDurationMsUk,
            long audioDurationMsMale, long audioDurationMsUkMale, float completionThreshold, ArrayList paragraphs,
            ArrayList sentences, boolean isFavorited, float progressRatio, float maxScrollRatio, boolean isCompleted,
            String lastParagraphId, int scrollItemIndex, int scrollOffsetPx, int mask, int extraMask) {
        // Builds a new model field by field in declaration order and leaves source untouched. When
        // a bit is clear, a field with a matching parameter takes the argument. Fields with no
        // parameter become null: id, titleEn, titleZh, primaryCategory, primaryCategoryCode,
        // level, coverUrl, audioUrl, audioAccent, the three other audio URLs, keyTerms, wordHints,
        // examWordHints and publishedAt. Example: mask 0xFBFFFFFF (every bit but 0x4000000) with
        // extraMask 3 copies everything from source except isFavorited, which takes the argument.
        String newId = (mask & 1) != 0 ? source.id : null;
        // contentVersion, sentenceCount and isFavorited overwrite their own parameter variables
        // instead of using a new local; the value passed on is the same either way.
        if ((mask & 2) != 0) {
            contentVersion = source.contentVersion;
        }
        String newTitleEn = (mask & 4) != 0 ? source.titleEn : null;
        String newTitleZh = (mask & 8) != 0 ? source.titleZh : null;
        String newPrimaryCategory = (mask & 0x10) != 0 ? source.primaryCategory : null;
        String newPrimaryCategoryCode = (mask & 0x20) != 0 ? source.primaryCategoryCode : null;
        String newLevel = (mask & 0x40) != 0 ? source.level : null;
        if ((mask & 0x80) != 0) {
            sentenceCount = source.sentenceCount;
        }
        int newWordCount = (mask & 0x100) != 0 ? source.wordCount : wordCount;
        int newKeyWordCount = (mask & 0x200) != 0 ? source.keyWordCount : keyWordCount;
        String newCoverUrl = (mask & 0x400) != 0 ? source.coverUrl : null;
        String newAudioUrl = (mask & 0x800) != 0 ? source.audioUrl : null;
        String newAudioAccent = (mask & 0x1000) != 0 ? source.audioAccent : null;
        long newAudioDurationMs = (mask & 0x2000) != 0 ? source.audioDurationMs : audioDurationMs;
        String newAudioUrlUk = (mask & 0x4000) != 0 ? source.audioUrlUk : null;
        long newAudioDurationMsUk = (mask & 0x8000) != 0 ? source.audioDurationMsUk : audioDurationMsUk;
        String newAudioUrlMale = (mask & 0x10000) != 0 ? source.audioUrlMale : null;
        long newAudioDurationMsMale = (mask & 0x20000) != 0 ? source.audioDurationMsMale : audioDurationMsMale;
        String newAudioUrlUkMale = (mask & 0x40000) != 0 ? source.audioUrlUkMale : null;
        long newAudioDurationMsUkMale = (mask & 0x80000) != 0 ? source.audioDurationMsUkMale : audioDurationMsUkMale;
        float newCompletionThreshold = (mask & 0x100000) != 0 ? source.completionThreshold : completionThreshold;
        // paragraphs and sentences arrive as ArrayList but are stored as List. With the bit set,
        // the source's lists are shared by reference rather than copied.
        List newParagraphs = (mask & 0x200000) != 0 ? source.paragraphs : paragraphs;
        List newSentences = (mask & 0x400000) != 0 ? source.sentences : sentences;
        List newKeyTerms = (mask & 0x800000) != 0 ? source.keyTerms : null;
        List newWordHints = (mask & 0x1000000) != 0 ? source.wordHints : null;
        Map newExamWordHints = (mask & 0x2000000) != 0 ? source.examWordHints : null;
        if ((mask & 0x4000000) != 0) {
            isFavorited = source.isFavorited;
        }
        float newProgressRatio = (mask & 0x8000000) != 0 ? source.progressRatio : progressRatio;
        float newMaxScrollRatio = (mask & 0x10000000) != 0 ? source.maxScrollRatio : maxScrollRatio;
        boolean newIsCompleted = (mask & 0x20000000) != 0 ? source.isCompleted : isCompleted;
        String newLastParagraphId = (mask & 0x40000000) != 0 ? source.lastParagraphId : lastParagraphId;
        // 0x80000000 is the int sign bit, so mask & 0x80000000 is negative when the bit is set;
        // the != 0 test still reads it correctly.
        int newScrollItemIndex = (mask & 0x80000000) != 0 ? source.scrollItemIndex : scrollItemIndex;
        // All 32 bits of mask are taken, so the last two fields are governed by extraMask values 1
        // and 2.
        int newScrollOffsetPx = (extraMask & 1) != 0 ? source.scrollOffsetPx : scrollOffsetPx;
        String newPublishedAt = (extraMask & 2) != 0 ? source.publishedAt : null;
        // Arguments must follow the constructor's parameter order exactly. Swapping two of the
        // same type, such as the long durations, would still compile but put values in the wrong
        // fields.
        return new ArticleDetailUiModel(newId, contentVersion, newTitleEn, newTitleZh, newPrimaryCategory,
                newPrimaryCategoryCode, newLevel, sentenceCount, newWordCount, newKeyWordCount, newCoverUrl,
                newAudioUrl, newAudioAccent, newAudioDurationMs, newAudioUrlUk, newAudioDurationMsUk, newAudioUrlMale,
                newAudioDurationMsMale, newAudioUrlUkMale, newAudioDurationMsUkMale, newCompletionThreshold,
                newParagraphs, newSentences, newKeyTerms, newWordHints, newExamWordHints, isFavorited,
                newProgressRatio, newMaxScrollRatio, newIsCompleted, newLastParagraphId, newScrollItemIndex,
                newScrollOffsetPx, newPublishedAt);
    }

    public final int getContentVersion() {
        return contentVersion;
    }

    /**
     * Returns id under the name articleId; the neighbouring getters return the field of matching
     * name.
     */
    public final String getArticleId() {
        return id;
    }

    public final float getProgressRatio() {
        return progressRatio;
    }

    public final int getScrollOffsetPx() {
        return scrollOffsetPx;
    }

    public final int getScrollItemIndex() {
        return scrollItemIndex;
    }

    /**
     * Checks identity first, then type, then all 34 fields in declaration order, returning false
     * at the first mismatch. Object fields go through Intrinsics.areEqual, which is null-safe, so
     * two nulls match, and the list and map fields compare by their own equals. Float fields use
     * Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof ArticleDetailUiModel)) {
            return false;
        }
        ArticleDetailUiModel model = (ArticleDetailUiModel) other;
        if (!Intrinsics.areEqual(id, model.id)) {
            return false;
        }
        if (contentVersion != model.contentVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(titleEn, model.titleEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleZh, model.titleZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryCategory, model.primaryCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryCategoryCode, model.primaryCategoryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(level, model.level)) {
            return false;
        }
        if (sentenceCount != model.sentenceCount) {
            return false;
        }
        if (wordCount != model.wordCount) {
            return false;
        }
        if (keyWordCount != model.keyWordCount) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, model.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioUrl, model.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioAccent, model.audioAccent)) {
            return false;
        }
        if (audioDurationMs != model.audioDurationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(audioUrlUk, model.audioUrlUk)) {
            return false;
        }
        if (audioDurationMsUk != model.audioDurationMsUk) {
            return false;
        }
        if (!Intrinsics.areEqual(audioUrlMale, model.audioUrlMale)) {
            return false;
        }
        if (audioDurationMsMale != model.audioDurationMsMale) {
            return false;
        }
        if (!Intrinsics.areEqual(audioUrlUkMale, model.audioUrlUkMale)) {
            return false;
        }
        if (audioDurationMsUkMale != model.audioDurationMsUkMale) {
            return false;
        }
        if (Float.compare(completionThreshold, model.completionThreshold) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(paragraphs, model.paragraphs)) {
            return false;
        }
        if (!Intrinsics.areEqual(sentences, model.sentences)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyTerms, model.keyTerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(wordHints, model.wordHints)) {
            return false;
        }
        if (!Intrinsics.areEqual(examWordHints, model.examWordHints)) {
            return false;
        }
        if (isFavorited != model.isFavorited) {
            return false;
        }
        if (Float.compare(progressRatio, model.progressRatio) != 0) {
            return false;
        }
        if (Float.compare(maxScrollRatio, model.maxScrollRatio) != 0) {
            return false;
        }
        if (isCompleted != model.isCompleted) {
            return false;
        }
        if (!Intrinsics.areEqual(lastParagraphId, model.lastParagraphId)) {
            return false;
        }
        if (scrollItemIndex != model.scrollItemIndex) {
            return false;
        }
        if (scrollOffsetPx != model.scrollOffsetPx) {
            return false;
        }
        return Intrinsics.areEqual(publishedAt, model.publishedAt);
    }

    /**
     * Accumulates a 31-based hash over the same fields as equals, in the same order, so equal
     * models hash alike. Each inline step adds the field's hash, or 0 for null, and multiplies by
     * 31; the final step adds publishedAt's hash without multiplying. id, examWordHints and
     * publishedAt are hashed without a null check, so hashing needs them non-null.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(contentVersion, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(titleEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(titleZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(primaryCategory, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(primaryCategoryCode, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(level, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(sentenceCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(wordCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(keyWordCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(coverUrl, result, 31);
        // With a running value r, a null audioUrl gives r*31 and a non-null one gives (r +
        // audioUrl.hashCode())*31; int overflow wraps silently, which is harmless for a hash.
        result = (result + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(audioAccent, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(audioDurationMs, result, 31);
        result = (result + (audioUrlUk == null ? 0 : audioUrlUk.hashCode())) * 31;
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(audioDurationMsUk, result, 31);
        result = (result + (audioUrlMale == null ? 0 : audioUrlMale.hashCode())) * 31;
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(audioDurationMsMale, result, 31);
        result = (result + (audioUrlUkMale == null ? 0 : audioUrlUkMale.hashCode())) * 31;
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(audioDurationMsUkMale, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0O0(completionThreshold, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(paragraphs, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(sentences, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(keyTerms, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(wordHints, result, 31);
        result = (examWordHints.hashCode() + result) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(isFavorited, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0O0(progressRatio, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0O0(maxScrollRatio, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0O(isCompleted, result, 31);
        result = (result + (lastParagraphId == null ? 0 : lastParagraphId.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(scrollItemIndex, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(scrollOffsetPx, result, 31);
        return publishedAt.hashCode() + result;
    }

    /**
     * Lists every field as name=value in declaration order inside ArticleDetailUiModel(...). The
     * builder, publishedAt and the closing parenthesis are handed to a helper whose String result
     * is returned. Lists and the map print through their own toString.
     */
    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ArticleDetailUiModel(id=").append(id)
                .append(", contentVersion=").append(contentVersion).append(", titleEn=").append(titleEn)
                .append(", titleZh=").append(titleZh).append(", primaryCategory=").append(primaryCategory)
                .append(", primaryCategoryCode=").append(primaryCategoryCode).append(", level=").append(level)
                .append(", sentenceCount=").append(sentenceCount).append(", wordCount=").append(wordCount)
                .append(", keyWordCount=").append(keyWordCount).append(", coverUrl=").append(coverUrl)
                .append(", audioUrl=").append(audioUrl).append(", audioAccent=").append(audioAccent)
                .append(", audioDurationMs=").append(audioDurationMs).append(", audioUrlUk=").append(audioUrlUk)
                .append(", audioDurationMsUk=").append(audioDurationMsUk).append(", audioUrlMale=")
                .append(audioUrlMale).append(", audioDurationMsMale=").append(audioDurationMsMale)
                .append(", audioUrlUkMale=").append(audioUrlUkMale).append(", audioDurationMsUkMale=")
                .append(audioDurationMsUkMale).append(", completionThreshold=").append(completionThreshold)
                .append(", paragraphs=").append(paragraphs).append(", sentences=").append(sentences)
                .append(", keyTerms=").append(keyTerms).append(", wordHints=").append(wordHints)
                .append(", examWordHints=").append(examWordHints).append(", isFavorited=").append(isFavorited)
                .append(", progressRatio=").append(progressRatio).append(", maxScrollRatio=").append(maxScrollRatio)
                .append(", isCompleted=").append(isCompleted).append(", lastParagraphId=").append(lastParagraphId)
                .append(", scrollItemIndex=").append(scrollItemIndex).append(", scrollOffsetPx=")
                .append(scrollOffsetPx).append(", publishedAt="), publishedAt, ")");
    }
}
