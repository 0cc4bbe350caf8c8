package app.reading.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ObserveFlowCoroutine(private val viewModel: ReadingHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeFlow()
}

internal suspend fun ReadingHomeViewModel.observeFlow() {
    // Every local snapshot hands its audio accent to the home state (FavoritesCollector mode 1).
    repository.localStore.snapshotFlow.collect(FavoritesCollector(this, 1))
}
