package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.OooO00o_2;

/**
 * Immutable event holding the id of the article whose favorite state is to be toggled. Equality is
 * id equality, and the hash is the id's hash.
 */
public final class ToggleArticleFavorite implements UiEvent {
    public final String articleId;

    public ToggleArticleFavorite(String articleId) {
        // A null id fails here, so hashCode can safely dereference articleId.
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleArticleFavorite)) {
            return false;
        }
        ToggleArticleFavorite other = (ToggleArticleFavorite) obj;
        if (!Intrinsics.areEqual(this.articleId, other.articleId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.articleId.hashCode();
    }

    public final String toString() {
        // The builder with its prefix, the id and ")" are handed to OooO00o_2.OooOOo, whose result
        // is returned.
        return OooO00o_2.OooOOo(new StringBuilder("ToggleArticleFavorite(articleId="), this.articleId, ")");
    }
}
