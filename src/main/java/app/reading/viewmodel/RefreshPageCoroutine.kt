/*
 * Fetches an article page for the query with a size argument of 10 and merges it into the featured
 * list. featuredLoadingMore stays raised for the whole request.
 */
package app.reading.viewmodel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun ReadingHomeViewModel.refreshPage(query: String) {
    uiState.update { state ->
        state.copy(
            featuredLoadingMore = true
        )
    }
    val result = repository.fetchArticleList(query, 10)
    // On failure, cancellation is rethrown, and any other error only clears the loading flag,
    // leaving the articles and cursor unchanged.
    result.fold(
        onSuccess = { page ->
            uiState.update { state ->
                // New items that are not already shown go in front of the existing ones
                val featuredIds = state.featuredArticles.map { item -> item.id }.toSet()
                // Example: shown [b, c] and page [a, b] give merged [a, b, c].
                val freshIncoming = page.items.filterNot { incomingItem -> incomingItem.id in featuredIds }
                val mergedArticles = freshIncoming + state.featuredArticles
                // featuredHasMore turns false once the page has no next cursor.
                state.copy(
                    featuredArticles = mergedArticles,
                    featuredNextCursor = page.nextCursor,
                    featuredHasMore = page.nextCursor != null,
                    featuredLoadingMore = false
                )
            }
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            uiState.update { state ->
                state.copy(
                    featuredLoadingMore = false
                )
            }
        }
    )
}
