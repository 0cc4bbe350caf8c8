/*
 * Fetches review words through ReviewWordsTask on the IO dispatcher, then either starts a review
 * or ends the session. With words, it stores the raw items on the view model, replaces the state
 * with a fresh reviewing state at index zero, and loads the current word's detail. With none, it
 * sends the finish event instead.
 */
package app.reading.viewmodel

import app.reading.model.FinishLearningEvent
import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import app.util.PlatformUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.reading.sync.ReviewWordsTask
import com.zaltabex.module_reading.data.local.LocalVocabularyItem

internal class LoadReviewList(private val viewModel: VocabularyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            // The cast expects every task result to be a LocalVocabularyItem; any other element
            // throws ClassCastException here.
            ReviewWordsTask(viewModel.vocabularyRepository, 10).map { it as LocalVocabularyItem }
        }
        if (list.isNotEmpty()) {
            viewModel.vocabularyList = list
            val words = list.map { PlatformUtils.toWordCardDefault(it) }
            // A fresh review state replaces the previous one entirely.
            viewModel.uiState.update {
                ReviewUiState(ReviewPhase.REVIEWING, words, 0, false, null, 0, 0)
            }
            viewModel.loadCurrentWordDetail()
        } else {
            viewModel.actionChannel.send(FinishLearningEvent.INSTANCE)
        }
    }
}
