/*
 * Feeds every event from the view model's eventFlow to an EventCollector.
 */
package app.calendar

import app.compose.screens.EventCollector

internal suspend fun CalendarFragment.collectViewModelState() {
    val eventCollector = EventCollector(this, 2)
    viewModel.eventFlow.collect(eventCollector)
}
