package app.reading.viewmodel

import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun ReadingHomeViewModel.saveFavorite(
    query: String,
    favorite: Boolean,
    mainItem: ArticleListItemUiModel?,
    featuredItem: FeaturedArticleUiModel?
) {
    try {
        // When favorite is true, mainItem or featuredItem must be non-null. Otherwise the !!
        // throws, and the Exception catch below handles it.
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
                title = fallbackTitle,
                titleEn = fallbackTitleEn,
                category = fallbackCategoryTag,
                level = fallbackLevelTag,
                imageUrl = fallbackImageUrl,
                readMinutes = fallbackReadMinutes,
                createdAt = System.currentTimeMillis()
            )
        } else {
            null
        }
        // Local ids change only after this returns. If it throws, favoriteArticleIds is left
        // untouched.
        repository.setFavoriteState(query, favorite, favoriteEntity)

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
        // Rethrown before the generic catch so cancellation is not handled as a failed save.
        throw error
    } catch (error: Exception) {
        o000OOo_2.OooO0OO(error.message ?: "收藏失败，请重试")
    } finally {
        // This runs on success, failure and cancellation, so query never stays in
        // favoritePendingIds.
        uiState.update { state ->
            state.copy(
                favoritePendingIds = state.favoritePendingIds - query
            )
        }
    }
}
