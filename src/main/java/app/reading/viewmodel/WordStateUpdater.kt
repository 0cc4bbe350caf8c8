/*
 * Runs against a VocabularyViewModel2. It takes the current local item's id, runs an
 * ArticleTitleSaveTask for it on the IO dispatcher and then updates the UI state through copy.
 * When there is no local item, or the item has no id, it returns early without touching state.
 */
package app.reading.viewmodel

import app.reading.sync.ArticleTitleSaveTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class WordStateUpdater(
    private val viewModel: VocabularyViewModel2
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in; the continuation is unused. */
    constructor(viewModel: VocabularyViewModel2, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored, so launching it in any scope runs the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repo = viewModel.repository
        val documentId = viewModel.uiState.value.local ?: return
        val vocabularyId = documentId.id ?: return
        withContext(Dispatchers.IO) {
            ArticleTitleSaveTask(repo, vocabularyId)
        }
        viewModel._uiState.update {
            VocabularyDetailUiState.copy(it, false, null, null, null, null, 0x7D)
        }
    }
}
