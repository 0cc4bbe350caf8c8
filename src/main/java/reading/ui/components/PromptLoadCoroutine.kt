/*
 * Prefetches speech for a text through `TextSpeaker.prefetch` and records the outcome in
 * `promptState`: READY on success, FAILED on any other exception. Calls that are not the initial
 * launch, or whose text is blank, return early and leave the state unchanged.
 */
package reading.ui.components

import androidx.compose.runtime.MutableState
import com.zaltabex.module_reading.ui.article.reader.Accent
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun PromptLoadCoroutine(
    initialLaunch: Boolean,
    text: String,
    loader: TextSpeaker,
    speakParam: Accent,
    forceReload: Boolean,
    promptState: MutableState<LoadState>,
) {
    if (!initialLaunch) {
        return
    }
    if (text.isBlank()) {
        return
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> TextSpeaker.prefetch(loader, text, speakParam, forceReload, false, cont, 8) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's scope still sees it, rather than marking the
        // prompt FAILED.
        throw e
    } catch (_: Exception) {
        promptState.value = LoadState.FAILED
        return
    }
    // Reached only after the prefetch resumes without throwing.
    promptState.value = LoadState.READY
}
