/*
 * Immutable event holding the id of a clicked article. Two events are equal exactly when their ids
 * are equal, and the hash is the id's own hash, so equal events hash alike.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.OooO00o_2;

public final class ArticleClicked implements UiEvent {
    public final String articleId;

    public ArticleClicked(String articleId) {
        // A null id is rejected here, which lets hashCode call articleId.hashCode() without
        // checking for null.
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleClicked)) {
            return false;
        }
        ArticleClicked other = (ArticleClicked) obj;
        if (!Intrinsics.areEqual(this.articleId, other.articleId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.articleId.hashCode();
    }

    public final String toString() {
        // The prefix builder, the id and the closing parenthesis are passed to OooO00o_2.OooOOo,
        // and its result is returned.
        return OooO00o_2.OooOOo(new StringBuilder("ArticleClicked(articleId="), this.articleId, ")");
    }
}
