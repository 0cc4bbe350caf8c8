/*
 * Immutable label and description pair with value equality. The constructor refuses null for
 * either string, so equals and hashCode can read both fields without null checks.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisStructureItem {
    public final String description;
    public final String label;

    public AnalysisStructureItem(String label, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisStructureItem)) {
            return false;
        }
        AnalysisStructureItem analysisStructureItem = (AnalysisStructureItem) other;
        // Both strings must match by value. Because the class is final and checked with
        // instanceof, only another AnalysisStructureItem can be equal.
        if (!Intrinsics.areEqual(this.label, analysisStructureItem.label) || !Intrinsics.areEqual(this.description, analysisStructureItem.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Label hash times 31 plus description hash. For example, label "A" (65) and description
        // "B" (66) give 2081, while the swapped pair gives 2111.
        return this.description.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("AnalysisStructureItem(label=").append(this.label).append(", description="), this.description, ")");
    }
}
