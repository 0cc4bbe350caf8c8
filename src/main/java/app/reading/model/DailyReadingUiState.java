/*
 * Bundles twenty values into one snapshot whose fields are all final, with value-based equals,
 * hashCode and toString that each walk every field in declaration order. A new snapshot comes
 * either from the constructor or from the static copy method. The constructor rejects null for
 * nine reference fields and lets six others stay null. copy takes each field from an existing
 * snapshot or from a new argument, one mask bit per field, then runs the same null checks before
 * calling the constructor. No method changes a snapshot once built, so an update always means
 * building a new one.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The lists and sets are stored as passed, so a snapshot stays unchanged only while callers leave
 * those collections alone. Mutating one after construction would also change the hash of a
 * snapshot already used as a map key.
 */
public final class DailyReadingUiState {
    /**
     * Required: the constructor and copy both reject null here, and hashCode calls its hashCode
     * directly as the first term.
     */
    public final String dateText;
    /**
     * Primitive, so any int is accepted, including zero and negatives; no range check is made.
     */
    public final int streakDays;
    public final boolean hasReadToday;
    /**
     * Required list; equals compares it with List equality, so element order matters.
     */
    public final List<FeaturedArticleUiModel> featuredArticles;
    /**
     * Nullable: the constructor does not check it, equals compares it null-safely, and it
     * contributes 0 to hashCode when null.
     */
    public final String featuredNextCursor;
    public final boolean featuredHasMore;
    public final boolean featuredLoadingMore;
    /**
     * Required list, compared in order like featuredArticles.
     */
    public final List<ReadingCategory> categories;
    /**
     * Nullable; a null value adds 0 in hashCode and equals only another null.
     */
    public final ReadingCategory selectedCategory;
    public final List<ArticleListItemUiModel> articles;
    /**
     * Required; equals compares it by reference with != rather than by equals, so only the same
     * instance matches.
     */
    public final LoadState homeLoadState;
    /**
     * Required and, like homeLoadState, compared by reference.
     */
    public final LoadState categoryLoadState;
    /**
     * Nullable, like categoryError, categoryNextCursor and categoryMoreError; a null prints as
     * null in toString.
     */
    public final String homeError;
    public final String categoryError;
    /**
     * Required and compared by reference.
     */
    public final ReadingAudioAccent audioAccent;
    public final String categoryNextCursor;
    public final boolean categoryLoadingMore;
    public final String categoryMoreError;
    /**
     * Required set; Set equality ignores iteration order, so two snapshots holding the same ids in
     * a different insertion order are still equal.
     */
    public final Set<String> favoriteArticleIds;
    /**
     * Required; copy types its replacement argument as LinkedHashSet, so a caller supplying a new
     * value there must pass that class, while the constructor accepts any Set.
     */
    public final Set<String> favoritePendingIds;

    /**
     * Checks the nine reference parameters that must not be null before storing anything, so a
     * failed check leaves no partly built object. The six nullable references and the five
     * primitives are stored without checks.
     */
    public DailyReadingUiState(String dateText, int streakDays, boolean hasReadToday, List featuredArticles, String featuredNextCursor, boolean featuredHasMore, boolean featuredLoadingMore, List categories, ReadingCategory selectedCategory, List articles, LoadState homeLoadState, LoadState categoryLoadState, String homeError, String categoryError, ReadingAudioAccent audioAccent, String categoryNextCursor, boolean categoryLoadingMore, String categoryMoreError, Set favoriteArticleIds, Set favoritePendingIds) {
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(featuredArticles, "featuredArticles");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(homeLoadState, "homeLoadState");
        Intrinsics.checkNotNullParameter(categoryLoadState, "categoryLoadState");
        Intrinsics.checkNotNullParameter(audioAccent, "audioAccent");
        Intrinsics.checkNotNullParameter(favoriteArticleIds, "favoriteArticleIds");
        Intrinsics.checkNotNullParameter(favoritePendingIds, "favoritePendingIds");
        this.dateText = dateText;
        this.streakDays = streakDays;
        this.hasReadToday = hasReadToday;
        this.featuredArticles = featuredArticles;
        this.featuredNextCursor = featuredNextCursor;
        this.featuredHasMore = featuredHasMore;
        this.featuredLoadingMore = featuredLoadingMore;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.articles = articles;
        this.homeLoadState = homeLoadState;
        this.categoryLoadState = categoryLoadState;
        this.homeError = homeError;
        this.categoryError = categoryError;
        this.audioAccent = audioAccent;
        this.categoryNextCursor = categoryNextCursor;
        this.categoryLoadingMore = categoryLoadingMore;
        this.categoryMoreError = categoryMoreError;
        this.favoriteArticleIds = favoriteArticleIds;
        this.favoritePendingIds = favoritePendingIds;
    }

