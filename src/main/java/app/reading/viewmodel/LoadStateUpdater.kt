/*
 * Loads the first page of the article list into the view model's UI state. It first marks the list
 * as loading and clears the paging and error flags. It then fetches a page with no cursor and
 * either replaces the items and cursor or records an error. Each result is applied only if the
 * captured version still equals loadGeneration, so a newer request wins.
 */
package app.reading.viewmodel

import app.net.callback.ReadingApi
import app.reading.model.ArticleListItemUiModel
import app.reading.model.LoadState
import app.reading.sync.CategoryArticlesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadStateUpdater(
    private val viewModel: ArticleListViewModel,
    private val uiState: ArticleListUiState,
    private val version: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiStateFlow.update {
            it.copy(
                loadState = LoadState.LOADING,
                isLoadingMore = false,
                loadMoreError = false,
                error = null,
            )
        }
        fetchArticleListPage(uiState, null)
            .onSuccess {
                // Results of an outdated request are ignored.
                if (version == viewModel.loadGeneration) {
                    viewModel.uiStateFlow.update { state ->
                        state.copy(
                            items = it.items,
                            loadState = LoadState.SUCCESS,
                            nextCursor = it.nextCursor,
                        )
                    }
                }
            }
            .onFailure {
                // Cancellation is rethrown so that runCatching in fetchArticleListPage does not
                // turn it into an error state.
                if (it is kotlinx.coroutines.CancellationException) throw it
                if (version == viewModel.loadGeneration) {
                    viewModel.uiStateFlow.update { state ->
                        state.copy(
                            loadState = LoadState.ERROR,
                            error = it.message ?: "加载失败",
                        )
                    }
                }
            }
    }
}

/**
 * One page of v2/articles for the list state: the category and the selected level, or, with the
 * search bar open and a query typed, the query across all categories (at the selected level unless
 * the search covers all levels).
 */
internal suspend fun fetchArticleListPage(uiState: ArticleListUiState, cursor: String?): Result<CategoryArticlesResult> = runCatching {
    // Search applies only when the bar is open and the query is not blank; otherwise the selected
    // category is listed.
    val searching = uiState.isSearchVisible && uiState.searchQuery.isNotBlank()
    val level = if (searching && uiState.searchAllLevels) null else uiState.selectedLevel
    // While searching, the category is null and the trimmed query is sent; the page size is always
    // 10.
    val response = ReadingApi.getInstance().listArticles(if (searching) null else uiState.category.code, 10, cursor, level, if (searching) uiState.searchQuery.trim() else null)
    // Missing data becomes a failed Result carrying the response message.
    val page = checkNotNull(response.data) { response.message ?: "" }
    CategoryArticlesResult(page.nextCursor, page.items.mapTo(ArrayList()) {
        ArticleListItemUiModel(it.articleId, it.titleZh, it.date, it.category, it.level, it.type, it.coverUrl, it.titleEn, it.sentenceCount, it.readMinutes)
    })
}
