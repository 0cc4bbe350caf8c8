/*
 * Runs the suspend access check on ReadingPayManager and ignores its outcome. Cancellation is
 * rethrown so the calling coroutine still stops.
 */
package app.reading.viewmodel

import app.pay3.ReadingPayManager
import kotlinx.coroutines.CancellationException

internal class ContentPrefetcher(
    private val owner: ArticleReaderViewModel
) {
    suspend fun run() {
        try {
            ReadingPayManager.checkAccessSuspend()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