    // Each set bit of mask takes that value from state instead of the matching argument.
    public static DailyReadingUiState copy(DailyReadingUiState state, String dateText, int streakDays, boolean hasReadToday, List featuredArticles, String featuredNextCursor, boolean featuredHasMore, boolean featuredLoadingMore, List categories, ReadingCategory selectedCategory, List articles, LoadState homeLoadState, LoadState categoryLoadState, String homeError, String categoryError, ReadingAudioAccent audioAccent, String categoryNextCursor, boolean categoryLoadingMore, String categoryMoreError, Set favoriteArticleIds, LinkedHashSet favoritePendingIds, int mask) {
        // Bit k of mask, counted from 0, belongs to the k-th parameter after state, so the bits
        // run from 1 for dateText to 524288 for favoritePendingIds. Example: to change only
        // streakDays, pass 1048573, which is all twenty bits (1048575) minus 2. Then (1048573 & 2)
        // is 0, so streakDays comes from the argument, and every other test is nonzero, so those
        // fields come from state. A mask of 0 takes every field from the arguments.
        String newDateText = (mask & 1) != 0 ? state.dateText : dateText;
        int newStreakDays = (mask & 2) != 0 ? state.streakDays : streakDays;
        boolean newHasReadToday = (mask & 4) != 0 ? state.hasReadToday : hasReadToday;
        List newFeaturedArticles = (mask & 8) != 0 ? state.featuredArticles : featuredArticles;
        String newFeaturedNextCursor = (mask & 16) != 0 ? state.featuredNextCursor : featuredNextCursor;
        boolean newFeaturedHasMore = (mask & 32) != 0 ? state.featuredHasMore : featuredHasMore;
        boolean newFeaturedLoadingMore = (mask & 64) != 0 ? state.featuredLoadingMore : featuredLoadingMore;
        List newCategories = (mask & 128) != 0 ? state.categories : categories;
        ReadingCategory newSelectedCategory = (mask & 256) != 0 ? state.selectedCategory : selectedCategory;
        List newArticles = (mask & 512) != 0 ? state.articles : articles;
        LoadState newHomeLoadState = (mask & 1024) != 0 ? state.homeLoadState : homeLoadState;
        LoadState newCategoryLoadState = (mask & 2048) != 0 ? state.categoryLoadState : categoryLoadState;
        String newHomeError = (mask & 4096) != 0 ? state.homeError : homeError;
        String newCategoryError = (mask & 8192) != 0 ? state.categoryError : categoryError;
        ReadingAudioAccent newAudioAccent = (mask & 16384) != 0 ? state.audioAccent : audioAccent;
        String newCategoryNextCursor = (mask & 32768) != 0 ? state.categoryNextCursor : categoryNextCursor;
        boolean newCategoryLoadingMore = (mask & 65536) != 0 ? state.categoryLoadingMore : categoryLoadingMore;
        String newCategoryMoreError = (mask & 131072) != 0 ? state.categoryMoreError : categoryMoreError;
        Set newFavoriteArticleIds = (mask & 262144) != 0 ? state.favoriteArticleIds : favoriteArticleIds;
        Set newFavoritePendingIds = (mask & 524288) != 0 ? state.favoritePendingIds : favoritePendingIds;
        // Dereferences state so that a null state fails here even when mask is 0 and no line above
        // has read from it.
        state.getClass();
        // The checks run on the selected values, so a null argument passes whenever its mask bit
        // is set: the value then comes from state, which already passed the constructor's checks.
        Intrinsics.checkNotNullParameter(newDateText, "dateText");
        Intrinsics.checkNotNullParameter(newFeaturedArticles, "featuredArticles");
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        Intrinsics.checkNotNullParameter(newArticles, "articles");
        Intrinsics.checkNotNullParameter(newHomeLoadState, "homeLoadState");
        Intrinsics.checkNotNullParameter(newCategoryLoadState, "categoryLoadState");
        Intrinsics.checkNotNullParameter(newAudioAccent, "audioAccent");
        Intrinsics.checkNotNullParameter(newFavoriteArticleIds, "favoriteArticleIds");
        Intrinsics.checkNotNullParameter(newFavoritePendingIds, "favoritePendingIds");
        return new DailyReadingUiState(newDateText, newStreakDays, newHasReadToday, newFeaturedArticles, newFeaturedNextCursor, newFeaturedHasMore, newFeaturedLoadingMore, newCategories, newSelectedCategory, newArticles, newHomeLoadState, newCategoryLoadState, newHomeError, newCategoryError, newAudioAccent, newCategoryNextCursor, newCategoryLoadingMore, newCategoryMoreError, newFavoriteArticleIds, newFavoritePendingIds);
    }

