/*
 * Review event carrying one ReviewTab, and the constructor rejects null. equals compares the tab
 * by reference, which is enough because each enum constant exists once. hashCode uses the enum
 * constant's own hash.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelected2 implements ReviewEvent {
    public final ReviewTab tab;

    public TabSelected2(ReviewTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @Override
    public final String toString() {
        return "TabSelected(tab=" + this.tab + ")";
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TabSelected2)) {
                return false;
            }

            TabSelected2 other = (TabSelected2)o;
            if (this.tab != other.tab) {
                return false;
            }
        }

        return true;
    }
}
