/*
 * Writes an edited note for one favorite sentence on the IO dispatcher and reports the outcome
 * through the view model's events channel. If the repository returns the updated item, it replaces
 * uiState.local so the screen shows the new note. Cancellation is rethrown rather than reported as
 * a failed save.
 */
package app.reading.viewmodel

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SaveFavoriteNoteCoroutine(
    private val viewModel: FavoriteSentenceViewModel,
    private val item: LocalFavoriteSentenceItem,
    private val noteText: String
) {
    suspend fun run() {
        val updated = try {
            // 备注写回本地收藏。
            withContext(Dispatchers.IO) {
                viewModel.repository.updateFavoriteSentenceNote(item.id, noteText)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Exception) {
            viewModel.events.send(ShowMessageEvent("备注保存失败，请稍后重试"))
            return
        }

        // A null result means no stored row matched item.id, so uiState is left unchanged.
        if (updated != null) {
            viewModel.uiState.update {
                it.copy(local = updated)
            }
            viewModel.events.send(ShowMessageEvent("备注已保存"))
        } else {
            viewModel.events.send(ShowMessageEvent("例句不存在，备注保存失败"))
        }
    }
}
