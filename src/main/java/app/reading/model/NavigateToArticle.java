/*
 * Carries one article id as a NavigationEvent value. Two instances are equal when their articleId
 * strings match, compared null-safely through Intrinsics.areEqual. The hash is just
 * articleId.hashCode(), which needs a non-null id. toString renders
 * NavigateToArticle(articleId=...) by passing the builder, id and closing parenthesis to a helper.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToArticle implements NavigationEvent {
    public final String articleId;

    public NavigateToArticle(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToArticle)) {
            return false;
        }
        NavigateToArticle effect = (NavigateToArticle) other;
        return Intrinsics.areEqual(articleId, effect.articleId);
    }

    @Override
    public final int hashCode() {
        return articleId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("NavigateToArticle(articleId="),
                articleId, ")");
    }
}
