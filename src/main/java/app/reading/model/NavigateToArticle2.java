/*
 * Detail event that carries the id of an article to navigate to; equality and hash depend only on
 * that id, so two events for the same article compare equal.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.ComposerHelper;

public final class NavigateToArticle2 implements DetailUiEvent {
    public final String articleId;

    public NavigateToArticle2(String articleId) {
        // A null id is rejected here, which lets hashCode call articleId.hashCode() without its
        // own null check.
        Intrinsics.checkNotNullParameter(articleId, "articleId");

        this.articleId = articleId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof NavigateToArticle2)) {
            return false;
        }

        NavigateToArticle2 nav2 = (NavigateToArticle2) o;
        if (!Intrinsics.areEqual(this.articleId, nav2.articleId)) {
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
        // The text begins with NavigateToArticle, without the 2 in the class name, so a log search
        // for the class name with the 2 finds nothing.
        StringBuilder builder = new StringBuilder("NavigateToArticle(articleId=");
        return ComposerHelper.finishBuilder(builder, this.articleId, ")");
    }
}
