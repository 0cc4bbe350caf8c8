/*
 * Collects the view model's events with collectLatest, so each new event cancels unfinished
 * handling of the previous one.
 */
package ui.vocabulary

import app.reading.viewmodel.VocabularyViewModel2
import app.reading.viewmodel.NavigationEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集 ViewModel 的事件流。
 */
private suspend fun stateCollector(viewModel: VocabularyViewModel2) {
    viewModel.eventFlow.collectLatest(SideEffectCollector(2, null) as suspend (NavigationEvent) -> Unit)
}
