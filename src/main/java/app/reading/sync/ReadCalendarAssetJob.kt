/*
 * Reads one month's calendar from the bundled asset v2/calendar/<month>.json, decodes the
 * ApiResponse wrapper around a CalendarMonthDto, and maps its days to UI models through the
 * repository. Any failure other than cancellation falls back to the items built from an empty day
 * list.
 */
package app.reading.sync

import app.reading.model.CalendarDayUiModel
import com.zaltabex.module_reading.data.dto.ApiResponse
import com.zaltabex.module_reading.data.dto.CalendarDayDto
import com.zaltabex.module_reading.data.dto.CalendarMonthDto
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun readCalendarAssetJob(
    repository: ReadingRepository,
    month: String,
): Result<List<CalendarDayUiModel>> {
    val result = try {
        val raw = repository.appContext.assets.open("v2/calendar/$month.json")
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
        val response = repository.json.decodeFromString(
            ApiResponse.Companion.serializer(CalendarMonthDto.Companion.serializer()),
            raw,
        )
        @Suppress("UNCHECKED_CAST")
        Result.success(repository.toCalendarItems(response.data.days as List<CalendarDayDto>))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being turned into the
        // empty-month fallback.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    // Fall back to an empty month when the asset is missing or malformed
    return result.recoverCatching {
        // If building items from the empty list also throws, recoverCatching returns a failure
        // carrying that exception.
        repository.toCalendarItems(emptyList())
    }
}
