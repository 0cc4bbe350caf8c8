package app.reading.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class CollectWordFlow(private val viewModel: ReadingHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectWordFlow()
}

private suspend fun ReadingHomeViewModel.collectWordFlow() {
    // The favourite articles of the current owner become favoriteArticleIds (FavoritesCollector mode 0).
    ownerRows { repository.favoriteArticleDao.observeAll(it) }.collect(FavoritesCollector(this, 0))
}
