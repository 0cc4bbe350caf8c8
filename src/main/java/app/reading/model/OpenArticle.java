/*
 * Reader event carrying the id of an article to open; equals and hashCode rest only on articleId,
 * so events for the same id are interchangeable.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.ComposerHelper;

public final class OpenArticle implements ReaderEvent {
    public final String articleId;

    public OpenArticle(String articleId) {
        // A null id fails here with Kotlin's null-parameter exception, so equals and hashCode
        // never see a null id.
        Intrinsics.checkNotNullParameter(articleId, "articleId");

        this.articleId = articleId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OpenArticle)) {
            return false;
        }

        OpenArticle openArticle = (OpenArticle) o;
        if (!Intrinsics.areEqual(this.articleId, openArticle.articleId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.articleId.hashCode();
    }

    @Override
    public final String toString() {
        // Prefix for the text form; the id and the closing parenthesis are handed to the helper as
        // the remaining pieces.
        StringBuilder builder = new StringBuilder("OpenArticle(articleId=");
        return ComposerHelper.finishBuilder(builder, this.articleId, ")");
    }
}
