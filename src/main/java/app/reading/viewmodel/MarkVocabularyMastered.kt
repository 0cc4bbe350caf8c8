/*
 * Records the user's answer for the current review card and advances the review. A mastered answer
 * rewrites the stored word with status "mastered" inside a database transaction on the IO
 * dispatcher. Either answer raises one of two counters taken from the state snapshot passed in.
 * Past the last card the phase becomes COMPLETE; otherwise the index moves on, loading is set and
 * the next word's detail is loaded.
 */
package app.reading.viewmodel

import androidx.room.withTransaction
import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import app.reading.sync.VocabularyUpsertSync
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class MarkVocabularyMastered(
    private val mastered: Boolean,
    private val viewModel: VocabularyViewModel,
    private val item: LocalVocabularyItem,
    private val state: ReviewUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With masteredCount 3 and continueCount 2, a mastered answer gives 4 and 2, and any other
        // answer gives 3 and 3.
        val finalMasteredCount = state.masteredCount + if (mastered) 1 else 0
        val finalContinueCount = state.continueCount + if (mastered) 0 else 1
        if (mastered) {
            withContext(Dispatchers.IO) {
                val repository = viewModel.vocabularyRepository
                val ownerUid = repository.currentOwnerUid()
                val entity = repository.vocabularyDao.getById(ownerUid, item.id)
                // A word this owner no longer has is not written; the answer still counts.
                if (entity != null) repository.database.withTransaction {
                    VocabularyUpsertSync(repository, entity.copy(status = "mastered"), ownerUid, item.id).execute()
                }
            }
        }
        // With 5 words and currentIndex 4, nextIndex is 5, which completes the review.
        val nextIndex = state.currentIndex + 1
        if (nextIndex >= state.words.size) {
            viewModel.uiState.update { current ->
                // Mask 0x1E keeps words, index, loading flag and error.
                ReviewUiState.copy(current as ReviewUiState, ReviewPhase.COMPLETE, null, 0, false, null, finalMasteredCount, finalContinueCount, 0x1E)
            }
        } else {
            viewModel.uiState.update { current ->
                // Mask 0x13 keeps phase, words and error.
                ReviewUiState.copy(current as ReviewUiState, null, null, nextIndex, true, null, finalMasteredCount, finalContinueCount, 0x13)
            }
            viewModel.loadCurrentWordDetail()
        }
    }
}
