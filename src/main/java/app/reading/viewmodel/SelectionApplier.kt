/*
 * Marks the words whose hintIndex is in ids as loading, then explains items in parallel under
 * generation itemId. Afterwards, or on failure, loading is cleared only if this scope is no longer
 * active and itemId is still the current keywordGeneration.
 */
package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.KeyWordSidebarItem
import app.reading.model.ReadingWordTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

internal class SelectionApplier(
    private val viewModel: ArticleReaderViewModel,
    private val itemId: Int,
    private val ids: Set<Int>,
    private val items: List<KeyWordSidebarItem>,
    private val article: ArticleDetailUiModel,
    private val settings: ReadingWordTag
) {
    suspend fun CoroutineScope.applySelection() {
        val flow = viewModel.readerState
        while (true) {
            val prev = flow.value
            val updated = ArticleReaderViewModel.wordsOf(prev).map {
                if (ids.contains(it.hintIndex)) it.copy(definitionLoading = true) else it
            }
            if (flow.compareAndSet(prev, prev.copy(keyWordItems = updated))) break
        }
        try {
            // coroutineScope waits for all fetches and rethrows the first failure into the catch
            // below.
            coroutineScope {
                with(ParallelLoader(items, viewModel, article, settings, itemId)) { loadAll() }
            }
        } catch (t: Throwable) {
            if (!isActive && viewModel.keywordGeneration == itemId) {
                viewModel.updateWords { it.copy(definitionLoading = false) }
            }
            // Rethrown after cleanup so that cancellation and failures still reach the caller.
            throw t
        }
        if (!isActive && viewModel.keywordGeneration == itemId) {
            viewModel.updateWords { it.copy(definitionLoading = false) }
        }
    }
}
