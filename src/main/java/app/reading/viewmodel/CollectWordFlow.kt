package app.reading.viewmodel

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest

internal class CollectWordFlow(private val viewModel: ReadingHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectWordFlow()
}

private suspend fun ReadingHomeViewModel.collectWordFlow() {
    // The favourite articles of the current owner become favoriteArticleIds (FavoritesCollector mode 0).
    AccountSessionManager.sessionState.flatMapLatest { session ->
        repository.favoriteArticleDao.observeAll((session as ReadingAccountSession).ownerUid)
    }.collect(FavoritesCollector(this, 0))
}
