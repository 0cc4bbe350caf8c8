/*
 * Applies one favourite change for an article through the reading repository on the IO dispatcher:
 * adding upserts a row built from the list item, and removing deletes by article id. Failures
 * other than cancellation are reported through o000OOo_2.OooO0OO rather than thrown. In every
 * outcome the finally block removes the article id from favoritePendingIds.
 */
package app.reading.viewmodel

import app.reading.model.ArticleListItemUiModel
import app.reading.sync.ReadingRepository
import app.reading.sync.upsertFavoriteArticle
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

class FavoriteToggler(
    private val viewModel: ArticleListViewModel,
    private val articleId: String,
    private val favorite: Boolean,
    private val article: ArticleListItemUiModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Getting the repository happens inside the try, so a failure here is reported like a
            // failed write.
            val repository = ReadingRepository.getInstance(viewModel.getApplication())
            // As the repository's setFavorite: the entity is used only when adding; removal needs
            // only the id.
            withContext(Dispatchers.IO) {
                if (favorite) {
                    // The row is built only when favoriting. favoritedAtEpochMs holds the current time in
                    // epoch milliseconds.
                    FavoriteArticleEntity(
                        articleId = articleId,
                        titleZh = article.title,
                        titleEn = article.titleEn,
                        categoryTag = article.category,
                        levelTag = article.level,
                        coverUrl = article.imageUrl,
                        readMinutes = article.readMinutes,
                        favoritedAtEpochMs = System.currentTimeMillis(),
                    ).let { upsertFavoriteArticle(repository, it) }
                } else {
                    repository.removeFavorite(articleId)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so the coroutine stops instead of
            // reporting a failure, and the finally block still clears the pending id.
            throw e
        } catch (e: Exception) {
            // The exception message is used when present, otherwise the fixed fallback text; no
            // other UI state is rolled back here.
            o000OOo_2.OooO0OO(e.message ?: "收藏失败，请重试")
        } finally {
            // The article is no longer pending once the request has finished.
            viewModel.uiStateFlow.update { state ->
                state.copy(
                    favoritePendingIds = state.favoritePendingIds - articleId,
                )
            }
        }
    }
}
