package app.reading.viewmodel

import app.reading.sync.VocabularyNoteUpdate
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class VocabularyNoteSaver(val viewModel: VocabularyDetailViewModel, val item: LocalVocabularyItem, val note: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<LocalVocabularyItem?> = try {
            val repository = viewModel.repository
            val found: LocalVocabularyItem? = withContext(Dispatchers.IO, VocabularyNoteUpdate(repository, item.id, note))
            Result.success(found)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { vocabularyItem ->
            if (vocabularyItem == null) {
                viewModel.viewModelEvents.send(ShowMessageNavigation("生词不存在，备注保存失败"))
            } else {
                viewModel.uiState.update { it.copy(vocabularyItem = vocabularyItem) }
                viewModel.viewModelEvents.send(ShowMessageNavigation("备注已保存"))
            }
        }.onFailure {
            viewModel.viewModelEvents.send(ShowMessageNavigation("备注保存失败，请稍后重试"))
        }
    }
}
