/*
 * Loads a date's words and publishes them only if that date is still selected afterward.
 */
package app.reading.viewmodel

import kotlinx.coroutines.flow.update

private suspend fun CalendarViewModel.updateWordList(date: String) {
    val words = loadMonthDays(date)
    if (_uiState.value.selectedDate != date) {
        return
    }
    _uiState.update { it.copy(selectedWords = words, wordsForDate = date) }
}
