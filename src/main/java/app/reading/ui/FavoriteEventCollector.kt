package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class FavoriteEventCollector(
    private val fragment: FavoriteBookFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModelDelegate.value
        // collectLatest cancels the handling of an earlier event once a newer one arrives.
        viewModel.eventFlow.collectLatest(FavoriteNavigationEffect(fragment))
    }
}
