package app.reading.viewmodel

import app.reading.model.ArticleNoteEditorState

import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal class SaveAnnotationLambda(
    private val viewModel: ArticleReaderViewModel,
    private val annotation: ArticleAnnotationEntity
) {
    suspend operator fun invoke() {
        // Cancellation is rethrown; any other exception is reported in the note editor.
        val result = try {
            viewModel.vocabularyRepository.saveAnnotation(annotation, true)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure<Unit>(e)
        }
        result.onSuccess {
            // The saved annotation goes into the editor only if the editor still shows the same
            // id. An editor showing a different annotation becomes null.
            // Mask 126 keeps every field but annotation and error.
            viewModel.readerState.update { it.copy(noteEditor = it.noteEditor?.takeIf { editor -> editor.annotation.id == annotation.id }?.let { editor -> ArticleNoteEditorState.copy(editor, annotation, false, null, 126) }) }
        }.onFailure { throwable ->
            viewModel.readerState.update { state ->
                state.copy(
                    // Mask 127 keeps every field but error.
                    noteEditor = state.noteEditor?.let { editor -> ArticleNoteEditorState.copy(editor, null, false, throwable.message ?: "高亮保存失败", 127) }
                )
            }
        }
    }
}
