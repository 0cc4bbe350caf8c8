/*
 * Describes a saved sentence as an immutable value: an id, sentenceEn and an optional sentenceZh,
 * the article title, the selected text with a start/end pair plus a list of highlight ranges, and
 * the time it was added in epoch milliseconds. equals, hashCode and toString all use the same nine
 * fields in constructor order.
 */
package app.reading.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSentenceItemUiModel {
    public final long addedAtEpochMs;
    public final String articleTitle;
    public final int highlightEnd;
    public final List highlightRanges;
    public final String id;
    public final int highlightStart;
    public final String selectedText;
    public final String sentenceEn;
    public final String sentenceZh;

    /**
     * sentenceZh and highlightRanges are not null-checked and may be null; the other four
     * references are checked. highlightStart and highlightEnd are stored as given, with nothing
     * here checking that they lie inside selectedText or sentenceEn or that start is not after
     * end. highlightRanges is kept by reference, not copied.
     */
    public FavoriteSentenceItemUiModel(String id, String sentenceEn, String sentenceZh, String articleTitle, String selectedText, int highlightStart, int highlightEnd, List highlightRanges, long addedAtEpochMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sentenceEn, "sentenceEn");
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        this.id = id;
        this.sentenceEn = sentenceEn;
        this.sentenceZh = sentenceZh;
        this.articleTitle = articleTitle;
        this.selectedText = selectedText;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.highlightRanges = highlightRanges;
        this.addedAtEpochMs = addedAtEpochMs;
    }

    @Override
    public final boolean equals(Object o) {
        // After the identity shortcut, fields are compared in constructor order: the ints and the
        // long with ==, the rest with null-safe Intrinsics.areEqual, so two items whose sentenceZh
        // is null match on that field.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteSentenceItemUiModel)) {
            return false;
        }
        FavoriteSentenceItemUiModel favoriteSentenceItemUiModel = (FavoriteSentenceItemUiModel) o;
        if (!Intrinsics.areEqual(this.id, favoriteSentenceItemUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceEn, favoriteSentenceItemUiModel.sentenceEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceZh, favoriteSentenceItemUiModel.sentenceZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleTitle, favoriteSentenceItemUiModel.articleTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedText, favoriteSentenceItemUiModel.selectedText)) {
            return false;
        }
        if (this.highlightStart != favoriteSentenceItemUiModel.highlightStart) {
            return false;
        }
        if (this.highlightEnd != favoriteSentenceItemUiModel.highlightEnd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightRanges, favoriteSentenceItemUiModel.highlightRanges)) {
            return false;
        }
        if (this.addedAtEpochMs == favoriteSentenceItemUiModel.addedAtEpochMs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from id, which is non-null, folds the remaining fields in constructor order
        // through the helper calls with multiplier 31, and adds the timestamp's Long.hashCode last
        // without multiplying.
        int result = this.id.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.sentenceEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.sentenceZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.articleTitle, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.selectedText, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.highlightStart, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.highlightEnd, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.highlightRanges, result, 31);
        return Long.hashCode(this.addedAtEpochMs) + result;
    }

    @Override
    public final String toString() {
        // Appends every field except the last in constructor order; the timestamp and the closing
        // parenthesis are added by the helper call that returns the string.
        StringBuilder sb = new StringBuilder("FavoriteSentenceItemUiModel(id=").append(this.id).append(", sentenceEn=").append(this.sentenceEn).append(", sentenceZh=").append(this.sentenceZh).append(", articleTitle=").append(this.articleTitle).append(", selectedText=").append(this.selectedText).append(", highlightStart=").append(this.highlightStart).append(", highlightEnd=").append(this.highlightEnd).append(", highlightRanges=").append(this.highlightRanges).append(", addedAtEpochMs=");
        return android.support.v4.media.OooO00o_2.OooOOo0(sb, this.addedAtEpochMs, ")");
    }
}
