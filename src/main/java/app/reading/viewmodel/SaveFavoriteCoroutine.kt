/*
 * Saves or removes a favorite article for the given id on the IO dispatcher, then updates
 * favoriteArticleIds in uiState. When adding, the entity is built from the list item, falling back
 * field by field to the featured item. Errors other than cancellation show a message through
 * o000OOo_2. The finally block drops the id from favoritePendingIds. SaveFavoriteTask wraps the
 * call as a suspend block taking a CoroutineScope.
 */
package app.reading.viewmodel

import app.reading.model.ArticleListItemUiModel
import app.reading.model.FeaturedArticleUiModel
import app.reading.sync.upsertFavoriteArticle
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ReadingHomeViewModel.saveFavorite(
    query: String,
    favorite: Boolean,
    mainItem: ArticleListItemUiModel?,
    featuredItem: FeaturedArticleUiModel?
) {
    try {
        val favoriteEntity = if (favorite) {
            // Values of the list item win; the featured item fills in when it is missing
            val fallbackTitle = mainItem?.title ?: featuredItem!!.titleZh
            val fallbackTitleEn = mainItem?.titleEn ?: featuredItem!!.titleEn
            val fallbackCategoryTag = mainItem?.category ?: featuredItem!!.categoryTag
            val fallbackLevelTag = mainItem?.level ?: featuredItem!!.levelTag
            val fallbackImageUrl = mainItem?.imageUrl ?: featuredItem!!.imageUrl
            val fallbackReadMinutes = mainItem?.readMinutes ?: featuredItem!!.readMinutes
            FavoriteArticleEntity(
                articleId = query,
                titleZh = fallbackTitle,
                titleEn = fallbackTitleEn,
                categoryTag = fallbackCategoryTag,
                levelTag = fallbackLevelTag,
                coverUrl = fallbackImageUrl,
                readMinutes = fallbackReadMinutes,
                favoritedAtEpochMs = System.currentTimeMillis()
            )
        } else {
            null
        }
        // Local ids change only after this returns. If it throws, favoriteArticleIds is left
        // untouched.
        // As the repository's setFavorite: the entity is used only when adding; removal needs only
        // the id.
        withContext(Dispatchers.IO) {
            if (favorite) upsertFavoriteArticle(repository, requireNotNull(favoriteEntity)) else repository.removeFavorite(query)
        }

        uiState.update { state ->
            state.copy(
                favoriteArticleIds = if (favorite) {
                    state.favoriteArticleIds + query
                } else {
                    state.favoriteArticleIds - query
                }
            )
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // The error's own message is shown when it has one, else a fixed fallback text.
        o000OOo_2.OooO0OO(error.message ?: "收藏失败，请重试")
    } finally {
        // Runs after success, failure or cancellation, so the id does not stay marked as pending.
        uiState.update { state ->
            state.copy(
                favoritePendingIds = state.favoritePendingIds - query
            )
        }
    }
}

/** [saveFavorite] as a launchable block, for the view model's Java side. */
internal class SaveFavoriteTask(
    private val viewModel: ReadingHomeViewModel,
    private val articleId: String,
    private val favorite: Boolean,
    private val mainItem: ArticleListItemUiModel?,
    private val featuredItem: FeaturedArticleUiModel?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveFavorite(articleId, favorite, mainItem, featuredItem)
}
