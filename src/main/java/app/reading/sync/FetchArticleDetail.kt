/*
 * Loads an article detail from the database, then under mutex records it in the shared cache only
 * when version still equals requestCounter.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import kotlinx.coroutines.sync.withLock

suspend fun LearningRepository.fetchArticleDetail(articleId: String, version: Long): ArticleDetailDto? {
    return try {
        val article = database.getArticleDetail(articleId)
        mutex.withLock {
            // A mismatch means a newer request has started, so this older result leaves the shared
            // state untouched.
            if (requestCounter == version) {
                cachedArticle = article
                hasPendingLoad = false
                articleCacheEntry = null
            }
        }
        article
    } catch (exception: Throwable) {
        mutex.withLock {
            if (requestCounter == version) {
                articleCacheEntry = null
            }
        }
        throw exception
    }
}
