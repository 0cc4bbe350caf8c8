package app.reading.viewmodel

import app.reading.model.ReviewTab
import app.reading.model.VocabularyBookUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DisposeSelectionListener(val viewModel: StudyViewModel) : FlowCollector<LearningLists> {
    override suspend fun emit(value: LearningLists) {
        val owner = viewModel
        owner.allWords = value.all
        owner.todayWords = value.today
        owner.masteredWords = value.mastered
        val repository = owner.vocabularyRepository
        // The due count is re-queried on IO for every emission and read before the state update
        // uses it.
        val dueCount = withContext(Dispatchers.IO) { repository.vocabularyDao.countLearning(repository.currentOwnerUid()) }
        // update may rerun this lambda, so filtering uses the search query from the state it
        // receives.
        owner.uiState.update { state ->
            val searchQuery = (state as VocabularyBookUiState).searchQuery
            // Mask 0x301 keeps the tab, query and search flag; the due count goes to reviewCount.
            VocabularyBookUiState.copy(state, null, value.todayCount, value.allCount, value.masteredCount, dueCount,
                owner.filterWords(ReviewTab.TODAY, searchQuery), owner.filterWords(ReviewTab.ALL, searchQuery),
                owner.filterWords(ReviewTab.MASTERED, searchQuery), null, false, 0x301)
        }
    }
}
