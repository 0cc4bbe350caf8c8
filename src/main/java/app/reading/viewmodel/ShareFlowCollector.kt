/*
 * A suspend lambda that, when launched in a coroutine, sends the given navigation event on the
 * view model's event channel.
 */
package app.reading.viewmodel

import app.reading.model.NavigationEvent
import kotlinx.coroutines.CoroutineScope

class ShareFlowCollector(
    private val viewModel: ReadingHomeViewModel,
    private val source: NavigationEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(source)
    }
}
