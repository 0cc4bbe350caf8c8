/*
 * Immutable value holder for one sense: three lists of definitions, examples and similar words,
 * compared, hashed and printed field by field.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class BaiduEnglishSenseUiModel {
    public final List definitions;
    public final List examples;
    public final List similarWords;

    /**
     * All three lists must be non-null and are stored by reference without copying. A caller that
     * later mutates one of them changes what equals, hashCode and toString see.
     */
    public BaiduEnglishSenseUiModel(List definitions, List examples, List similarWords) {
        Intrinsics.checkNotNullParameter(definitions, "definitions");
        Intrinsics.checkNotNullParameter(examples, "examples");
        Intrinsics.checkNotNullParameter(similarWords, "similarWords");
        this.definitions = definitions;
        this.examples = examples;
        this.similarWords = similarWords;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaiduEnglishSenseUiModel)) {
            return false;
        }
        BaiduEnglishSenseUiModel other = (BaiduEnglishSenseUiModel) o;
        List list = other.definitions;
        if (!Intrinsics.areEqual(this.definitions, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.examples, other.examples)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similarWords, other.similarWords)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order. The definitions hash times 31 is passed
        // with examples and 31 to androidx.compose.animation.OooO00o_2.OooOO0, and
        // similarWords.hashCode() is added last. If you add a field, extend this chain and equals
        // together.
        int i2 = this.definitions.hashCode() * 31;
        int i4 = androidx.compose.animation.OooO00o_2.OooOO0(this.examples, i2, 31);
        int i5 = this.similarWords.hashCode();
        int i6 = i5 + i4;
        return i6;
    }

    @Override
    public final String toString() {
        return "BaiduEnglishSenseUiModel(definitions=" + this.definitions + ", examples=" + this.examples + ", similarWords=" + this.similarWords + ")";
    }
}
