package app.reading.viewmodel

import app.reading.model.ReadingEnums.NavigationEvent

class ShareFlowCollector(
    private val viewModel: ReadingHomeViewModel,
    private val source: NavigationEvent,
) {
    /**
     * Suspends until the event channel accepts this navigation event.
     */
    suspend fun collect() {
        viewModel.eventChannel.send(source)
    }
}
