package com.zaltabex.module_reading.ui.article.reader

import java.util.concurrent.CancellationException

internal class ReaderPrefetchLambda(
    repository: TextSpeaker,
    bookId: String,
    chapter: Accent,
    refresh: Boolean
) {
    private val repository = repository
    private val bookId = bookId
    private val chapter = chapter
    private val refresh = refresh

    suspend operator fun invoke() {
        // Errors other than cancellation stop here and never reach the caller; cancellation is
        // rethrown so the coroutine still ends.
        try {
            // The third parameter of speak keeps its default value.
            repository.speak(bookId, chapter, refresh = refresh)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (error: Exception) {
            Result.failure<Unit>(error)
        }
    }
}
