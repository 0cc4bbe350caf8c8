package app.reading.article

import kotlinx.coroutines.CoroutineScope

/**
 * Hands every one-shot action of the fragment's view model to the fragment's collector
 * (ReadingEventCollector). The reading screen launches it keyed on the view model.
 */
class ArticleFlowCollector(private val fragment: ArticleReadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until collection ends or the calling coroutine is cancelled.
        fragment.viewModel.sideEffects.collect(ReadingEventCollector(fragment))
    }
}
