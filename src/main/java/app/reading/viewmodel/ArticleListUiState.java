/*
 * Immutable snapshot of an article list screen: the chosen category, the lists of categories,
 * items and levels, the search controls, the load and paging flags, error text, and two sets of
 * favorite ids. Instances never change after construction. To change a state, copy$default builds
 * a new one, and each bit of its mask chooses between the current field and the passed argument.
 * equals, hashCode and toString all walk the fifteen fields in declaration order, so two states
 * built from equal contents compare equal.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.animation.OooO00o_2;

import app.reading.model.LoadState;
import app.reading.model.ReadingCategory;


public final class ArticleListUiState {
    public final ReadingCategory category;
    public final List categories;
    public final List items;
    public final List availableLevels;
    /**
     * Nullable: the constructor does not check it, and hashCode counts a null here as 0.
     */
    public final String selectedLevel;
    public final boolean isSearchVisible;
    public final String searchQuery;
    public final boolean searchAllLevels;
    public final LoadState loadState;
    public final boolean isLoadingMore;
    public final boolean loadMoreError;
    /**
     * nextCursor and the error field below are nullable in the same way as selectedLevel.
     */
    public final String nextCursor;
    public final String error;
    /**
     * The sets and lists are stored as the very references passed in, so whoever built this state
     * still shares them.
     */
    public final Set favoriteArticleIds;
    public final Set favoritePendingIds;

    /**
     * Every reference argument except selectedLevel, nextCursor and error is null-checked before
     * any field is set. A null fails with the parameter's name.
     */
    public ArticleListUiState(ReadingCategory category, List list, List list2, List list3, String str, boolean z, String str2, boolean z2, LoadState loadState, boolean z3, boolean z4, String str3, String str4, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(list2, "items");
        Intrinsics.checkNotNullParameter(list3, "availableLevels");
        Intrinsics.checkNotNullParameter(str2, "searchQuery");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(set, "favoriteArticleIds");
        Intrinsics.checkNotNullParameter(set2, "favoritePendingIds");
        this.category = category;
        this.categories = list;
        this.items = list2;
        this.availableLevels = list3;
        this.selectedLevel = str;
        this.isSearchVisible = z;
        this.searchQuery = str2;
        this.searchAllLevels = z2;
        this.loadState = loadState;
        this.isLoadingMore = z3;
        this.loadMoreError = z4;
        this.nextCursor = str3;
        this.error = str4;
        this.favoriteArticleIds = set;
        this.favoritePendingIds = set2;
    }

    /**
     * Mask bits run in field order, from 1 for category up to 16384 for favoritePendingIds. A set
     * bit keeps the existing field and a clear bit takes the argument. For example, mask 32763 is
     * all fifteen bits except 4, so the copy differs from the original only in items.
     */
    public static ArticleListUiState copy$default(ArticleListUiState articleListUiState, ReadingCategory readingCategory, List list, List list2, List list3, String str, boolean z, String str2, boolean z2, LoadState loadState, boolean z3, boolean z4, String str3, String str4, Set set, LinkedHashSet linkedHashSet, int i) {
        ReadingCategory readingCategory2 = (i & 1) != 0 ? articleListUiState.category : readingCategory;
        List list4 = (i & 2) != 0 ? articleListUiState.categories : list;
        List list5 = (i & 4) != 0 ? articleListUiState.items : list2;
        List list6 = (i & 8) != 0 ? articleListUiState.availableLevels : list3;
        String str5 = (i & 16) != 0 ? articleListUiState.selectedLevel : str;
        boolean z5 = (i & 32) != 0 ? articleListUiState.isSearchVisible : z;
        String str6 = (i & 64) != 0 ? articleListUiState.searchQuery : str2;
        boolean z6 = (i & 128) != 0 ? articleListUiState.searchAllLevels : z2;
        LoadState loadState2 = (i & 256) != 0 ? articleListUiState.loadState : loadState;
        boolean z7 = (i & 512) != 0 ? articleListUiState.isLoadingMore : z3;
        boolean z8 = (i & 1024) != 0 ? articleListUiState.loadMoreError : z4;
        String str7 = (i & 2048) != 0 ? articleListUiState.nextCursor : str3;
        String str8 = (i & 4096) != 0 ? articleListUiState.error : str4;
        Set set2 = (i & 8192) != 0 ? articleListUiState.favoriteArticleIds : set;
        // The last parameter is declared as LinkedHashSet, but it is stored as a plain Set like
        // the others.
        Set set3 = (i & 16384) != 0 ? articleListUiState.favoritePendingIds : linkedHashSet;
        // Throws for a null receiver even when the mask takes no field from it.
        articleListUiState.getClass();
        // These checks run after merging, so a null argument whose bit is clear is rejected here
        // and named by its field.
        Intrinsics.checkNotNullParameter(readingCategory2, "category");
        Intrinsics.checkNotNullParameter(list4, "categories");
        Intrinsics.checkNotNullParameter(list5, "items");
        Intrinsics.checkNotNullParameter(list6, "availableLevels");
        Intrinsics.checkNotNullParameter(str6, "searchQuery");
        Intrinsics.checkNotNullParameter(loadState2, "loadState");
        Intrinsics.checkNotNullParameter(set2, "favoriteArticleIds");
        Intrinsics.checkNotNullParameter(set3, "favoritePendingIds");
        return new ArticleListUiState(readingCategory2, list4, list5, list6, str5, z5, str6, z6, loadState2, z7, z8, str7, str8, set2, set3);
    }

    /**
     * Returns false at the first field that differs. Strings, lists and sets go through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleListUiState)) {
            return false;
        }
        ArticleListUiState articleListUiState = (ArticleListUiState) obj;
        if (!Intrinsics.areEqual(this.category, articleListUiState.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, articleListUiState.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, articleListUiState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableLevels, articleListUiState.availableLevels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLevel, articleListUiState.selectedLevel)) {
            return false;
        }
        if (this.isSearchVisible != articleListUiState.isSearchVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, articleListUiState.searchQuery)) {
            return false;
        }
        if (this.searchAllLevels != articleListUiState.searchAllLevels) {
            return false;
        }
        // loadState is compared by identity, not with equals.
        if (this.loadState != articleListUiState.loadState) {
            return false;
        }
        if (this.isLoadingMore != articleListUiState.isLoadingMore) {
            return false;
        }
        if (this.loadMoreError != articleListUiState.loadMoreError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextCursor, articleListUiState.nextCursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, articleListUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteArticleIds, articleListUiState.favoriteArticleIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoritePendingIds, articleListUiState.favoritePendingIds)) {
            return false;
        }
        return true;
    }

    /**
     * Keeps a running value of the form h = (h + fieldHash) * 31 across the fields in declaration
     * order, starting from 31 times the category hash. Null strings add 0. The last set's hash is
     * added without a final multiply. The OooO00o_2 steps also receive the running value and 31.
     */
    @Override
    public final int hashCode() {
        int iHash = this.category.hashCode() * 31;
        int iHashList = OooO00o_2.OooOO0(this.categories, iHash, 31);
        int iHashList2 = OooO00o_2.OooOO0(this.items, iHashList, 31);
        int iHashList3 = OooO00o_2.OooOO0(this.availableLevels, iHashList2, 31);
        String str = this.selectedLevel;
        int iHashLevel = (iHashList3 + (str == null ? 0 : str.hashCode())) * 31;
        int iHashSearchVisible = OooO00o_2.OooOO0O(this.isSearchVisible, iHashLevel, 31);
        int iHashQuery = OooO00o_2.OooO(this.searchQuery, iHashSearchVisible, 31);
        int iHashAllLevels = OooO00o_2.OooOO0O(this.searchAllLevels, iHashQuery, 31);
        int iHashLoadState = (this.loadState.hashCode() + iHashAllLevels) * 31;
        int iHashLoadingMore = OooO00o_2.OooOO0O(this.isLoadingMore, iHashLoadState, 31);
        int iHashLoadMoreError = OooO00o_2.OooOO0O(this.loadMoreError, iHashLoadingMore, 31);
        String str2 = this.nextCursor;
        int iHashCursor = (iHashLoadMoreError + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.error;
        int iHashError = (iHashCursor + (str3 != null ? str3.hashCode() : 0)) * 31;
        int iHashFavorites = (this.favoriteArticleIds.hashCode() + iHashError) * 31;
        return this.favoritePendingIds.hashCode() + iHashFavorites;
    }

    /**
     * Lists every field as name=value in declaration order. Null fields print as "null".
     */
    @Override
    public final String toString() {
        return "ArticleListUiState(category=" + this.category + ", categories=" + this.categories + ", items=" + this.items + ", availableLevels=" + this.availableLevels + ", selectedLevel=" + this.selectedLevel + ", isSearchVisible=" + this.isSearchVisible + ", searchQuery=" + this.searchQuery + ", searchAllLevels=" + this.searchAllLevels + ", loadState=" + this.loadState + ", isLoadingMore=" + this.isLoadingMore + ", loadMoreError=" + this.loadMoreError + ", nextCursor=" + this.nextCursor + ", error=" + this.error + ", favoriteArticleIds=" + this.favoriteArticleIds + ", favoritePendingIds=" + this.favoritePendingIds + ")";
    }
}
