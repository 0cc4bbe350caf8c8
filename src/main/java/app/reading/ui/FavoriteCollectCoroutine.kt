package app.reading.ui

import app.util.collectMapped

class FavoriteCollectCoroutine(
    private val fragment: FavoriteBookFragment
) {
    suspend fun run() {
        // Events from eventFlow are mapped through ResultMessageCollector with kind 2.
        collectMapped(
            flow = fragment.viewModel.eventFlow,
            transform = ResultMessageCollector(2, null)
        )
    }
}
