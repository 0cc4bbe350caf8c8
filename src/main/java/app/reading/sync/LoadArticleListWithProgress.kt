package app.reading.sync

import app.reading.mapper.ArticleMapper
import app.reading.model.FeaturedArticleUiModel

/**
 * Items are processed one after another, with one local read and one api read each. An empty input
 * returns an empty list without any reads.
 */
internal suspend fun loadArticleListWithProgress(
    articles: List<FeaturedArticleUiModel>,
    repository: ReadingRepository2,
): List<FeaturedArticleUiModel> {
    return articles.map { article ->
        val local = repository.localStore.getProgress(article.id)
        val favorite = repository.api.readLocalSnapshot(article.id)
        // All fields are copied unchanged except readState, isFavorited and progressRatio. With no
        // local record, progress is 0.
        FeaturedArticleUiModel(
            id = article.id,
            contentVersion = article.contentVersion,
            imageUrl = article.imageUrl,
            categoryTag = article.categoryTag,
            levelTag = article.levelTag,
            titleEn = article.titleEn,
            titleZh = article.titleZh,
            sentenceCount = article.sentenceCount,
            readMinutes = article.readMinutes,
            wordCount = article.wordCount,
            accentLabel = article.accentLabel,
            readState = ArticleMapper.readingStatus(local),
            isFavorited = favorite,
            progressRatio = local?.progressRatio ?: 0f,
            publishedAt = article.publishedAt,
        )
    }
}
