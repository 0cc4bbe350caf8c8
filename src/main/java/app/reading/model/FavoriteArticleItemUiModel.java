/*
 * Holds the display values for one favorite article entry as six final strings with value-based
 * equals, hashCode and toString. The constructor rejects null for five of them and lets statusText
 * stay null. Equality compares all six in declaration order, treating two null statusText values
 * as equal.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteArticleItemUiModel {
    public final String articleId;
    public final String categoryTag;
    public final String levelTag;
    public final String title;
    /**
     * The only nullable field; the constructor does not check it.
     */
    public final String statusText;
    public final String coverUrl;

    /**
     * Every check runs before any field is stored, and coverUrl is required, so an entry without a
     * cover still needs a non-null string there.
     */
    public FavoriteArticleItemUiModel(String articleId, String categoryTag, String levelTag, String title, String statusText, String coverUrl) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(categoryTag, "categoryTag");
        Intrinsics.checkNotNullParameter(levelTag, "levelTag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        this.articleId = articleId;
        this.categoryTag = categoryTag;
        this.levelTag = levelTag;
        this.title = title;
        this.statusText = statusText;
        this.coverUrl = coverUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteArticleItemUiModel)) {
            return false;
        }
        FavoriteArticleItemUiModel favoriteArticleItemUiModel = (FavoriteArticleItemUiModel) obj;
        if (!Intrinsics.areEqual(this.articleId, favoriteArticleItemUiModel.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryTag, favoriteArticleItemUiModel.categoryTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelTag, favoriteArticleItemUiModel.levelTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, favoriteArticleItemUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, favoriteArticleItemUiModel.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, favoriteArticleItemUiModel.coverUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from articleId's hash times 31 and passes that through the nested helper calls
        // for categoryTag, levelTag, title and statusText in turn. It adds coverUrl's hash last
        // without multiplying, so the fields enter the hash in the same order equals compares
        // them.
        return this.coverUrl.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.statusText, androidx.compose.animation.OooO00o_2.OooO(this.title, androidx.compose.animation.OooO00o_2.OooO(this.levelTag, androidx.compose.animation.OooO00o_2.OooO(this.categoryTag, this.articleId.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteArticleItemUiModel(articleId=");
        sb.append(this.articleId);
        sb.append(", categoryTag=");
        sb.append(this.categoryTag);
        sb.append(", levelTag=");
        sb.append(this.levelTag);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(", coverUrl=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.coverUrl, ")");
    }
}
