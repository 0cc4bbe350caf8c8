/*
 * Draws the top of the calendar screen from a CalendarUiState: a streak banner, a spacer and the
 * month grid, with grid actions forwarded to onSelect as UiMarker events.
 */
package app.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.article.ArticleHelpers
import app.reading.model.NextMonth
import app.reading.model.PreviousMonth
import app.reading.model.SelectDate
import app.reading.model.UiMarker
import app.reading.viewmodel.CalendarUiState
import java.time.LocalDate

class CalendarContentLambda2(
    private val state: CalendarUiState,
    private val onSelect: (UiMarker) -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Unlike AnimatedCalendarContentLambda, this takes the month from state.currentMonth.
        val month = state.currentMonth
        // Assumes state.days holds CalendarDayUiModel items, and associateBy keeps the last day
        // when two share a date.
        val days = state.days as List<app.reading.model.CalendarDayUiModel>
        // Days keyed by their date for the calendar grid.
        val associateBy = days.associateBy { it.date }
        val selectedDate = state.selectedDate
        // Each action sends onSelect its event, as CalendarScreen's content does; a tapped day
        // carries its date.
        val onPreviousMonth: () -> Unit = { onSelect(PreviousMonth.INSTANCE) }
        val onNextMonth: () -> Unit = { onSelect(NextMonth.INSTANCE) }
        // Null dates are dropped, and others are sent as ISO year-month-day text.
        val onSelectDate: (LocalDate?) -> Unit = { date -> date?.let { onSelect(SelectDate(it.toString())) } }

        // The banner is emitted before the grid, so it sits above it in the enclosing layout.
        streakBanner(state.streakDays)

        ArticleHelpers.addSpacer(16f, Modifier, androidx.compose.runtime.currentComposer, 6)

        calendarCard(
            currentMonth = month,
            dayMap = associateBy,
            selectedDate = selectedDate,
            onPreviousMonth = onPreviousMonth,
            onNextMonth = onNextMonth,
            onSelectDate = onSelectDate
        )
    }
}
