/*
 * Immutable value holding what one article needs for audio playback and display: the id, audioUrl
 * and coverUrl, both titles, sentence ranges, an expected duration, the simulate flag and the
 * category code. Its equals, hashCode and toString cover all nine fields, so two instances with
 * the same data compare equal.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


public final class PreparedArticle {
    public final String articleId;
    /**
     * Nullable: the constructor does not check it, and hashCode treats null as 0.
     */
    public final String audioUrl;
    public final String categoryCode;
    public final long expectedDurationMs;
    public final String coverUrl;
    public final boolean simulateMode;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up in equals
     * and hashCode.
     */
    public final List sentenceRanges;
    public final String titleEn;
    public final String titleZh;

    /**
     * Throws for a null articleId, titleEn, titleZh, coverUrl or categoryCode; audioUrl and
     * sentenceRanges are not checked.
     */
    public PreparedArticle(String articleId, String audioUrl, String titleEn, String titleZh, String coverUrl, ArrayList sentenceRanges, long expectedDurationMs, boolean simulateMode, String categoryCode) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleZh, "titleZh");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        this.articleId = articleId;
        this.audioUrl = audioUrl;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
        this.coverUrl = coverUrl;
        this.sentenceRanges = sentenceRanges;
        this.expectedDurationMs = expectedDurationMs;
        this.simulateMode = simulateMode;
        this.categoryCode = categoryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedArticle)) {
            return false;
        }
        PreparedArticle preparedArticle = (PreparedArticle) obj;
        // Compares field by field: sentenceRanges uses list equality, and the duration and flag
        // compare by value. Intrinsics.areEqual tolerates null on either side, which audioUrl
        // needs.
        return Intrinsics.areEqual(this.articleId, preparedArticle.articleId) && Intrinsics.areEqual(this.audioUrl, preparedArticle.audioUrl) && Intrinsics.areEqual(this.titleEn, preparedArticle.titleEn) && Intrinsics.areEqual(this.titleZh, preparedArticle.titleZh) && Intrinsics.areEqual(this.coverUrl, preparedArticle.coverUrl) && Intrinsics.areEqual(this.sentenceRanges, preparedArticle.sentenceRanges) && this.expectedDurationMs == preparedArticle.expectedDurationMs && this.simulateMode == preparedArticle.simulateMode && Intrinsics.areEqual(this.categoryCode, preparedArticle.categoryCode);
    }

    @Override
    public final int hashCode() {
        // Starts from the articleId hash times 31, adds the audioUrl hash or 0, and multiplies by
        // 31 again. The remaining fields are folded in through helper calls that take 31, and
        // categoryCode's hash is added last with no multiply. Any field added to equals must be
        // added here too.
        int hashCode = this.articleId.hashCode() * 31;
        String str = this.audioUrl;
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.titleEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.titleZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.coverUrl, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.sentenceRanges, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.expectedDurationMs, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.simulateMode, result, 31);
        return this.categoryCode.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output lists the fields in constructor order, e.g. PreparedArticle(articleId=...,
        // audioUrl=..., ...).
        StringBuilder m = new StringBuilder("PreparedArticle(articleId=");
        m.append(this.articleId);
        m.append(", audioUrl=");
        m.append(this.audioUrl);
        m.append(", titleEn=");
        m.append(this.titleEn);
        m.append(", titleZh=");
        m.append(this.titleZh);
        m.append(", coverUrl=");
        m.append(this.coverUrl);
        m.append(", sentenceRanges=");
        m.append(this.sentenceRanges);
        m.append(", expectedDurationMs=");
        m.append(this.expectedDurationMs);
        m.append(", simulateMode=");
        m.append(this.simulateMode);
        m.append(", categoryCode=");
        return android.support.v4.media.OooO00o_2.OooOOo(m, this.categoryCode, ")");
    }
}
