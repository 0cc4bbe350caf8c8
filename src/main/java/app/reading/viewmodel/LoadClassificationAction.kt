/*
 * Loads the first page of a category into ReadingHomeViewModel's state: it marks loading and
 * resets paging fields, fetches the page, then writes the items or an error. The returned Job lets
 * callers cancel the load.
 */
package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.reading.model.LoadState
import app.reading.model.ReadingCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ReadingHomeViewModel.loadClassification(category: ReadingCategory): Job {
    return viewModelScope.launch {
        // Captured before fetching so a failed load puts back the list shown before.
        val previousArticles = uiState.value.articles
        uiState.update {
            it.copy(
                categoryLoadState = LoadState.LOADING,
                categoryError = null,
                categoryNextCursor = null,
                categoryLoadingMore = false,
                categoryMoreError = null
            )
        }
        // Tablets ask for 12 items and keep the next cursor for paging; others ask for 3 and get
        // no cursor.
        fetchCategoryPage(category, null, if (isTablet) 12 else 3)
            .onSuccess { page ->
                uiState.update {
                    it.copy(
                        articles = page.items,
                        categoryNextCursor = if (isTablet) page.nextCursor else null,
                        categoryLoadState = LoadState.SUCCESS
                    )
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Cancellation is rethrown just above, so only other failures reach here; a null
                // message falls back to a fixed text.
                uiState.update {
                    it.copy(
                        articles = previousArticles,
                        categoryLoadState = LoadState.ERROR,
                        categoryError = throwable.message ?: "分类加载失败"
                    )
                }
            }
    }
}
