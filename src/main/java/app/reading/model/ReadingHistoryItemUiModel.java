/*
 * Immutable record of one article view: five required strings (articleId, title, category, level
 * and imageUrl) and a viewedAtEpochMs timestamp. It provides value equality, hashing and a
 * readable toString over all six fields.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingHistoryItemUiModel {
    public final String articleId;

    public final String title;

    public final String category;

    public final String level;

    public final String imageUrl;

    public final long viewedAtEpochMs;

    /**
     * Takes viewedAtEpochMs first although that field is declared last, so callers must pass it in
     * that position. Each string parameter is null-checked and throws on null. The timestamp has
     * no range check, so 0 and negative values are accepted.
     */
    public ReadingHistoryItemUiModel(long viewedAtEpochMs, String articleId, String title, String category, String level, String imageUrl) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.articleId = articleId;
        this.title = title;
        this.category = category;
        this.level = level;
        this.imageUrl = imageUrl;
        this.viewedAtEpochMs = viewedAtEpochMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadingHistoryItemUiModel)) {
            return false;
        }
        ReadingHistoryItemUiModel it = (ReadingHistoryItemUiModel) o;
        if (!Intrinsics.areEqual(this.articleId, it.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, it.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, it.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, it.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, it.imageUrl)) {
            return false;
        }
        if (this.viewedAtEpochMs != it.viewedAtEpochMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step.
        // No null guard is needed because the constructor forbids null strings.
        return (((((((((this.articleId.hashCode() * 31) + this.title.hashCode()) * 31) + this.category.hashCode()) * 31) + this.level.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Long.hashCode(this.viewedAtEpochMs);
    }

    @Override
    public final String toString() {
        return "ReadingHistoryItemUiModel(articleId=" + this.articleId + ", title=" + this.title + ", category=" + this.category + ", level=" + this.level + ", imageUrl=" + this.imageUrl + ", viewedAtEpochMs=" + this.viewedAtEpochMs + ')';
    }
}
