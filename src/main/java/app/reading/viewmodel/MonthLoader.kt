/*
 * Fetches a month's article tags for the calendar and writes them into CalendarViewModel. A first
 * load shows the loading state, while a refresh keeps the shown content and only reports errors.
 * Results are applied only while requestVersion still matches the view model's requestId.
 * currentMonthKey is released when the call ends.
 */
package app.reading.viewmodel

import app.reading.model.LoadState
import kotlinx.coroutines.flow.update

internal class MonthLoader(
    private val refresh: Boolean,
    private val viewModel: app.reading.viewmodel.CalendarViewModel,
    private val monthKey: String,
    private val requestVersion: Int,
    private val month: java.time.YearMonth
) {
    suspend operator fun invoke() {
                try {
                    // A refresh skips the LOADING state and does not clear the error, so the
                    // current month stays visible.
                    if (!refresh) {
                        viewModel.uiState.update {
                            it.copy(
                                contentLoadState = LoadState.LOADING,
                                error = null,
                            )
                        }
                    }
                    viewModel.repository.fetchArticleTags(monthKey)
                        .onFailure { exception ->
                            if (requestVersion == viewModel.requestId) {
                                val message = exception.message ?: "日历加载失败"
                                viewModel.uiState.update {
                                    // A failed refresh only sets the message and keeps the content
                                    // load state.
                                    if (refresh) {
                                        it.copy(error = message)
                                    } else {
                                        it.copy(
                                            contentLoadState = LoadState.ERROR,
                                            error = message,
                                        )
                                    }
                                }
                            }
                        }
                        .onSuccess { days ->
                            if (requestVersion == viewModel.requestId) {
                                // The days are cached under monthKey before they are applied.
                                viewModel.monthCache[monthKey] = days
                                viewModel.applyMonthDays(month, days)
                            }
                        }
                } finally {
                    // This runs on success, failure or cancellation. The key is cleared only if it
                    // still names this month, so the marker of a newer month stays in place.
                    if (viewModel.currentMonthKey == monthKey) {
                        viewModel.currentMonthKey = null
                    }
                }
    }
}
