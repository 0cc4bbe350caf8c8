/*
 * Acts as a coroutine body that asks TextSpeaker.prefetch to load a chapter for a book. It hands
 * over the current continuation so the call can either suspend or finish at once, and its result
 * is not kept.
 */
package com.zaltabex.module_reading.ui.article.reader

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ReaderPrefetchLambda(
    repository: TextSpeaker,
    bookId: String,
    chapter: Accent,
    refresh: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private val repository = repository
    private val bookId = bookId
    private val chapter = chapter
    private val refresh = refresh

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            // The third parameter of speak keeps its default value.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> TextSpeaker.prefetch(repository, bookId, chapter, false, refresh, cont, 4) }
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so the enclosing scope still stops, while any other
            // exception ends the call without reaching the caller.
            throw throwable
        } catch (error: Exception) {
            Result.failure<Unit>(error)
        }
    }
}
