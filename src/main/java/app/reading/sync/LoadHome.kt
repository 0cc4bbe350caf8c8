/*
 * Loads the home screen with one HTTP call for a level, optionally refreshing bubbles. It builds a
 * HomeResult from that response, the formatted current date, and the local streak,
 * today's-learning flag and article progress. For each article it sees, it records the free flag
 * in the repository's access cache and the content version in the progress-order map, locking that
 * map for each write. Cancellation is rethrown, and every other exception becomes a failure
 * Result.
 */
package app.reading.sync

import app.reading.mapper.ArticleMapper
import app.reading.model.ArticleListItemUiModel
import app.reading.model.ReadingCategory
import com.zaltabex.module_reading.data.dto.CategoryDto
import java.time.LocalDate
import java.util.concurrent.CancellationException

class LoadHome(
    private val repository: ReadingRepository,
    private val level: String,
    private val refreshBubbles: Boolean,
) {
    suspend operator fun invoke(): Result<HomeResult> {
        return try {
            val response = repository.httpClient.getHomeV2(level, refreshBubbles)
            // A null data field throws IllegalStateException carrying the server message, or an
            // empty message when that is null too, and the catch below returns it as a failure.
            val dto = checkNotNull(response.data) { response.message ?: "" }
            repository.accessCache[dto.dailyFeature.id] = dto.dailyFeature.isFree
            val dailyFeature =
                ArticleMapper.buildDailyFeature(
                    dto = dto.dailyFeature,
                    local = repository.localStore.getArticleProgress(dto.dailyFeature.id),
                    isFavorited = repository.isFavorite(dto.dailyFeature.id),
                )
            // The lock is taken on the map object itself, and the category-article writes below
            // lock it in the same way.
            synchronized(repository.progressOrder) {
                repository.progressOrder[dailyFeature.id] = dailyFeature.contentVersion
            }
            // The DTO's category order is kept, so when codes repeat, the selected-category lookup
            // below takes the first one.
            val categories = (dto.categories as List<CategoryDto>).map { ReadingCategory(it.code, it.nameZh) }
            // The selected category is the first one whose code matches the DTO's, or null if none
            // matches; a missing featured feed or category-article block also stays null.
            Result.success(
                HomeResult(
                    repository.formatDate(LocalDate.now()),
                    repository.localStore.getStreakDays(),
                    repository.localStore.hasLearnedToday(),
                    dailyFeature,
                    categories,
                    dto.featuredFeed?.let { repository.mapArticleList(it) },
                    categories.firstOrNull { it.code == dto.selectedCategory },
                    dto.categoryArticles?.let { articles ->
                        articles.items.forEach { article ->
                            repository.accessCache[article.articleId] = article.isFree
                            // Every category article has its free flag and content version
                            // recorded before the list is mapped.
                            synchronized(repository.progressOrder) {
                                repository.progressOrder[article.articleId] = article.contentVersion
                            }
                        }
                        CategoryArticlesResult(
                            articles.nextCursor,
                            articles.items.mapTo(ArrayList()) {
                                ArticleListItemUiModel(
                                    it.articleId,
                                    it.titleZh,
                                    it.date,
                                    it.category,
                                    it.level,
                                    it.type,
                                    it.coverUrl,
                                    it.titleEn,
                                    it.sentenceCount,
                                    it.readMinutes,
                                )
                            },
                        )
                    },
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
