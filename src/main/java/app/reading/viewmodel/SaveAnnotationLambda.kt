package app.reading.viewmodel

import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

private class SaveAnnotationLambda(
    private val viewModel: ArticleReaderViewModel,
    private val annotation: ArticleAnnotationEntity
) {
    suspend operator fun invoke() {
        // Cancellation is rethrown; any other exception is reported in the note editor.
        val result = try {
            viewModel.localStore.saveAnnotation(annotation, syncRemote = true)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure<Unit>(e)
        }
        result.onSuccess {
            // The saved annotation goes into the editor only if the editor still shows the same
            // id. An editor showing a different annotation becomes null.
            viewModel.readerState.update { it.copy(noteEditor = it.noteEditor?.takeIf { editor -> editor.annotation.id == annotation.id }?.copy(annotation = annotation, error = null)) }
        }.onFailure { throwable ->
            viewModel.readerState.update { state ->
                state.copy(
                    noteEditor = state.noteEditor?.copy(error = throwable.message ?: "高亮保存失败")
                )
            }
        }
    }
}
