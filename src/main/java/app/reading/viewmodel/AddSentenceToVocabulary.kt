/*
 * Saves a word from a favorite sentence to the vocabulary on the IO dispatcher, then reports the
 * outcome. On success it marks the open word popup as already saved and sends a confirmation
 * message. On failure it sends a retry message. The save is wrapped in a Result so that only the
 * repository work is guarded.
 */
package app.reading.viewmodel

import app.reading.model.WordUiModel
import app.util.PlatformUtils
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.reading.sync.saveVocabularyItemTransaction
import java.util.concurrent.CancellationException

internal class AddSentenceToVocabulary(
    private val viewModel: FavoriteSentenceViewModel,
    private val sentence: LocalFavoriteSentenceItem,
    private val word: WordUiModel,
    private val selectedWord: Triple<String, String, Int>
) {
    suspend fun run() {
        // Only the save itself is guarded; state updates and messages run outside the try.
        val result: Result<LocalVocabularyItem> = try {
            val repository = viewModel.repository
            val vocabularyItem = viewModel.toVocabularyItem(sentence, word)
            Result.success(
                withContext(Dispatchers.IO) { repository.saveVocabularyItemTransaction(vocabularyItem) }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a failure message, so the coroutine
            // still stops.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess {
            viewModel.uiState.update { state ->
                if (state.selectedWord == selectedWord) {
                    state.copy(
                        wordPopup = state.wordPopup?.copy(
                            isInVocabulary = true,
                            canAddVocabulary = false,
                            canOpenDetail = true
                        )
                    )
                } else {
                    state
                }
            }
            viewModel.events.send(ShowMessageEvent("已加入生词本"))
        }
        result.onFailure {
            viewModel.events.send(ShowMessageEvent("加入生词本失败，请稍后重试"))
        }
    }
}
