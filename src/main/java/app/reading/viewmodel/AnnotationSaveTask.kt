package app.reading.viewmodel

import app.reading.model.ArticleNoteEditorState
import app.reading.model.ShowMessage
import app.reading.sync.ArticleAnnotationSaveJob
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Saves the note editor's annotation, vocabulary and favorite sentence to localStore on the IO
 * dispatcher.
 */
internal class AnnotationSaveTask(
    private val viewModel: ArticleReaderViewModel,
    private val request: ArticleNoteEditorState,
    private val query: String,
) {
    suspend fun run() {
        val result = try {
            val localStore = viewModel.localStore
            val annotation = request.annotation
            val vocabulary = request.vocabulary
            val favoriteSentence = request.favoriteSentence
            withContext(Dispatchers.IO) {
                ArticleAnnotationSaveJob(localStore, annotation, vocabulary, query, favoriteSentence).invoke()
            }
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.failure(exception)
        }
        result.onSuccess {
            // Transient state is cleared before the refresh and the confirmation message.
            viewModel.clearTransientState()
            viewModel.refreshAfterSave()
            viewModel.emitSideEffect(ShowMessage("备注已保存"))
        }.onFailure { exception ->
            showError(exception)
        }
    }

    private fun showError(error: Throwable) {
        viewModel.readerState.update { current ->
            val editor = current.noteEditor
            // An editor that was closed in the meantime stays closed. The error only appears on an
            // open editor, and requiresCollection is reset.
            val newEditor = if (editor != null) {
                val message = error.message ?: "备注保存失败"
                editor.copy(requiresCollection = false, error = message)
            } else {
                null
            }
            current.copy(noteEditor = newEditor)
        }
    }
}
