/*
 * Review event that names one vocabulary entry by its id string. The id is checked non-null when
 * the event is built, so hashCode and equals can use it without null guards.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDetail implements ReviewEvent {
    public final String vocabularyId;

    public OpenDetail(String vocabularyId) {
        Intrinsics.checkNotNullParameter(vocabularyId, "vocabularyId");
        this.vocabularyId = vocabularyId;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("OpenDetail(vocabularyId="), this.vocabularyId, ")");
    }

    @Override
    public final int hashCode() {
        return this.vocabularyId.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be an
        // OpenDetail whose id string is equal.
        if (this != o) {
            if (!(o instanceof OpenDetail)) {
                return false;
            }

            OpenDetail other = (OpenDetail)o;
            if (!Intrinsics.areEqual(this.vocabularyId, other.vocabularyId)) {
                return false;
            }
        }

        return true;
    }
}
