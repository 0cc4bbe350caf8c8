package app.reading.viewmodel

import kotlinx.coroutines.flow.update

class ArticleLoadUpdater(
    private val viewModel: ArticleListViewModel,
    private val uiState: ArticleListUiState,
    private val keyword: String,
    private val version: Int,
) {
    suspend operator fun invoke() {
        // Clearing loadMoreFailed removes the retry state while this request runs.
        viewModel.uiStateFlow.update { it.copy(isLoading = true, loadMoreFailed = false) }
        viewModel.database.fetchArticles(
            category = if (uiState.isRefreshing && !uiState.selectedTag.isNullOrBlank()) null else uiState.category,
            keyword = keyword,
            pageArticles = 10,
            cursor = if (uiState.isRefreshing && !uiState.selectedTag.isNullOrBlank() && uiState.hasMore) null else uiState.recentArticles,
            searchQuery = if (uiState.isRefreshing && !uiState.selectedTag.isNullOrBlank()) uiState.selectedTag else null,
        )
            .onSuccess { page ->
                if (version == viewModel.loadGeneration) {
                    // The new page's items go before the existing articles, and the page's cursor
                    // replaces nextCursor.
                    viewModel.uiStateFlow.update {
                        it.copy(
                            articles = page.items + it.articles,
                            isLoading = false,
                            loadMoreFailed = false,
                            nextCursor = page.nextCursor,
                        )
                    }
                }
            }
            .onFailure {
                // On failure the loaded articles are kept, and loadMoreFailed is set only if this
                // request is still current.
                if (version == viewModel.loadGeneration) {
                    viewModel.uiStateFlow.update { state ->
                        state.copy(
                            isLoading = false,
                            loadMoreFailed = true,
                        )
                    }
                }
            }
    }
}
