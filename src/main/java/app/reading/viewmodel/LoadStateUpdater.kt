package app.reading.viewmodel

import app.reading.model.LoadState
import kotlinx.coroutines.flow.update

class LoadStateUpdater(
    private val viewModel: ArticleListViewModel,
    private val uiState: ArticleListUiState,
    private val version: Int,
) {
    suspend operator fun invoke() {
        // Clear the old error and load-more flags first so a stale error isn't shown while
        // loading.
        viewModel.uiStateFlow.update {
            it.copy(
                loadState = LoadState.LOADING,
                isLoading = false,
                loadMoreFailed = false,
                errorMessage = null,
            )
        }
        // During a refresh with a non-blank tag, the tag is sent as the search query instead of
        // the category. The cursor is dropped only when more pages remain.
        viewModel.database.fetchArticles(
            category = if (uiState.isRefreshing && !uiState.selectedTag.isNullOrBlank()) null else uiState.category,
            pageArticles = 10,
            cursor = if (uiState.isRefreshing && !uiState.selectedTag.isNullOrBlank() && uiState.hasMore) null else uiState.recentArticles,
            searchQuery = if (uiState.isRefreshing && !uiState.selectedTag.isNullOrBlank()) uiState.selectedTag else null,
        )
            .onSuccess {
                // Results of an outdated request are ignored.
                if (version == viewModel.loadGeneration) {
                    // A success replaces the whole list rather than appending to it.
                    viewModel.uiStateFlow.update { state ->
                        state.copy(
                            articles = it.items,
                            loadState = LoadState.SUCCESS,
                            nextCursor = it.nextCursor,
                        )
                    }
                }
            }
            .onFailure {
                // Outdated failures are also dropped so they can't overwrite a newer result.
                if (version == viewModel.loadGeneration) {
                    viewModel.uiStateFlow.update { state ->
                        state.copy(
                            loadState = LoadState.ERROR,
                            errorMessage = it.message ?: "加载失败",
                        )
                    }
                }
            }
    }
}
