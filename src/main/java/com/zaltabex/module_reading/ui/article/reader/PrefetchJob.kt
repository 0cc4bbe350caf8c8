package com.zaltabex.module_reading.ui.article.reader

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
    val playAudioResult = kotlin.runCatching {
        player.playAudio(
            text,
            accent,
            speed,
            flag,
            generation
        )
    }.getOrDefault(0)
    // A thrown error also maps to 0 here.
    if (playAudioResult == 0) {
        if (generation == player.generation.get()) {
            // Generation is checked again on Main because a newer request may have started during
            // the switch.
            withContext(Dispatchers.Main) {
                if (generation == player.generation.get()) {
                    onReady.invoke()
                }
            }
        }
    }
}
