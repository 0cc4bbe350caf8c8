package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import kotlinx.coroutines.CoroutineScope

class FavoriteArticleSaver(val favorite: Boolean, val article: ArticleDetailUiModel, val repository: ArticleStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = repository
        val detail = article
        // Only a favorite gets an entity; unfavoriting passes null along with false.
        val entity = if (favorite) {
            // 按每页 150 词向上取整，至少 1 页
            val pages = (detail.wordCount + 149) / 150
            FavoriteArticleEntity(
                articleId = detail.articleId,
                titleZh = detail.titleZh,
                titleEn = detail.titleEn,
                primaryCategory = detail.primaryCategory,
                primaryCategoryCode = detail.primaryCategoryCode,
                coverUrl = detail.coverUrl,
                pageCount = if (pages < 1) 1 else pages,
                favoritedAt = System.currentTimeMillis()
            )
        } else null
        store.accessService.setFavorite(detail.articleId, favorite, entity)
    }
}
