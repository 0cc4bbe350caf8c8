/*
 * Loads an article's detail for one chapter and wraps the outcome in a Result instead of throwing.
 */
package app.reading.sync

import app.reading.model.ArticleDetailUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun ArticleDetailRepository.fetchArticleDetailSafely(
        articleId: String,
        chapterIndex: Int
    ): Result<ArticleDetailUiModel> {
        return try {
            val loader = detailLoader
            // Saved progress and favorite state are read on the caller's context first, and then
            // only the loader runs on Dispatchers.Default.
            val cachedProgress = localStore.loadProgress(articleId)
            val isFavorite = readingRepository.isFavorite(articleId)
            val result = withContext(Dispatchers.Default) {
                loader.load(
                    articleId = articleId,
                    chapterIndex = chapterIndex,
                    cachedProgress = cachedProgress,
                    isFavorite = isFavorite
                )
            }
            Result.success(result)
        } catch (why: CancellationException) {
            throw why
        } catch (error: Exception) {
            // Any other Exception, from the stores or the loader, becomes Result.failure, while
            // Errors still propagate.
            Result.failure(error)
        }
    }
