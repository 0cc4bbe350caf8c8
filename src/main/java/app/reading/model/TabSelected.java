package app.reading.model;

import app.util.ReadingUtilsKt;

/**
 * ReaderEvent for a non-null LibraryCategory tab. Equality compares tab by reference, so only the
 * identical tab instance matches.
 */
public final class TabSelected implements ReaderEvent {
    public final LibraryCategory tab;

    public TabSelected(LibraryCategory libraryCategory) {
        ReadingUtilsKt.checkParameterNotNull(libraryCategory, "tab");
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
        return "TabSelected(tab=" + this.tab + ")";
    }
}
