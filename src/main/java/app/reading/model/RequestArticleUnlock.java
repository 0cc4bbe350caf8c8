/*
 * A UiAction that carries a single articleId. Two instances are equal when the ids match under
 * Intrinsics.areEqual. The hash calls articleId.hashCode() directly, so it needs a non-null id.
 * toString builds RequestArticleUnlock(articleId=...) via a helper.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class RequestArticleUnlock implements UiAction {
    public final String articleId;

    public RequestArticleUnlock(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestArticleUnlock)) {
            return false;
        }
        RequestArticleUnlock event = (RequestArticleUnlock) other;
        return Intrinsics.areEqual(articleId, event.articleId);
    }

    @Override
    public final int hashCode() {
        return articleId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("RequestArticleUnlock(articleId="),
                articleId, ")");
    }
}
