/*
 * Immutable pair of an expression and its meaning. The constructor requires both to be non-null,
 * and equality, hashing and text cover just these two strings.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisExpressionItem {
    public final String expression;
    public final String meaning;

    public AnalysisExpressionItem(String expression, String meaning) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(meaning, "meaning");
        this.expression = expression;
        this.meaning = meaning;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisExpressionItem)) {
            return false;
        }
        AnalysisExpressionItem analysisExpressionItem = (AnalysisExpressionItem) other;
        // Compares both strings by value and returns false at the first mismatch. A null or
        // another type fails the instanceof check first.
        if (!Intrinsics.areEqual(this.expression, analysisExpressionItem.expression) || !Intrinsics.areEqual(this.meaning, analysisExpressionItem.meaning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the expression hash by 31 and adds the meaning hash. For example, expression
        // "a" (97) and meaning "b" (98) give 3105. Swapping them gives 98 × 31 + 97 = 3135, and
        // int overflow simply wraps.
        return this.meaning.hashCode() + (this.expression.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("AnalysisExpressionItem(expression=").append(this.expression).append(", meaning="), this.meaning, ")");
    }
}
