package app.reading.viewmodel

import android.app.Application
import app.reading.sync.ReadingRepository
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AppStartupCollector(
    private val application: Application,
    private val viewModel: ArticleListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = ReadingRepository.getInstance(application)
        // The favourite articles of the current owner become favoriteArticleIds, as on the home
        // screen; collect suspends until the flow ends.
        repository.favoriteArticleDao.observeAll(repository.currentOwnerUid()).collect { favorites ->
            @Suppress("UNCHECKED_CAST")
            val ids = (favorites as List<FavoriteArticleEntity>).map { it.articleId }.toSet()
            viewModel.uiStateFlow.update { state -> state.copy(favoriteArticleIds = ids) }
        }
    }
}
