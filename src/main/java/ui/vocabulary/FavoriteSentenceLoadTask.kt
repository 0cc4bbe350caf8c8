package ui.vocabulary

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of the vocabulary book: collects the view model's one-shot events for
 * [owner] while the screen is composed.
 */
class FavoriteSentenceLoadTask(
    private val owner: VocabularyComposeFragment,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { VocabularyBookCollector(owner).collect() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
