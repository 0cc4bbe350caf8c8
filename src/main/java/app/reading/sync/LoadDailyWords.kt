/*
 * Reads a per-user word file from the bundled assets, decodes it as an API response and maps each
 * word to a UI model. Any exception other than cancellation, such as a missing asset or malformed
 * JSON, becomes an empty list. The returned Result is therefore always a success, and callers
 * cannot tell a missing file from a file with no words.
 */
@file:Suppress("UNCHECKED_CAST")

package app.reading.sync

import app.reading.model.DailyWordUiModel
import com.zaltabex.module_reading.data.dto.ApiResponse
import com.zaltabex.module_reading.data.dto.DailyWordDto
import com.zaltabex.module_reading.data.dto.DailyWordsDto
import java.util.concurrent.CancellationException

class LoadDailyWords(
    private val repository: ReadingRepository,
    private val userId: String,
) {
    suspend operator fun invoke(): Result<List<DailyWordUiModel>> {
        val result: Result<List<DailyWordUiModel>> = try {
            // For userId "42" this opens v2/calendar/words_42.json inside the assets.
            val fileName = "v2/calendar/words_$userId.json"
            val json = repository.appContext.assets.open(fileName).bufferedReader().use { it.readText() }
            val response = repository.json.decodeFromString(
                ApiResponse.Companion.serializer(DailyWordsDto.Companion.serializer()),
                json,
            )
            Result.success(
                (response.data.words as List<DailyWordDto>).map {
                    // A null part of speech becomes an empty string, and the other fields pass
                    // through unchanged.
                    DailyWordUiModel(
                        it.lemma,
                        it.partOfSpeech.orEmpty(),
                        it.definitionZh,
                        it.sourceArticleTitle,
                    )
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // A missing or unreadable word file yields an empty list.
        return result.getOrElse { emptyList() }.let { Result.success(it) }
    }
}
