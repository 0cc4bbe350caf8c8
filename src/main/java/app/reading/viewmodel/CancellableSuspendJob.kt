/*
 * Saves the word's progress at the given position, flagged true, through the owner's progress DAO;
 * ordinary failures are swallowed.
 */
package app.reading.viewmodel

import java.util.concurrent.CancellationException

internal class CancellableSuspendJob(
    private val owner: StudyViewModel,
    private val word: String,
    private val position: Int
) {
    suspend fun run() {
        try {
            owner.repository.progressDao.saveProgress(word, position, true)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the enclosing coroutine still stops when cancelled.
            throw exception
        } catch (exception: Exception) {
            // Saving is best effort; failures are ignored
        }
    }
}
