package com.zaltabex.module_reading.ui.article.reader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ReadingAudioController.scheduleNextArticle starts on the holder's scope: it runs the
 * holder's runSelectionCommit for [articleId] and its category [categoryCode]. [completion] is
 * unused.
 */
class NextArticleTask(
    private val holder: ReaderJobHolder,
    private val articleId: String,
    private val categoryCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.runSelectionCommit(articleId, categoryCode)
}
