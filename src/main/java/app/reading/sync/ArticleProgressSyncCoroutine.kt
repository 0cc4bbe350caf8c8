/*
 * Replaces this user's pending progress versions for one article with a single queued upsert that
 * carries the progress as JSON.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import kotlinx.serialization.KSerializer

internal suspend fun syncArticleProgressEntry(
    repository: ReadingRepository,
    userId: String,
    progress: ArticleProgressLocal
) {
    // Clearing the older pending versions first means the queued operation carries only the newest
    // progress for this article.
    repository.syncDao.deletePendingProgressVersions(
        userId,
        progress.articleId,
    )
    @Suppress("UNCHECKED_CAST")
    val serializer = ArticleProgressLocal.Companion.serializer() as KSerializer<ArticleProgressLocal>
    repository.enqueueSyncOp(
        userId,
        "reading_progress",
        progress.articleId,
        "upsert",
        repository.json.encodeToString(
            serializer,
            progress,
        ),
    )
}
