/*
 * Immutable value holder that pairs a part-of-speech string with a list of senses, and compares,
 * hashes and prints itself field by field.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


public final class BaiduEnglishEntryUiModel {
    public final String partOfSpeech;
    public final List senses;

    /**
     * Only partOfSpeech is null-checked with Intrinsics.checkNotNullParameter. senses is stored as
     * the same ArrayList reference, so later changes to that list show through this object.
     */
    public BaiduEnglishEntryUiModel(String partOfSpeech, ArrayList senses) {
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        this.partOfSpeech = partOfSpeech;
        this.senses = senses;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaiduEnglishEntryUiModel)) {
            return false;
        }
        BaiduEnglishEntryUiModel other = (BaiduEnglishEntryUiModel) o;
        String s = other.partOfSpeech;
        if (!Intrinsics.areEqual(this.partOfSpeech, s)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senses, other.senses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * partOfSpeech.hashCode() + senses.hashCode(). For example, hashes 2 and
        // 5 give 67. It uses the same two fields that equals compares.
        int i = this.partOfSpeech.hashCode();
        int i2 = i * 31;
        int i3 = this.senses.hashCode();
        int i4 = i3 + i2;
        return i4;
    }

    @Override
    public final String toString() {
        return "BaiduEnglishEntryUiModel(partOfSpeech=" + this.partOfSpeech + ", senses=" + this.senses + ")";
    }
}
