package app.reading.viewmodel

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// Re-queries a DAO flow for each account session, so the lists follow the signed-in owner.
internal fun <T> ownerRows(query: (String) -> Flow<T>) =
    AccountSessionManager.sessionState.flatMapLatest { query((it as ReadingAccountSession).ownerUid) }

/**
 * Loader of LibraryViewModel: favourite articles and favourite sentences of the current owner,
 * handed together as a pair to LibraryCollector branch 0 on every change.
 */
class LibraryFavoritesTask(val viewModel: LibraryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.vocabularyRepository
        val articles = ownerRows { repository.favoriteArticleDao.observeAll(it) as Flow<List<*>> }
        val sentences = ownerRows { repository.favoriteSentenceDao.observeAll(it) }
            .map { rows -> rows.map { LearningMappersKt.toLocalItem(it as FavoriteSentenceEntity) } }
        combine(articles, sentences) { a, s -> Pair(a, s) }.collect(LibraryCollector(viewModel, 0))
    }
}

/** Loader of LibraryViewModel: the current owner's recent browsing history, for LibraryCollector branch 1. */
class LibraryHistoryTask(val viewModel: LibraryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.vocabularyRepository
        ownerRows { repository.browsingHistoryDao.observeRecent(it) }.collect(LibraryCollector(viewModel, 1))
    }
}
