package app.reader.compose

import androidx.compose.runtime.State
import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of the review screen: while a card is shown, synthesizes the audio of the
 * current word and of the next words into the speaker's cache, so tapping play starts at once.
 */
class ReviewSubmitCoroutine(
    private val word: String,
    private val speaker: TextSpeaker,
    private val state: State<*>,
    private val nextWords: List<String>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            if ((state.value as ReviewUiState).phase == ReviewPhase.REVIEWING) {
                (listOf(word) + nextWords).filter { it.isNotBlank() }.forEach { text ->
                    // A failed synthesis only means the word is fetched again when played.
                    try {
                        // Mask 2 | 4: the user's accent and the user's speech rate.
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                            TextSpeaker.prefetch(speaker, text, null, false, false, cont, 6)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) {
                    }
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
