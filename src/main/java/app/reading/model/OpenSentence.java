/*
 * A ReaderEvent carrying one favoriteId, equal to another OpenSentence exactly when the ids are
 * equal, with the id's own hash as its hash code.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSentence implements ReaderEvent {
    public final String favoriteId;

    /**
     * Only null is rejected here, so any string, including an empty one, makes a valid event.
     */
    public OpenSentence(String favoriteId) {
        Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
        this.favoriteId = favoriteId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSentence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteId, ((OpenSentence) obj).favoriteId)) {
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
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("OpenSentence(favoriteId="), this.favoriteId, ")");
    }
}
