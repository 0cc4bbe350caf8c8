/*
 * Builds the record for a favorite toggle and passes it to the settings repository. When
 * favoriting, it is a FavoriteArticleEntity filled from the article detail, with a reading time
 * and the current timestamp. When unfavoriting, it is null.
 */
package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import kotlinx.coroutines.CoroutineScope

class FavoriteArticleSaver(val favorite: Boolean, val article: ArticleDetailUiModel, val viewModel: ArticleReaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.settingsRepository
        val detail = article
        val entity = if (favorite) {
            // 按每页 150 词向上取整，至少 1 页
            val pages = (detail.wordCount + 149) / 150
            // Reading time is the page count: 301 words gives (301 + 149) / 150 = 3, 150 words
            // gives 1, and 0 words gives 0, which is then raised to 1.
            FavoriteArticleEntity(
                articleId = detail.articleId,
                titleZh = detail.titleZh,
                titleEn = detail.titleEn,
                categoryTag = detail.primaryCategory,
                levelTag = detail.level,
                coverUrl = detail.coverUrl,
                readMinutes = if (pages < 1) 1 else pages,
                favoritedAtEpochMs = System.currentTimeMillis()
            )
        } else null
        store.setFavorite(detail.articleId, favorite, entity)
    }
}
