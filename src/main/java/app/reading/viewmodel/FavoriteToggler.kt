package app.reading.viewmodel

import app.reading.model.ReadingArticleItem
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class FavoriteToggler(
    private val viewModel: ArticleListViewModel,
    private val articleId: String,
    private val favorite: Boolean,
    private val article: ReadingArticleItem,
) {
    suspend operator fun invoke() {
        // The pending id is removed in every outcome, including cancellation, because the removal
        // runs in finally.
        try {
            viewModel.database.setFavorite(
                articleId = articleId,
                favorite = favorite,
                entity = if (favorite) {
                    // The row is built only when favoriting. savedAt holds the current time in
                    // epoch milliseconds.
                    FavoriteArticleEntity(
                        articleId = articleId,
                        title = article.title,
                        titleEn = article.titleEn,
                        category = article.category,
                        type = article.type,
                        level = article.level,
                        imageUrl = article.imageUrl,
                        savedAt = System.currentTimeMillis(),
                    )
                } else {
                    null
                },
            )
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the coroutine stop instead of counting as a failed
            // favorite.
            throw e
        } catch (e: Exception) {
            o000OOo_2.OooO0OO(e.message ?: "收藏失败，请重试")
        } finally {
            // The article is no longer pending once the request has finished.
            viewModel.uiStateFlow.update { state ->
                state.copy(
                    pendingFavoriteIds = state.pendingFavoriteIds - articleId,
                )
            }
        }
    }
}
