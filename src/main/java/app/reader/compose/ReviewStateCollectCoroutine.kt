/*
 * Starts collecting the view model's actionFlow, handing each action to a FinishActivityLambda
 * built for the fragment.
 */
package app.reader.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * LaunchedEffect block of the review screen: collects the view model's actions for [fragment];
 * FinishLearningEvent closes the hosting activity.
 */
class ReviewStateCollectCoroutine(
    private val fragment: ReviewFragment,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val onAction = FinishActivityLambda(fragment, null) as suspend (Any?) -> Unit
            @Suppress("UNCHECKED_CAST")
            (fragment.viewModel.actionFlow as Flow<Any?>).collect { onAction(it) }
        }
        // Starts the body on the caller's continuation without dispatch; it returns
        // COROUTINE_SUSPENDED while collection waits for actions, or the body's result if it
        // finishes at once.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
