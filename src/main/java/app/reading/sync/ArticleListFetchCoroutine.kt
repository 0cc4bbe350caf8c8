/*
 * Fetches one page of articles for an optional category and filters, maps them to list UI models,
 * and records each shown article's content version and free flag in the repository's shared maps.
 * Errors come back as a failed Result, while cancellation is rethrown.
 */
package app.reading.sync

import app.reading.model.ArticleListItemUiModel
import app.reading.model.ReadingCategory
import java.util.concurrent.CancellationException

suspend fun fetchArticleListPage(
    repository: ArticleRepository,
    category: ReadingCategory?,
    pageSize: Int,
    filterChannel: String,
    filterLevel: String,
    filterTopic: String,
): Result<CategoryArticlesResult> = try {
    val response = repository.api.listArticles(
        category = category?.code,
        limit = pageSize,
        channel = filterChannel,
        level = filterLevel,
        topic = filterTopic,
    )
    // The server may return more than pageSize items, and only the first pageSize are shown and
    // cached. For example, 25 returned with a pageSize of 20 keeps 20.
    val visibleItems = response.items.take(pageSize)
    val items = visibleItems.map { item ->
        ArticleListItemUiModel(
            id = item.articleId,
            titleZh = item.titleZh,
            date = item.date,
            category = item.category,
            level = item.level,
            type = item.type,
            coverUrl = item.coverUrl,
            titleEn = item.titleEn,
            sentenceCount = item.sentenceCount,
            readMinutes = item.readMinutes,
        )
    }
    // Both maps are written while holding the progressOrder monitor, so code locking the same
    // object sees an article's version and free flag updated together.
    synchronized(repository.progressOrder) {
        visibleItems.forEach { item ->
            repository.progressOrder[item.articleId] = item.contentVersion
            repository.accessCache[item.articleId] = item.isFree
        }
    }
    Result.success(CategoryArticlesResult(items = items, nextCursor = response.nextCursor))
} catch (error: CancellationException) {
    // This is rethrown so that cancelling the caller's coroutine is not turned into a failed
    // Result by the catch below.
    throw error
} catch (error: Exception) {
    Result.failure(error)
}
