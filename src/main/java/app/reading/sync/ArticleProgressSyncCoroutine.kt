package app.reading.sync

import com.zaltabex.module_reading.data.local.ArticleProgressLocal

private suspend fun syncArticleProgressEntry(
    repository: ReadingRepository,
    userId: String,
    progress: ArticleProgressLocal
) {
    // Clears pending progress ops for this article first, so only this newest snapshot is queued.
    repository.syncDao.deletePendingProgressVersions(
        userId = userId,
        articleId = progress.articleId,
    )
    repository.enqueueSyncOp(
        userId = userId,
        resourceType = "reading_progress",
        resourceId = progress.articleId,
        operationType = "upsert",
        payloadJson = repository.json.encodeToString(
            ArticleProgressLocal.serializer(),
            progress,
        ),
    )
}
