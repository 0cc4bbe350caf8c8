/*
 * Looks up at most one article through the HTTP client and returns its id, recording in the access
 * cache whether it is free.
 */
package app.reading.sync

import java.util.concurrent.CancellationException

internal class ArticleSummaryFetcher(
    private val repository: ReadingRepository,
    private val articleId: String,
    private val sourceType: String,
) {
    suspend fun fetch(): Result<String?> {
        return try {
            val items = repository.httpClient.listArticles(
                articleId = articleId.takeIf { it.isNotBlank() },
                limit = 1,
                sourceType = sourceType,
                category = null,
                chapterId = null,
            )
            val result = items.items.firstOrNull()
            // An empty list is still a success, with null as the id.
            if (result == null) {
                Result.success(null)
            } else {
                repository.accessCache.put(result.articleId, result.isFree)
                Result.success(result.articleId)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
