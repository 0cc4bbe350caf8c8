package app.reading.viewmodel

import app.reading.model.NavigateToDetail
import app.reading.model.OpenDetail
import app.reading.model.ReviewEvent
import kotlinx.coroutines.CoroutineScope

class SentenceSheetScopeUpdate(val viewModel: StudyViewModel, val tab: ReviewEvent, val items: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = viewModel.eventChannel
        // The cast throws ClassCastException unless tab is an OpenDetail; items are passed through
        // as given.
        val event = NavigateToDetail((tab as OpenDetail).vocabularyId, items)
        channel.send(event)
    }
}
