/*
 * Callback whose behaviour is fixed by its kind: it either reloads the view model's current word
 * or, from one snapshot of the UI state, saves toward the next word id or starts the article share
 * loader, launching either in the view model's coroutine scope.
 */
package ui.vocabulary

import androidx.lifecycle.viewModelScope
import app.reading.viewmodel.VocabularyViewModel2
import app.reading.viewmodel.ArticleShareLoader
import app.reading.viewmodel.VocabularySaver
import kotlinx.coroutines.launch

class RetryOrNextAction(
    private val viewModel: VocabularyViewModel2,
    private val kind: Int
) : () -> Unit {
    // Kinds 0 and 1 retry; any other kind opens the next word
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.loadCurrentWord()
            }

            1 -> {
                viewModel.loadCurrentWord()
            }

            else -> {
                val state = viewModel.uiState.value
                // With ids [a, b, c] and currentIndex 1, b is not last, so c is passed on; at
                // index 2, or with no ids, the share loader runs.
                if (state.wordIds.isNotEmpty() && state.currentIndex < state.wordIds.lastIndex) {
                    val nextId = state.wordIds[state.currentIndex + 1] as String
                    viewModel.viewModelScope.launch { VocabularySaver(viewModel, nextId, state).run() }
                } else {
                    viewModel.viewModelScope.launch { ArticleShareLoader(viewModel, state).load() }
                }
            }
        }
    }
}
