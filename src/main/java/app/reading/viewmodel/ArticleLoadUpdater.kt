package app.reading.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ArticleLoadUpdater(
    private val viewModel: ArticleListViewModel,
    private val uiState: ArticleListUiState,
    private val keyword: String,
    private val version: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing loadMoreError removes the retry state while this request runs.
        viewModel.uiStateFlow.update { it.copy(isLoadingMore = true, loadMoreError = false) }
        fetchArticleListPage(uiState, keyword)
            .onSuccess { page ->
                if (version == viewModel.loadGeneration) {
                    // The new page's items go after the existing articles (the list pages down), and
                    // the page's cursor replaces nextCursor.
                    viewModel.uiStateFlow.update {
                        it.copy(
                            items = it.items + page.items,
                            isLoadingMore = false,
                            loadMoreError = false,
                            nextCursor = page.nextCursor,
                        )
                    }
                }
            }
            .onFailure {
                if (it is kotlinx.coroutines.CancellationException) throw it
                // On failure the loaded articles are kept, and loadMoreError is set only if this
                // request is still current.
                if (version == viewModel.loadGeneration) {
                    viewModel.uiStateFlow.update { state ->
                        state.copy(
                            isLoadingMore = false,
                            loadMoreError = true,
                        )
                    }
                }
            }
    }
}
