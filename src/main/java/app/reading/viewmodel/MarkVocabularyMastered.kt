package app.reading.viewmodel

import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import app.util.PlatformUtils
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

internal class MarkVocabularyMastered(
    private val mastered: Boolean,
    private val viewModel: VocabularyViewModel,
    private val item: LocalVocabularyItem,
    private val state: ReviewUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Counts come from the snapshot passed in, and exactly one goes up: mastered with 3 and 2
        // gives 4 and 2.
        val finalMasteredCount = state.masteredCount + if (mastered) 1 else 0
        val finalContinueCount = state.continueCount + if (mastered) 0 else 1
        // Only a mastered answer is written; if that write throws, no counts or index change.
        if (mastered) {
            PlatformUtils.runSuspendWithContext(Dispatchers.IO, VocabularyLookupTask(viewModel.settings, item.id, "mastered", null))
        }
        val nextIndex = state.currentIndex + 1
        // On the last word the index is not advanced; the phase becomes COMPLETE.
        if (nextIndex >= state.words.size) {
            viewModel.uiState.update { current ->
                current.copy(
                    phase = ReviewPhase.COMPLETE,
                    masteredCount = finalMasteredCount,
                    continueCount = finalContinueCount
                )
            }
        } else {
            viewModel.uiState.update { current ->
                current.copy(
                    currentIndex = nextIndex,
                    masteredCount = finalMasteredCount,
                    continueCount = finalContinueCount,
                    detailLoading = true
                )
            }
            viewModel.loadCurrentWordDetail()
        }
    }
}
