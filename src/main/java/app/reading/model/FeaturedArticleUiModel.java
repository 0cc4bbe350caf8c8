/*
 * Holds the card data for one featured article: identity and content version, image, category and
 * level tags, English and Chinese titles, sentence, minute and word counts, an accent label,
 * reading state, favourite flag, progress ratio and publish text. All fifteen fields are set once
 * in the constructor. getReadStateLabel turns the reading state into a button caption, and equals,
 * hashCode and toString each cover every field in constructor order.
 */
package app.reading.model;

import app.http.headers.SdkException;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedArticleUiModel {
    public final String accentLabel;
    public final String categoryTag;
    /**
     * Compared and hashed like any other field, so two cards with the same id but different
     * contentVersion are unequal.
     */
    public final int contentVersion;
    public final String imageUrl;
    public final String id;
    public final boolean isFavorited;
    public final String levelTag;
    /**
     * Stored as given; the constructor does not clamp it to any range.
     */
    public final float progressRatio;
    public final String publishedAt;
    public final ReadState readState;
    public final int readMinutes;
    public final int sentenceCount;
    public final String titleEn;
    public final String titleZh;
    public final int wordCount;

    /**
     * Every reference parameter is null-checked, so all String fields and readState are non-null
     * afterwards. hashCode and getReadStateLabel rely on this because they call methods on those
     * fields directly.
     */
    public FeaturedArticleUiModel(String id, int contentVersion, String imageUrl, String categoryTag, String levelTag, String titleEn, String titleZh, int sentenceCount, int readMinutes, int wordCount, String accentLabel, ReadState readState, boolean isFavorited, float progressRatio, String publishedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(categoryTag, "categoryTag");
        Intrinsics.checkNotNullParameter(levelTag, "levelTag");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleZh, "titleZh");
        Intrinsics.checkNotNullParameter(accentLabel, "accentLabel");
        Intrinsics.checkNotNullParameter(readState, "readState");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        this.id = id;
        this.contentVersion = contentVersion;
        this.imageUrl = imageUrl;
        this.categoryTag = categoryTag;
        this.levelTag = levelTag;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
        this.sentenceCount = sentenceCount;
        this.readMinutes = readMinutes;
        this.wordCount = wordCount;
        this.accentLabel = accentLabel;
        this.readState = readState;
        this.isFavorited = isFavorited;
        this.progressRatio = progressRatio;
        this.publishedAt = publishedAt;
    }

    /**
     * UNREAD gets the "start reading" caption, while IN_PROGRESS and COMPLETED share "continue
     * reading", so a finished article still offers to continue. Any other value reaches the
     * default branch and throws SdkException, so a constant added to ReadState without a case here
     * would throw when this is called.
     */
    public final String getReadStateLabel() {
        switch (this.readState) {
            case UNREAD:
                return "开始阅读";
            case IN_PROGRESS:
                return "继续阅读";
            case COMPLETED:
                return "继续阅读";
            default:
                throw new SdkException();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeaturedArticleUiModel)) {
            return false;
        }
        FeaturedArticleUiModel featuredArticleUiModel = (FeaturedArticleUiModel) o;
        if (!Intrinsics.areEqual(this.id, featuredArticleUiModel.id)) {
            return false;
        }
        if (this.contentVersion != featuredArticleUiModel.contentVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, featuredArticleUiModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryTag, featuredArticleUiModel.categoryTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelTag, featuredArticleUiModel.levelTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleEn, featuredArticleUiModel.titleEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleZh, featuredArticleUiModel.titleZh)) {
            return false;
        }
        if (this.sentenceCount != featuredArticleUiModel.sentenceCount) {
            return false;
        }
        if (this.readMinutes != featuredArticleUiModel.readMinutes) {
            return false;
        }
        if (this.wordCount != featuredArticleUiModel.wordCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accentLabel, featuredArticleUiModel.accentLabel)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough.
        if (this.readState != featuredArticleUiModel.readState) {
            return false;
        }
        if (this.isFavorited != featuredArticleUiModel.isFavorited) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN matches NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.progressRatio, featuredArticleUiModel.progressRatio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedAt, featuredArticleUiModel.publishedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.contentVersion, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.imageUrl, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.categoryTag, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.levelTag, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.titleEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.titleZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.sentenceCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.readMinutes, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.wordCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.accentLabel, result, 31);
        // readState is folded inline: its hash is added and the sum is multiplied by 31 before the
        // flag and ratio are folded in.
        result = (this.readState.hashCode() + result) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.isFavorited, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0O0(this.progressRatio, result, 31);
        // The publishedAt hash is added last, with no trailing multiply.
        return this.publishedAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Appends every field except publishedAt in constructor order; publishedAt and the closing
        // parenthesis are added by the helper call on the next line.
        StringBuilder sb = new StringBuilder("FeaturedArticleUiModel(id=").append(this.id).append(", contentVersion=").append(this.contentVersion).append(", imageUrl=").append(this.imageUrl).append(", categoryTag=").append(this.categoryTag).append(", levelTag=").append(this.levelTag).append(", titleEn=").append(this.titleEn).append(", titleZh=").append(this.titleZh).append(", sentenceCount=").append(this.sentenceCount).append(", readMinutes=").append(this.readMinutes).append(", wordCount=").append(this.wordCount).append(", accentLabel=").append(this.accentLabel).append(", readState=").append(this.readState).append(", isFavorited=").append(this.isFavorited).append(", progressRatio=").append(this.progressRatio).append(", publishedAt=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.publishedAt, ")");
    }
}
