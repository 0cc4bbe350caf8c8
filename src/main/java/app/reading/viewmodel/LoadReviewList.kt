package app.reading.viewmodel

import app.reading.model.FinishLearningEvent
import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import app.util.PlatformUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

internal class LoadReviewList(private val viewModel: VocabularyViewModel) {
    suspend fun run() {
        val list = PlatformUtils.runSuspendWithContext(
            Dispatchers.IO,
            ReviewWordsTask(10, viewModel.settings, null)
        )
        // An empty list starts no review: vocabularyList and uiState stay as they were, and the
        // finish event is sent.
        if (list.isNotEmpty()) {
            viewModel.vocabularyList = list
            val words = list.map { it.toWordCardDefault() }
            // A fresh review state replaces the previous one entirely.
            viewModel.uiState.update {
                ReviewUiState(
                    phase = ReviewPhase.REVIEWING,
                    words = words,
                    currentIndex = 0
                )
            }
            // Runs only after the new state with index 0 is in place.
            viewModel.removeCurrentWord()
        } else {
            viewModel.actionChannel.send(FinishLearningEvent)
        }
    }
}
