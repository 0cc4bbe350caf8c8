/*
 * Hands a month and its records to the owner's publishMonth; the cast checks only the list, not
 * its element type.
 */
package app.reading.viewmodel

import app.reading.model.CalendarDayUiModel
import java.time.YearMonth

internal class MonthlyLoadJob(
    private val owner: CalendarViewModel,
    private val month: YearMonth,
    private val records: List<*>
) {
    suspend fun run() {
        owner.publishMonth(month, records as List<CalendarDayUiModel>)
    }
}
