/*
 * Saves the note editor's annotation, vocabulary and favorite sentence for a query and reports the
 * outcome through the view model. The write runs on the IO dispatcher. On success the editor
 * closes, saved words refresh and a message side effect is emitted; on failure the error is
 * written into the editor state if the editor is still open.
 */
package app.reading.viewmodel

import kotlinx.coroutines.CoroutineScope

import app.reading.model.ArticleNoteEditorState
import app.reading.model.ShowMessage
import app.reading.sync.ArticleAnnotationSaveJob
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AnnotationSaveTask(
    private val viewModel: ArticleReaderViewModel,
    private val request: ArticleNoteEditorState,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            val repository = viewModel.vocabularyRepository
            val annotation = request.annotation
            val vocabulary = request.vocabulary
            val favoriteSentence = request.favoriteSentence
            withContext(Dispatchers.IO) {
                ArticleAnnotationSaveJob(repository, annotation, vocabulary, query, favoriteSentence).execute()
            }
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.failure(exception)
        }
        result.onSuccess {
            viewModel.closeNoteEditor()
            viewModel.refreshSavedWords()
            viewModel.emitSideEffect(ShowMessage("备注已保存"))
        }.onFailure { exception ->
            showError(exception)
        }
    }

    private fun showError(error: Throwable) {
        viewModel.readerState.update { current ->
            val editor = current.noteEditor
            // If the editor was closed in the meantime it stays null. Otherwise it is rebuilt with
            // the error message, or a fixed text when the exception has none, and with the fifth
            // argument set to false.
            val newEditor = if (editor != null) {
                val message = error.message ?: "备注保存失败"
                ArticleNoteEditorState(
                    editor.annotation, editor.note, editor.vocabulary, editor.favoriteSentence, false,
                    editor.canHighlight, editor.saving, message,
                )
            } else {
                null
            }
            current.copy(noteEditor = newEditor)
        }
    }
}
