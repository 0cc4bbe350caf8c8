/*
 * Immutable row data for one entry in an article list. Eight strings are required to be non-null,
 * and two counts, sentenceCount and readMinutes, accept any int. equals, hashCode and toString
 * each walk all ten fields in the constructor's order, so adding or removing a field means
 * updating all three to keep them consistent. Nothing here parses date, level or type; they are
 * kept as the caller's strings.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleListItemUiModel {
    public final String category;
    public final String date;
    public final String id;
    public final String imageUrl;
    public final String level;
    /**
     * Neither count is range-checked, so zero or negative values are stored unchanged.
     */
    public final int readMinutes;
    public final int sentenceCount;
    public final String title;
    public final String titleEn;
    public final String type;

    /**
     * The eight string checks run from id to titleEn, and the first null stops construction with
     * an exception naming that parameter. The two ints need no check.
     */
    public ArticleListItemUiModel(String id, String title, String date, String category, String level, String type, String imageUrl, String titleEn, int sentenceCount, int readMinutes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        this.id = id;
        this.title = title;
        this.date = date;
        this.category = category;
        this.level = level;
        this.type = type;
        this.imageUrl = imageUrl;
        this.titleEn = titleEn;
        this.sentenceCount = sentenceCount;
        this.readMinutes = readMinutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleListItemUiModel)) {
            return false;
        }
        ArticleListItemUiModel articleListItemUiModel = (ArticleListItemUiModel) other;
        // Strings compare by value and the two counts with !=, stopping at the first difference.
        // Two items are equal only if all ten values match, so the same id with a different title
        // still counts as a different item.
        if (!Intrinsics.areEqual(this.id, articleListItemUiModel.id) || !Intrinsics.areEqual(this.title, articleListItemUiModel.title) || !Intrinsics.areEqual(this.date, articleListItemUiModel.date) || !Intrinsics.areEqual(this.category, articleListItemUiModel.category) || !Intrinsics.areEqual(this.level, articleListItemUiModel.level) || !Intrinsics.areEqual(this.type, articleListItemUiModel.type) || !Intrinsics.areEqual(this.imageUrl, articleListItemUiModel.imageUrl) || !Intrinsics.areEqual(this.titleEn, articleListItemUiModel.titleEn) || this.sentenceCount != articleListItemUiModel.sentenceCount || this.readMinutes != articleListItemUiModel.readMinutes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins with id.hashCode() * 31. It folds title through titleEn with the string helper
        // and sentenceCount with the int helper, each given 31. Finally it adds
        // Integer.hashCode(readMinutes), which is readMinutes itself, so a value of 5 adds 5.
        return Integer.hashCode(this.readMinutes) + androidx.compose.animation.OooO00o_2.OooO0OO(this.sentenceCount, androidx.compose.animation.OooO00o_2.OooO(this.titleEn, androidx.compose.animation.OooO00o_2.OooO(this.imageUrl, androidx.compose.animation.OooO00o_2.OooO(this.type, androidx.compose.animation.OooO00o_2.OooO(this.level, androidx.compose.animation.OooO00o_2.OooO(this.category, androidx.compose.animation.OooO00o_2.OooO(this.date, androidx.compose.animation.OooO00o_2.OooO(this.title, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the label text field by field with a StringBuilder. readMinutes and the closing
        // parenthesis are handed to the helper together with the builder instead of being appended
        // here.
        return android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder("ArticleListItemUiModel(id=").append(this.id).append(", title=").append(this.title).append(", date=").append(this.date).append(", category=").append(this.category).append(", level=").append(this.level).append(", type=").append(this.type).append(", imageUrl=").append(this.imageUrl).append(", titleEn=").append(this.titleEn).append(", sentenceCount=").append(this.sentenceCount).append(", readMinutes="), this.readMinutes, ")");
    }
}
