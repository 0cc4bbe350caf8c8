/*
 * Kotlin copy with named arguments for the Java calendar state class, as its Kotlin callers use
 * it; it hands every field on to the constructor.
 */
package app.reading.viewmodel

import app.reading.model.LoadState
import java.time.YearMonth

fun CalendarUiState.copy(
    currentMonth: YearMonth = this.currentMonth,
    days: List<Any?> = this.days,
    selectedDate: String = this.selectedDate,
    selectedWords: List<Any?> = this.selectedWords,
    wordsForDate: String? = this.wordsForDate,
    streakDays: Int = this.streakDays,
    contentLoadState: LoadState = this.contentLoadState,
    error: String? = this.error,
): CalendarUiState = CalendarUiState(
    currentMonth, days, selectedDate, selectedWords, wordsForDate, streakDays, contentLoadState, error,
)
