package app.reading.viewmodel

import java.time.YearMonth

/**
 * Passes the month and its records straight to the owner without changing them.
 */
internal class MonthlyLoadJob(
    private val owner: VocabularyDetailContentView,
    private val month: YearMonth,
    private val records: List<*>
) {
    suspend fun run() {
        owner.loadMonthlyRecords(month, records)
    }
}
