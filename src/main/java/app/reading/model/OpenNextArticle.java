/*
 * UI action asking to open another article, carrying only that article's id. Two actions are
 * equal, and hash alike, exactly when their ids are equal.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.OooO00o_2;

public final class OpenNextArticle implements UiAction {

    public final String articleId;

    public OpenNextArticle(String str) {
        // A null id is rejected at construction, so equals and hashCode can use it without checks.
        Intrinsics.checkNotNullParameter(str, "articleId");
        this.articleId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenNextArticle)) {
            return false;
        } else {
            OpenNextArticle other2 = (OpenNextArticle) other;
            return Intrinsics.areEqual(this.articleId, other2.articleId);
        }
    }

    @Override
    public final int hashCode() {
        return this.articleId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces OpenNextArticle(articleId=<id>) from the prefix builder, the id and the closing
        // parenthesis.
        return OooO00o_2.OooOOo(new StringBuilder("OpenNextArticle(articleId="), this.articleId, ")");
    }
}
