/*
 * Feeds view model events to handleReviewEvent; collectLatest cancels handling superseded by newer
 * events.
 */
package app.reader.compose

import kotlinx.coroutines.flow.collectLatest

/**
 * 收集复习页视图模型的事件流
 */
internal suspend fun collectReviewEvents(fragment: ReviewFragment) {
    fragment.viewModel.events.collectLatest { event ->
        handleReviewEvent(fragment, event)
    }
}
