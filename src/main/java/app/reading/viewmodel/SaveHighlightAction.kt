/*
 * Saves a highlight with the chosen color index, then closes the selection panel on success or
 * shows the failure message as a side effect.
 */
package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.reading.model.ShowMessage
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun ArticleReaderViewModel.saveHighlight(entity: ArticleAnnotationEntity, position: Int) {
    viewModelScope.launch {
        val result = try {
            // The position argument becomes the annotation's color.
            val saved = entity.copy(color = position)
            vocabularyRepository.saveAnnotation(saved, true)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The panel closes only after the save has returned.
        result.onSuccess {
            dismissSelectionPanel()
        }
        result.onFailure { throwable ->
            emitSideEffect(ShowMessage(throwable.message ?: "高亮保存失败"))
        }
    }
}
