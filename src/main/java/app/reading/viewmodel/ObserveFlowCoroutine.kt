package app.reading.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ObserveFlowCoroutine(private val viewModel: ReadingHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeFlow()
}

internal suspend fun ReadingHomeViewModel.observeFlow() {
    // Each list is rebuilt only when its changed flag is set. An unchanged part of the snapshot
    // leaves that state as it is.
    repository.snapshotState.collect { snapshot ->
        snapshot.syncedDbArticle
            .takeIf { snapshot.syncedDbArticleChanged }
            ?.let { articles ->
                uiState.update { state ->
                    val computedMainArticles = articles.map { item -> item.toArticleListItemUiModel() }
                    state.copy(
                        mainArticles = computedMainArticles
                    )
                }
            }
        // This is checked independently of articles, so one snapshot may update both lists, either
        // one, or neither.
        snapshot.syncedDbVideo
            .takeIf { snapshot.syncedDbVideoChanged }
            ?.let { videos ->
                uiState.update { state ->
                    val computedCategoryVideos = videos.map { item -> item.toCategoryVideoUiModel() }
                    state.copy(
                        categoryVideos = computedCategoryVideos
                    )
                }
            }
    }
}
