/*
 * Immutable value for a phrase and its definition, plus two example strings. The only constructor
 * sets both examples to empty, so every instance carries empty examples. Equality, hashing and the
 * text form all cover the four fields in the same order.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisCollocationItem {
    public final String definition;
    public final String exampleEn;
    public final String exampleZh;
    public final String phrase;

    /**
     * A null phrase or definition is rejected with an exception naming the parameter. exampleEn
     * and exampleZh take no argument.
     */
    public AnalysisCollocationItem(String phrase, String definition) {
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        Intrinsics.checkNotNullParameter(definition, "definition");
        this.phrase = phrase;
        this.definition = definition;
        this.exampleEn = "";
        this.exampleZh = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisCollocationItem)) {
            return false;
        }
        AnalysisCollocationItem analysisCollocationItem = (AnalysisCollocationItem) other;
        // Because both example fields are empty on every instance, two items are equal exactly
        // when phrase and definition match.
        if (!Intrinsics.areEqual(this.phrase, analysisCollocationItem.phrase) || !Intrinsics.areEqual(this.definition, analysisCollocationItem.definition) || !Intrinsics.areEqual(this.exampleEn, analysisCollocationItem.exampleEn) || !Intrinsics.areEqual(this.exampleZh, analysisCollocationItem.exampleZh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from phrase.hashCode() * 31 and feeds in definition, then exampleEn, each through
        // the helper together with 31. The hash of exampleZh is added last.
        return this.exampleZh.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.exampleEn, androidx.compose.animation.OooO00o_2.OooO(this.definition, this.phrase.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("AnalysisCollocationItem(phrase=").append(this.phrase).append(", definition=").append(this.definition).append(", exampleEn=").append(this.exampleEn).append(", exampleZh="), this.exampleZh, ")");
    }
}
