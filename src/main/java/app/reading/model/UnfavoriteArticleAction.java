/*
 * A ReaderEvent carrying the id of one article, which must be non-null at construction.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
public final class UnfavoriteArticleAction implements ReaderEvent {
    public final String articleId;

    public UnfavoriteArticleAction(String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
    }

    /**
     * Equality and the hash below both depend only on articleId. Two events for the same id are
     * therefore equal and land in the same hash bucket, while events for different ids never
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnfavoriteArticleAction)) {
            return false;
        }
        UnfavoriteArticleAction o = (UnfavoriteArticleAction) other;
        if (!Intrinsics.areEqual(articleId, o.articleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return articleId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("UnfavoriteArticle(articleId="), articleId, ")");
    }
}
