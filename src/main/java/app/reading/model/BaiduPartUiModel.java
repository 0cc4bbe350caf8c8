/*
 * Holds one part string together with a list of meanings as an immutable value, and the
 * constructor rejects null for either. Equality, hashing and the text form all cover exactly these
 * two fields, so two instances built from equal inputs compare equal.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class BaiduPartUiModel {
    public final String part;
    public final List meanings;

    public BaiduPartUiModel(String part, List meanings) {
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(meanings, "meanings");
        this.part = part;
        this.meanings = meanings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaiduPartUiModel)) {
            return false;
        }
        BaiduPartUiModel o1 = (BaiduPartUiModel) other;
        String otherPart = o1.part;
        if (!Intrinsics.areEqual(part, otherPart)) {
            return false;
        }
        if (!Intrinsics.areEqual(meanings, o1.meanings)) {
            return false;
        }
        return true;
    }

    /**
     * The result is 31 times the part's hash plus the list's hash. For a part hashing to 2 and a
     * list hashing to 5, this gives 67.
     */
    @Override
    public final int hashCode() {
        int hash = part.hashCode() * 31;
        return meanings.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BaiduPartUiModel(part=" + part + ", meanings=" + meanings + ")";
    }
}
