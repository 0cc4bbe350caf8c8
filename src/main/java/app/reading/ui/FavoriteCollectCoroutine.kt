package app.reading.ui

import app.util.collectMapped
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FavoriteCollectCoroutine(
    private val fragment: FavoriteBookFragment2
) : suspend (CoroutineScope) -> Unit {
    /** The form the composable's LaunchedEffect builds it in; the continuation is unused. */
    constructor(fragment: FavoriteBookFragment2, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Events from eventFlow are mapped through ResultMessageCollector with kind 2.
        fragment.viewModel.eventFlow.collectMapped(
            transform = ResultMessageCollector(2, null)
        )
    }
}
