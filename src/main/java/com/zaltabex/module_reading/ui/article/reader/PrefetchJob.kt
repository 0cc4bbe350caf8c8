/*
 * Plays audio for a text under a generation number, then calls onReady on the main thread only if
 * playAudio returned 0 and that generation is still current.
 */
package com.zaltabex.module_reading.ui.article.reader

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrefetchJob(
    generation: Int,
    player: QwenTtsPlayer,
    text: String,
    accent: Accent,
    speed: Float,
    flag: Boolean,
    onReady: () -> Unit
): Unit {
    // Other errors become null, but cancellation is rethrown so the coroutine still stops.
    val playAudioResult = kotlin.runCatching {
        player.playAudio(
            text,
            accent,
            speed,
            flag,
            generation
        )
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    // A thrown error maps to null here, so onReady is not invoked.
    if (playAudioResult == 0) {
        if (generation == player.generation.get()) {
            withContext(Dispatchers.Main) {
                // The check is repeated after the thread switch because generation can change in
                // between; if generation 3 was passed and the player has moved to 4, onReady is
                // skipped.
                if (generation == player.generation.get()) {
                    onReady.invoke()
                }
            }
        }
    }
}
