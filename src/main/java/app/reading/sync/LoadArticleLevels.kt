/*
 * Fetches level names over HTTP as a Result, giving an empty list when data or levels is null;
 * cancellation is rethrown, other exceptions become failures.
 */
package app.reading.sync

import java.util.concurrent.CancellationException

class LoadArticleLevels(
    private val repository: ReadingRepository,
) {
    suspend operator fun invoke(): Result<List<String>> {
        return try {
            Result.success(repository.httpClient.getLevels().data?.levels.orEmpty() as List<String>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
