package app.reading.sync

import app.reading.mapper.ArticleMapper
import app.reading.model.ArticleListItemUiModel
import app.reading.model.ReadingCategory
import app.reading.stats.currentStreak
import app.reading.stats.studiedToday
import java.time.LocalDate
import java.util.concurrent.CancellationException

class LoadHome(
    private val repository: ReadingRepository,
    private val level: String,
    private val refreshBubbles: Boolean,
) {
    suspend operator fun invoke(): Result<HomeResult> {
        return try {
            val dto = repository.httpClient.getHome(level = level, refreshBubbles = refreshBubbles)
            // The cache and progressOrder are written before the result is built, so these entries
            // stay even if a later step throws.
            repository.accessCache[dto.dailyFeature.id] = dto.dailyFeature.isFree
            val dailyFeature =
                ArticleMapper.buildDailyFeature(
                    dto = dto.dailyFeature,
                    localProgress = repository.localStore.getArticleProgress(dto.dailyFeature.id),
                    hasLocalSnapshot = repository.api.readLocalSnapshot(dto.dailyFeature.id),
                )
            // progressOrder is guarded by its own monitor. Every writer must synchronize on the
            // same object.
            synchronized(repository.progressOrder) {
                repository.progressOrder[dailyFeature.id] = dailyFeature.contentVersion
            }
            val categories = dto.categories.map { ReadingCategory(it.code, it.nameZh) }
            Result.success(
                HomeResult(
                    streakDays = repository.localStore.currentStreak(),
                    hasReadToday = repository.localStore.studiedToday(),
                    currentDateLabel = repository.formatDate(LocalDate.now()),
                    dailyFeature = dailyFeature,
                    categories = categories,
                    bubbleFeed = dto.featuredFeed?.let { repository.mapArticleList(it) },
                    initialCategory = categories.firstOrNull { it.code == dto.selectedCategory },
                    initialCategoryArticles = dto.categoryArticles?.let { articles ->
                        articles.items.forEach { article ->
                            repository.accessCache[article.articleId] = article.isFree
                            synchronized(repository.progressOrder) {
                                repository.progressOrder[article.articleId] = article.contentVersion
                            }
                        }
                        ArticleGroup(
                            nextCursor = articles.nextCursor,
                            articles = articles.items.map {
                                ArticleListItemUiModel(
                                    articleId = it.articleId,
                                    titleZh = it.titleZh,
                                    titleEn = it.titleEn,
                                    categoryZh = it.category,
                                    level = it.level,
                                    type = it.type,
                                    coverUrl = it.coverUrl,
                                    date = it.date,
                                    sentenceCount = it.sentenceCount,
                                    readMinutes = it.readMinutes,
                                )
                            },
                        )
                    },
                ),
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not wrapped as a failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
