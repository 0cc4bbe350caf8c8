package com.zaltabex.module_reading.ui.article.reader

import app.reading.model.ArticleDetailUiModel
import kotlin.coroutines.Continuation

/**
 * The next-article lookup that ReadingAudioController hands its sentenceLooper as onResult: from
 * the current article id and its category it loads the next readable article, or null. The body
 * is ReaderSuspendLambda's case [kind]. [completion] is unused.
 */
class ControllerSuspendBlock(
    private val controller: ReadingAudioController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String, String) -> ArticleDetailUiModel? {
    override suspend fun invoke(articleId: String, categoryCode: String): ArticleDetailUiModel? =
        ReaderSuspendLambda(kind, controller).invoke(articleId, categoryCode) as ArticleDetailUiModel?
}
