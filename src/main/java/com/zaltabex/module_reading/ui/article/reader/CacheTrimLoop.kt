/*
 * Loops while a sleep timer is set, waiting up to a second, then cancelling the timer and
 * refreshing state.
 */
package com.zaltabex.module_reading.ui.article.reader

import kotlin.math.min
import kotlinx.coroutines.delay

internal suspend fun CacheTrimLoop(
    controller: ReadingAudioController,
): Unit {
    do {
        val sleepTimer = controller.sleepTimer

        val sleepMinutes = sleepTimer.sleepMinutes
        if (sleepMinutes == null) break
        // A remaining time of zero or less still waits 1 ms.
        delay(min(1000L, sleepTimer.getRemainingMillis()).coerceAtLeast(1L))

        controller.cancelSleepTimer()
        controller.refreshState()
    } while (true)
}
