/*
 * A suspend function object that collects the LibraryViewModel's event flow with collectLatest and
 * hands each event to a FavoriteNavigationEffect. When a new event arrives, any unfinished
 * handling of the previous one is cancelled. The coroutine scope argument is not used.
 */
package app.reading.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FavoriteEventCollector(
    private val fragment: FavoriteBookFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModelDelegate.value
        // The flow is cast to Flow<Any?> and the effect to a suspend (Any?) -> Unit, so collection
        // works whatever element type the flow declares.
        @Suppress("UNCHECKED_CAST")
        (viewModel.eventFlow as Flow<Any?>).collectLatest(FavoriteNavigationEffect(fragment, null) as suspend (Any?) -> Unit)
    }
}
