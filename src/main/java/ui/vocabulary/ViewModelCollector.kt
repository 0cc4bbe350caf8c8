/*
 * Collects the fragment's view model events with collectLatest and hands each one to a
 * ReviewEventCollector built around that fragment.
 */
package ui.vocabulary

import app.reading.viewmodel.NavigationEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集 ViewModel 事件流。
 */
internal suspend fun viewModelCollector(fragment: StudyCompleteFragment) {
    fragment.viewModel.eventFlow
        .collectLatest(ReviewEventCollector(fragment, null) as suspend (NavigationEvent) -> Unit)
}
