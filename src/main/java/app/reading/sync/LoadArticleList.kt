/*
 * Fetches the first page of one category's articles, with no cursor, level or query, trims it to
 * the limit and maps it into a feed result, rethrowing cancellation and wrapping other exceptions.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.ArticleListResponseDto
import java.util.concurrent.CancellationException

class LoadArticleList(
    private val repository: ReadingRepository,
    private val limit: Int,
    private val category: String,
) {
    suspend operator fun invoke(): Result<FeaturedFeedResult> {
        return try {
            val dto = repository.httpClient.listArticles(
                cursor = null,
                limit = limit,
                category = category,
                level = null,
                query = null,
            )
            // Keep at most the requested number of items.
            val trimmed = ArticleListResponseDto(dto.data!!.nextCursor, dto.data!!.items.take(limit))
            // A null data field throws at the !! above, so it ends as a failure rather than an
            // empty feed.
            Result.success(repository.mapArticleList(trimmed))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
