package com.zaltabex.module_reading.ui.article.reader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sleep-timer job that ReadingAudioController.setSleepTimerMinutes launches: it runs
 * CacheTrimLoop, which ticks the timer until it ends. [completion] is unused.
 */
class FilteredPrefetcherForTest(
    private val controller: ReadingAudioController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CacheTrimLoop(controller)
}
