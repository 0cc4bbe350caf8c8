/*
 * Prefetches the month before the given one, then the month after.
 */
package app.reading.viewmodel

import java.time.YearMonth

private suspend fun CalendarViewModel.prefetchAdjacentMonths(month: YearMonth) {
    listOf(month.minusMonths(1), month.plusMonths(1)).forEach { prefetchMonth(it) }
}
