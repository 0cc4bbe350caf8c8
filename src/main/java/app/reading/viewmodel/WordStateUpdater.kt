package app.reading.viewmodel

import app.reading.sync.ArticleTitleSaveTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class WordStateUpdater(
    private val viewModel: VocabularyViewModel2
) {
    suspend fun run() {
        val repo = viewModel.repository
        // Without a current word or its id, nothing is saved or cleared.
        val documentId = viewModel.uiState.value.documentId ?: return
        val vocabularyId = documentId.id ?: return
        withContext(Dispatchers.IO) {
            with(ArticleTitleSaveTask(repo, vocabularyId)) { run() }
        }
        // documentId is cleared only after the IO task has finished.
        viewModel._uiState.update {
            it.copy(documentId = null)
        }
    }
}
