/*
 * A ReaderEvent carrying one LibraryCategory value named tab, with equality, hash and text form
 * based on it alone.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelected implements ReaderEvent {
    public final LibraryCategory tab;

    public TabSelected(LibraryCategory libraryCategory) {
        Intrinsics.checkNotNullParameter(libraryCategory, "tab");
        this.tab = libraryCategory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabSelected)) {
            return false;
        }
        // Compares by reference, so two events match only when they hold the very same tab
        // instance.
        if (this.tab != ((TabSelected) obj).tab) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public String toString() {
        // tab is never null after construction, so this always prints the tab's own toString.
        return "TabSelected(tab=" + this.tab + ")";
    }
}
