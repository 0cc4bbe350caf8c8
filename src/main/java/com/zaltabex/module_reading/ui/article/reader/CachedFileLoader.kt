/*
 * Asks the player to make sure an audio file exists for the text, accent and speed, and discards
 * any exception.
 */
package com.zaltabex.module_reading.ui.article.reader

import java.io.File

internal suspend fun CachedFileLoader(
    player: QwenTtsPlayer,
    text: String,
    accent: Accent,
    speed: Float,
    file: File
): Unit {
    try {
        player.ensureAudioFile(
            text,
            accent,
            speed,
            false,
            true
        )
    } catch (e: Exception) {
        // A failed prefetch is ignored.
    } finally {
        // This runs whether the call succeeded or not, so the file name is always cleared from
        // prefetching.
        player.prefetching.remove(file.name)
    }
}
