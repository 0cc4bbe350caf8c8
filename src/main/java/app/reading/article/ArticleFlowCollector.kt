package app.reading.article

/** Hands every state of the fragment's view model to the fragment's collector. */
suspend fun ArticleReadingFragment.ArticleFlowCollector() {
    // Suspends until collection ends or the calling coroutine is cancelled.
    viewModel.stateFlow.collect(
        ArticleReadingFragmentReadingEventCollector(this@ArticleFlowCollector))
}
