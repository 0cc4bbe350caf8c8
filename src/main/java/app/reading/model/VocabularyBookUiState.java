/*
 * Immutable state for a vocabulary book screen: the chosen ReviewTab, four counts, one item list
 * per tab, the search text and whether the search bar shows. New states come from copy, which
 * mixes kept and new values field by field under a bit mask. currentItems and currentTitle both
 * switch on selectedTab to pick the matching list and label, and hasNoResults builds on
 * currentItems, so all three agree on which tab is active.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.http.headers.SdkException;
import kotlin.text.StringsKt;

public final class VocabularyBookUiState {
    public final ReviewTab selectedTab;
    /**
     * The four counts are stored as given. Nothing in this class derives them from the list sizes,
     * so todayCount can differ from todayItems.size() if a caller passes it that way.
     */
    public final int todayCount;
    public final int allCount;
    public final int masteredCount;
    public final int reviewCount;
    public final List todayItems;
    public final List allItems;
    public final List masteredItems;
    public final String searchQuery;
    public final boolean isSearchVisible;

    /**
     * Rejects null for the tab, the three lists and the query. The counts and the flag are
     * primitives and accept any value, including negatives.
     */
    public VocabularyBookUiState(ReviewTab selectedTab, int todayCount, int allCount, int masteredCount, int reviewCount, List todayItems, List allItems, List masteredItems, String searchQuery, boolean isSearchVisible) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(todayItems, "todayItems");
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        Intrinsics.checkNotNullParameter(masteredItems, "masteredItems");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.selectedTab = selectedTab;
        this.todayCount = todayCount;
        this.allCount = allCount;
        this.masteredCount = masteredCount;
        this.reviewCount = reviewCount;
        this.todayItems = todayItems;
        this.allItems = allItems;
        this.masteredItems = masteredItems;
        this.searchQuery = searchQuery;
        this.isSearchVisible = isSearchVisible;
    }

    // Each set bit in mask keeps the matching field of state instead of the new value.
    public static VocabularyBookUiState copy(VocabularyBookUiState state, ReviewTab newSelectedTab, int newTodayCount, int newAllCount, int newMasteredCount, int newReviewCount, ArrayList newTodayItems, ArrayList newAllItems, ArrayList newMasteredItems, String newSearchQuery, boolean newIsSearchVisible, int mask) {
        // Bits run from 1 through 0x200 in constructor order, one per field. For example, mask
        // 0x3FE keeps every field of state except selectedTab, which becomes newSelectedTab, and
        // mask 0x3FF returns a copy equal to state.
        ReviewTab tab;
        if ((mask & 1) != 0) {
            tab = state.selectedTab;
        } else {
            tab = newSelectedTab;
        }
        int todayCount = (mask & 2) != 0 ? state.todayCount : newTodayCount;
        int allCount = (mask & 4) != 0 ? state.allCount : newAllCount;
        int masteredCount = (mask & 8) != 0 ? state.masteredCount : newMasteredCount;
        int reviewCount = (mask & 0x10) != 0 ? state.reviewCount : newReviewCount;
        List todayItems;
        if ((mask & 0x20) != 0) {
            // A kept list is the same object as in state, not a copy. Both states share it, so any
            // change to it shows in both.
            todayItems = state.todayItems;
        } else {
            todayItems = newTodayItems;
        }
        List allItems;
        if ((mask & 0x40) != 0) {
            allItems = state.allItems;
        } else {
            allItems = newAllItems;
        }
        List masteredItems;
        if ((mask & 0x80) != 0) {
            masteredItems = state.masteredItems;
        } else {
            masteredItems = newMasteredItems;
        }
        String searchQuery;
        if ((mask & 0x100) != 0) {
            searchQuery = state.searchQuery;
        } else {
            searchQuery = newSearchQuery;
        }
        boolean isSearchVisible = (mask & 0x200) != 0 ? state.isSearchVisible : newIsSearchVisible;
        // Fails on a null state even when the mask reads none of its fields. The checks below then
        // reject any null taken from a new argument.
        state.getClass();
        Intrinsics.checkNotNullParameter(tab, "selectedTab");
        Intrinsics.checkNotNullParameter(todayItems, "todayItems");
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        Intrinsics.checkNotNullParameter(masteredItems, "masteredItems");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        return new VocabularyBookUiState(tab, todayCount, allCount, masteredCount, reviewCount, todayItems, allItems, masteredItems, searchQuery, isSearchVisible);
    }

    /**
     * Only a positive reviewCount counts here. Zero or a negative value means there are no review
     * items.
     */
    public final boolean hasReviewItems() {
        return reviewCount > 0;
    }

    /**
     * Returns the list for the selected tab by reference. Any tab value other than TODAY, ALL or
     * MASTERED throws SdkException.
     */
    public final List currentItems() {
        List items;
        switch (selectedTab) {
            case TODAY:
                items = todayItems;
                break;
            case ALL:
                items = allItems;
                break;
            case MASTERED:
                items = masteredItems;
                break;
            default:
                throw new SdkException();
        }
        return items;
    }

    /**
     * Returns a fixed Chinese label per tab, in the same order as currentItems: today's additions,
     * all new words and mastered. Any other tab value throws, as in currentItems.
     */
    public final String currentTitle() {
        String title;
        switch (selectedTab) {
            case TODAY:
                title = "今天新增";
                break;
            case ALL:
                title = "全部生词";
                break;
            case MASTERED:
                title = "已掌握";
                break;
            default:
                throw new SdkException();
        }
        return title;
    }

    /**
     * True only when the query holds a non-whitespace character and the active tab's list is
     * empty. For example, query "cat" on ALL with an empty allItems gives true, while query "  "
     * gives false whatever the list holds.
     */
    public final boolean hasNoResults() {
        return !StringsKt.isBlank(searchQuery) && currentItems().isEmpty();
    }

    /**
     * Compares the tab by identity and the lists by element-wise equals, stopping at the first
     * field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VocabularyBookUiState)) {
            return false;
        }
        VocabularyBookUiState o1 = (VocabularyBookUiState) other;
        ReviewTab otherTab = o1.selectedTab;
        if (selectedTab != otherTab) {
            return false;
        }
        if (todayCount != o1.todayCount) {
            return false;
        }
        if (allCount != o1.allCount) {
            return false;
        }
        if (masteredCount != o1.masteredCount) {
            return false;
        }
        if (reviewCount != o1.reviewCount) {
            return false;
        }
        if (!Intrinsics.areEqual(todayItems, o1.todayItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(allItems, o1.allItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(masteredItems, o1.masteredItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchQuery, o1.searchQuery)) {
            return false;
        }
        return isSearchVisible == o1.isSearchVisible;
    }

    /**
     * Folds the fields in constructor order, passing each one with the running value and 31 to a
     * helper, and ends by adding the hash of isSearchVisible. It uses the same ten fields as
     * equals, so equal states hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = selectedTab.hashCode() * 31;
        int hash1 = androidx.compose.animation.OooO00o_2.OooO0OO(todayCount, hash, 31);
        int hash2 = androidx.compose.animation.OooO00o_2.OooO0OO(allCount, hash1, 31);
        int hash3 = androidx.compose.animation.OooO00o_2.OooO0OO(masteredCount, hash2, 31);
        int hash4 = androidx.compose.animation.OooO00o_2.OooO0OO(reviewCount, hash3, 31);
        int hash5 = androidx.compose.animation.OooO00o_2.OooOO0(todayItems, hash4, 31);
        int hash6 = androidx.compose.animation.OooO00o_2.OooOO0(allItems, hash5, 31);
        int hash7 = androidx.compose.animation.OooO00o_2.OooOO0(masteredItems, hash6, 31);
        int hash8 = androidx.compose.animation.OooO00o_2.OooO(searchQuery, hash7, 31);
        return Boolean.hashCode(isSearchVisible) + hash8;
    }

    @Override
    public final String toString() {
        return "VocabularyBookUiState(selectedTab=" + selectedTab + ", todayCount=" + todayCount + ", allCount=" + allCount + ", masteredCount=" + masteredCount + ", reviewCount=" + reviewCount + ", todayItems=" + todayItems + ", allItems=" + allItems + ", masteredItems=" + masteredItems + ", searchQuery=" + searchQuery + ", isSearchVisible=" + isSearchVisible + ")";
    }
}
