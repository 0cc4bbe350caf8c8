/*
 * Only suspends until the repository's session job completes and does nothing else.
 */
package app.reading.sync

class SyncCollector(
    private val repository: ReadingRepository
) {
    suspend fun run() {
        repository.sessionFlow.join()
    }
}
