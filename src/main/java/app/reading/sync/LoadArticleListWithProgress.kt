/*
 * Rebuilds each featured article model, copying its fields while replacing reading status and
 * progress ratio with values from the local store and the favorite flag with the repository's
 * answer. Lookups run one article at a time, in list order.
 */
package app.reading.sync

import app.reading.mapper.ArticleMapper
import app.reading.model.FeaturedArticleUiModel

internal suspend fun loadArticleListWithProgress(
    articles: List<FeaturedArticleUiModel>,
    repository: ReadingRepository,
): List<FeaturedArticleUiModel> {
    return articles.map { article ->
        val local = repository.localStore.getArticleProgress(article.id)
        val favorite = repository.isFavorite(article.id)
        // With no stored progress record, the ratio becomes 0f, and toReadingStatus receives the
        // null record.
        FeaturedArticleUiModel(
            article.id,
            article.contentVersion,
            article.imageUrl,
            article.categoryTag,
            article.levelTag,
            article.titleEn,
            article.titleZh,
            article.sentenceCount,
            article.readMinutes,
            article.wordCount,
            article.accentLabel,
            with(ArticleMapper) { local.toReadingStatus() },
            favorite,
            local?.progressRatio ?: 0f,
            article.publishedAt,
        )
    }
}
