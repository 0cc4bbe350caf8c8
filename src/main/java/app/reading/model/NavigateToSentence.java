/*
 * A DetailUiEvent carrying one favoriteId; equality, hash and text form depend on that id alone.
 * equals requires the other object to be a NavigateToSentence, so an OpenSentence with the same id
 * never matches.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToSentence implements DetailUiEvent {
    public final String favoriteId;

    /**
     * Rejects a null id, which lets hashCode call favoriteId.hashCode() without a guard; an empty
     * id is accepted.
     */
    public NavigateToSentence(String favoriteId) {
        Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
        this.favoriteId = favoriteId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSentence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteId, ((NavigateToSentence) obj).favoriteId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.favoriteId.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("NavigateToSentence(favoriteId="), this.favoriteId, ")");
    }
}
