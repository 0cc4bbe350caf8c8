package app.reading.sync

import com.zaltabex.module_reading.data.dto.ArticleLevelItemDto
import java.util.concurrent.CancellationException

class LoadArticleLevels(
    private val repository: ReadingRepository,
) {
    suspend operator fun invoke(): Result<List<ArticleLevelItemDto>> {
        return try {
            // The levels list is returned as received. Errors other than cancellation become a
            // failure result.
            Result.success(repository.httpClient.getLevels().levels)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
