/*
 * A ReaderEvent naming one favoriteId, shaped like OpenSentence; each equals checks its own class,
 * so the two never compare equal even with the same id.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class UnfavoriteSentence implements ReaderEvent {
    public final String favoriteId;

    /**
     * Rejects null so hashCode and equals can use favoriteId directly; empty ids pass.
     */
    public UnfavoriteSentence(String favoriteId) {
        Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
        this.favoriteId = favoriteId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnfavoriteSentence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteId, ((UnfavoriteSentence) obj).favoriteId)) {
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
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("UnfavoriteSentence(favoriteId="), this.favoriteId, ")");
    }
}
