package app.compose.screens

/**
 * Events are handled one at a time, in emission order, in the caller's coroutine.
 */
internal suspend fun ComposeHostFragment.collectEvents() {
    viewModel.eventFlow.collect { event -> handleEvent(event) }
}