    /**
     * Tries the identity test first, then compares every field in declaration order and returns
     * false at the first difference. Intrinsics.areEqual treats two nulls as equal and a null
     * against a non-null as unequal, which the six nullable fields rely on.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyReadingUiState)) {
            return false;
        }
        DailyReadingUiState dailyReadingUiState = (DailyReadingUiState) obj;
        if (!Intrinsics.areEqual(this.dateText, dailyReadingUiState.dateText)) {
            return false;
        }
        if (this.streakDays != dailyReadingUiState.streakDays) {
            return false;
        }
        if (this.hasReadToday != dailyReadingUiState.hasReadToday) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredArticles, dailyReadingUiState.featuredArticles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredNextCursor, dailyReadingUiState.featuredNextCursor)) {
            return false;
        }
        if (this.featuredHasMore != dailyReadingUiState.featuredHasMore) {
            return false;
        }
        if (this.featuredLoadingMore != dailyReadingUiState.featuredLoadingMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, dailyReadingUiState.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, dailyReadingUiState.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articles, dailyReadingUiState.articles)) {
            return false;
        }
        if (this.homeLoadState != dailyReadingUiState.homeLoadState) {
            return false;
        }
        if (this.categoryLoadState != dailyReadingUiState.categoryLoadState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeError, dailyReadingUiState.homeError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryError, dailyReadingUiState.categoryError)) {
            return false;
        }
        if (this.audioAccent != dailyReadingUiState.audioAccent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryNextCursor, dailyReadingUiState.categoryNextCursor)) {
            return false;
        }
        if (this.categoryLoadingMore != dailyReadingUiState.categoryLoadingMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryMoreError, dailyReadingUiState.categoryMoreError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteArticleIds, dailyReadingUiState.favoriteArticleIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoritePendingIds, dailyReadingUiState.favoritePendingIds)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the same order equals compares them, with multiplier 31. For example,
     * the featuredNextCursor line adds that string's hash, or 0 when it is null, to the running
     * result and multiplies by 31. favoritePendingIds is added last with no final multiply, and
     * int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // dateText is non-null by construction, so its hashCode is called without a null guard.
        int result = this.dateText.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.streakDays, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.hasReadToday, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.featuredArticles, result, 31);
        result = (result + (this.featuredNextCursor == null ? 0 : this.featuredNextCursor.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.featuredHasMore, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.featuredLoadingMore, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.categories, result, 31);
        result = (result + (this.selectedCategory == null ? 0 : this.selectedCategory.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.articles, result, 31);
        result = (this.homeLoadState.hashCode() + result) * 31;
        result = (this.categoryLoadState.hashCode() + result) * 31;
        result = (result + (this.homeError == null ? 0 : this.homeError.hashCode())) * 31;
        result = (result + (this.categoryError == null ? 0 : this.categoryError.hashCode())) * 31;
        result = (this.audioAccent.hashCode() + result) * 31;
        result = (result + (this.categoryNextCursor == null ? 0 : this.categoryNextCursor.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.categoryLoadingMore, result, 31);
        result = (result + (this.categoryMoreError == null ? 0 : this.categoryMoreError.hashCode())) * 31;
        result = (this.favoriteArticleIds.hashCode() + result) * 31;
        return this.favoritePendingIds.hashCode() + result;
    }

    /**
     * Lists all twenty fields as name=value pairs in declaration order inside
     * DailyReadingUiState(...); nullable fields print as null, and lists and sets print through
     * their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DailyReadingUiState(dateText=");
        sb.append(this.dateText);
        sb.append(", streakDays=");
        sb.append(this.streakDays);
        sb.append(", hasReadToday=");
        sb.append(this.hasReadToday);
        sb.append(", featuredArticles=");
        sb.append(this.featuredArticles);
        sb.append(", featuredNextCursor=");
        sb.append(this.featuredNextCursor);
        sb.append(", featuredHasMore=");
        sb.append(this.featuredHasMore);
        sb.append(", featuredLoadingMore=");
        sb.append(this.featuredLoadingMore);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", articles=");
        sb.append(this.articles);
        sb.append(", homeLoadState=");
        sb.append(this.homeLoadState);
        sb.append(", categoryLoadState=");
        sb.append(this.categoryLoadState);
        sb.append(", homeError=");
        sb.append(this.homeError);
        sb.append(", categoryError=");
        sb.append(this.categoryError);
        sb.append(", audioAccent=");
        sb.append(this.audioAccent);
        sb.append(", categoryNextCursor=");
        sb.append(this.categoryNextCursor);
        sb.append(", categoryLoadingMore=");
        sb.append(this.categoryLoadingMore);
        sb.append(", categoryMoreError=");
        sb.append(this.categoryMoreError);
        sb.append(", favoriteArticleIds=");
        sb.append(this.favoriteArticleIds);
        sb.append(", favoritePendingIds=");
        sb.append(this.favoritePendingIds);
        sb.append(")");
        return sb.toString();
    }
}
