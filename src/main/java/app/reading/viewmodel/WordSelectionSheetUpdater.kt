/*
 * Gets countLearning from the vocabulary repository on the IO dispatcher and sends a
 * NavigateToReview event only when the count is positive.
 */
package app.reading.viewmodel

import app.reading.model.NavigateToReview
import app.reading.sync.countLearning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordSelectionSheetUpdater(val viewModel: StudyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.vocabularyRepository
        val dueCount: Int = withContext(Dispatchers.IO) { repository.countLearning() }
        // A count of zero sends nothing, so no review navigation happens.
        if (dueCount > 0) {
            viewModel.eventChannel.send(NavigateToReview.INSTANCE)
        }
    }
}
