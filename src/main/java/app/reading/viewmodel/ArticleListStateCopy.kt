/*
 * Kotlin copy with named arguments for the Java article list state class, as its Kotlin callers
 * use it; it hands every field on to the constructor.
 */
package app.reading.viewmodel

import app.reading.model.LoadState
import app.reading.model.ReadingCategory

fun ArticleListUiState.copy(
    category: ReadingCategory = this.category,
    categories: List<Any?> = this.categories,
    items: List<Any?> = this.items,
    availableLevels: List<Any?> = this.availableLevels,
    selectedLevel: String? = this.selectedLevel,
    isSearchVisible: Boolean = this.isSearchVisible,
    searchQuery: String = this.searchQuery,
    searchAllLevels: Boolean = this.searchAllLevels,
    loadState: LoadState = this.loadState,
    isLoadingMore: Boolean = this.isLoadingMore,
    loadMoreError: Boolean = this.loadMoreError,
    nextCursor: String? = this.nextCursor,
    error: String? = this.error,
    favoriteArticleIds: Set<Any?> = this.favoriteArticleIds,
    favoritePendingIds: Set<Any?> = this.favoritePendingIds,
): ArticleListUiState = ArticleListUiState(
    category, categories, items, availableLevels, selectedLevel, isSearchVisible, searchQuery, searchAllLevels, loadState, isLoadingMore, loadMoreError, nextCursor, error, favoriteArticleIds, favoritePendingIds,
)
