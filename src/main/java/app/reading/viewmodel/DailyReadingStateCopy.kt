/*
 * Kotlin copy with named arguments for the Java home state class, as its Kotlin callers use it;
 * it hands every field on to the constructor.
 */
package app.reading.viewmodel

import app.reading.model.DailyReadingUiState
import app.reading.model.LoadState
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingCategory

/**
 * Every parameter defaults to the receiver's own field, so a call such as state.copy(streakDays =
 * 3, hasReadToday = true) returns a new state that differs only in those two fields and leaves the
 * receiver as it was; lists and sets are handed on as the same references, not duplicated. The
 * arguments go to the constructor by position, so their order must follow the Java constructor's;
 * several neighbours share a type (String?, Boolean, LoadState), and a mismatch there compiles but
 * swaps values.
 */
fun DailyReadingUiState.copy(
    dateText: String = this.dateText,
    streakDays: Int = this.streakDays,
    hasReadToday: Boolean = this.hasReadToday,
    featuredArticles: List<Any?> = this.featuredArticles,
    featuredNextCursor: String? = this.featuredNextCursor,
    featuredHasMore: Boolean = this.featuredHasMore,
    featuredLoadingMore: Boolean = this.featuredLoadingMore,
    categories: List<Any?> = this.categories,
    selectedCategory: ReadingCategory? = this.selectedCategory,
    articles: List<Any?> = this.articles,
    homeLoadState: LoadState = this.homeLoadState,
    categoryLoadState: LoadState = this.categoryLoadState,
    homeError: String? = this.homeError,
    categoryError: String? = this.categoryError,
    audioAccent: ReadingAudioAccent = this.audioAccent,
    categoryNextCursor: String? = this.categoryNextCursor,
    categoryLoadingMore: Boolean = this.categoryLoadingMore,
    categoryMoreError: String? = this.categoryMoreError,
    favoriteArticleIds: Set<Any?> = this.favoriteArticleIds,
    favoritePendingIds: Set<Any?> = this.favoritePendingIds,
): DailyReadingUiState = DailyReadingUiState(
    dateText, streakDays, hasReadToday, featuredArticles, featuredNextCursor, featuredHasMore, featuredLoadingMore, categories, selectedCategory, articles, homeLoadState, categoryLoadState, homeError, categoryError, audioAccent, categoryNextCursor, categoryLoadingMore, categoryMoreError, favoriteArticleIds, favoritePendingIds,
)
