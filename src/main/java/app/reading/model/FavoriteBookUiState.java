/*
 * Immutable state made of a selected LibraryCategory tab, lists of articles, sentences and
 * history, a search query and a search-visibility flag. Changes go through the static copy, which
 * builds a new instance from a base state plus replacement values chosen by a bitmask, so no
 * instance is ever mutated. equals and hashCode cover all six fields, so two snapshots with the
 * same content compare equal.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FavoriteBookUiState {
    public final LibraryCategory selectedTab;
    public final List articles;
    public final List sentences;
    public final List history;
    public final String searchQuery;
    public final boolean isSearchVisible;

    public FavoriteBookUiState(LibraryCategory selectedTab, List articles, List sentences, List history, String searchQuery, boolean isSearchVisible) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(sentences, "sentences");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.selectedTab = selectedTab;
        this.articles = articles;
        this.sentences = sentences;
        this.history = history;
        this.searchQuery = searchQuery;
        this.isSearchVisible = isSearchVisible;
    }

    /**
     * Each set bit in mask keeps the base's field and ignores the matching argument: 1
     * selectedTab, 2 articles, 4 sentences, 8 history, 16 searchQuery, 32 isSearchVisible. For
     * example, mask 62 keeps everything but the tab, so only newSelectedTab is read. Mask 0 takes
     * every field from the arguments.
     */
    public static FavoriteBookUiState copy(FavoriteBookUiState base, LibraryCategory newSelectedTab, List newArticles, List newSentences, List newHistory, String newSearchQuery, boolean newIsSearchVisible, int mask) {
        LibraryCategory selectedTab = (mask & 1) != 0 ? base.selectedTab : newSelectedTab;
        List articles = (mask & 2) != 0 ? base.articles : newArticles;
        List sentences = (mask & 4) != 0 ? base.sentences : newSentences;
        List history = (mask & 8) != 0 ? base.history : newHistory;
        String searchQuery = (mask & 16) != 0 ? base.searchQuery : newSearchQuery;
        boolean isSearchVisible = (mask & 32) != 0 ? base.isSearchVisible : newIsSearchVisible;
        // Dereferencing base here makes a null base fail even when no mask bit read it. The
        // resolved values are then null-checked, so any cleared bit paired with a null argument
        // throws before construction.
        base.getClass();
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(sentences, "sentences");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        return new FavoriteBookUiState(selectedTab, articles, sentences, history, searchQuery, isSearchVisible);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteBookUiState)) {
            return false;
        }
        FavoriteBookUiState other = (FavoriteBookUiState) o;
        LibraryCategory otherSelectedTab = other.selectedTab;
        // selectedTab is compared by reference with != rather than with areEqual, so two distinct
        // LibraryCategory objects count as different even if their contents match.
        if (this.selectedTab != otherSelectedTab) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articles, other.articles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentences, other.sentences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, other.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, other.searchQuery)) {
            return false;
        }
        return this.isSearchVisible == other.isSearchVisible;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in constructor order with multiplier 31. The three lists go
        // through OooO00o_2.OooOO0 and searchQuery through OooO00o_2.OooO.
        // Boolean.hashCode(isSearchVisible) is added last.
        int i = this.selectedTab.hashCode() * 31;
        int i3 = androidx.compose.animation.OooO00o_2.OooOO0(this.articles, i, 31);
        int i5 = androidx.compose.animation.OooO00o_2.OooOO0(this.sentences, i3, 31);
        int i7 = androidx.compose.animation.OooO00o_2.OooOO0(this.history, i5, 31);
        int i9 = androidx.compose.animation.OooO00o_2.OooO(this.searchQuery, i7, 31);
        return Boolean.hashCode(this.isSearchVisible) + i9;
    }

    public final String toString() {
        return "FavoriteBookUiState(selectedTab=" + this.selectedTab + ", articles=" + this.articles + ", sentences=" + this.sentences + ", history=" + this.history + ", searchQuery=" + this.searchQuery + ", isSearchVisible=" + this.isSearchVisible + ")";
    }
}
