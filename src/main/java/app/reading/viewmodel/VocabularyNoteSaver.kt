/*
 * Saves a note for a vocabulary item and reports the outcome through the VocabularyViewModel2
 * event channel. On IO it runs the note update, then reloads the item's stored data as a
 * LocalVocabularyItem. Any exception except cancellation becomes a failure message. If no item is
 * found after the update, a not-found message is sent; otherwise the detail state takes the
 * reloaded item and a saved message follows.
 */
package app.reading.viewmodel

import app.reading.sync.VocabularyNoteUpdater
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class VocabularyNoteSaver(val viewModel: VocabularyViewModel2, val item: LocalVocabularyItem, val note: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<LocalVocabularyItem?> = try {
            val repository = viewModel.repository
            val found: LocalVocabularyItem? = withContext(Dispatchers.IO) { VocabularyNoteUpdater(repository, item.id, note).update(); repository.loadUserData(item.id)?.let { LearningMappersKt.toLocalItem(it) } }
            Result.success(found)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { vocabularyItem ->
            if (vocabularyItem == null) {
                viewModel.eventChannel.send(ShowMessageNavigation("生词不存在，备注保存失败"))
            } else {
                // The reloaded item replaces the one in the detail state, so the screen shows the
                // note as read back from storage.
                viewModel._uiState.update { VocabularyDetailUiState.copy(it, false, vocabularyItem, null, null, null, 0x7D) }
                viewModel.eventChannel.send(ShowMessageNavigation("备注已保存"))
            }
        }.onFailure {
            viewModel.eventChannel.send(ShowMessageNavigation("备注保存失败，请稍后重试"))
        }
    }
}
