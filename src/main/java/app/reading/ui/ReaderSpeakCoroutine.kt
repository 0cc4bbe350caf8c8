/*
 * Speaks a text through a TextSpeaker by running an AccentPlaybackJob inside coroutineScope, so
 * run suspends until that job and its children finish; blank text starts nothing.
 */
package app.reading.ui

import com.zaltabex.module_reading.ui.article.reader.AccentPlaybackJob
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ReaderSpeakCoroutine(
    private val reader: TextSpeaker,
    private val text: String
) {
    suspend fun run() {
        if (!text.isBlank()) {
            coroutineScope(AccentPlaybackJob(reader, text, true, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
