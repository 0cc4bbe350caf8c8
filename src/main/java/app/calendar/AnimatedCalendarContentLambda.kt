/*
 * Renders the calendar screen body for a given month: it builds a date-to-day map from the UI
 * state, then lays out the month grid, a summary of the selected day and the words section in one
 * column. Each user action becomes a UiMarker event passed to onSelect. The class holds nothing
 * beyond the state and callback it is built with.
 */
package app.calendar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.article.ArticleHelpers
import app.reading.model.NextMonth
import app.reading.model.PreviousMonth
import app.reading.model.SelectDate
import app.reading.model.UiMarker
import app.reading.model.ViewAllWords
import app.reading.viewmodel.CalendarUiState
import java.time.LocalDate
import java.time.YearMonth

class AnimatedCalendarContentLambda(
    private val state: CalendarUiState,
    private val onSelect: (UiMarker) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        yearMonth: YearMonth
    ) {
        // The cast assumes state.days holds CalendarDayUiModel items, and when two items share a
        // date, associateBy keeps the last one.
        val days = state.days as List<app.reading.model.CalendarDayUiModel>
        // Days keyed by their date for the calendar grid.
        val associateBy = days.associateBy { it.date }
        // The same events as CalendarContentLambda2; a tapped day carries its date.
        val onPreviousMonth: () -> Unit = { onSelect(PreviousMonth.INSTANCE) }
        val onNextMonth: () -> Unit = { onSelect(NextMonth.INSTANCE) }
        // A null date sends nothing, and any other date is sent as LocalDate's ISO year-month-day
        // text.
        val onSelectDate: (LocalDate?) -> Unit = { date -> date?.let { onSelect(SelectDate(it.toString())) } }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The grid shows the yearMonth argument rather than state.currentMonth, so the month
            // drawn follows the caller.
            calendarCard(
                currentMonth = yearMonth,
                dayMap = associateBy,
                selectedDate = state.selectedDate,
                onPreviousMonth = onPreviousMonth,
                onNextMonth = onNextMonth,
                onSelectDate = onSelectDate
            )

            Spacer(Modifier.height(16.dp))

            daySummaryCard(
                selectedDate = state.selectedDate,
                day = state.selectedDay
            )

            ArticleHelpers.addSpacer(16f, Modifier, androidx.compose.runtime.currentComposer, 6)

            // With no selected day, newWordCount falls back to 0.
            dailyWordsSection(
                selectedDate = state.selectedDate,
                words = state.selectedWords,
                wordsForDate = state.wordsForDate,
                newWordCount = state.selectedDay?.newWordCount ?: 0,
                onViewWords = { onSelect(ViewAllWords.instance) }
            )
        }
    }
}
