package app.reading.viewmodel

import app.reading.model.ReviewTab
import app.reading.sync.DueCountQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DisposeSelectionListener(val viewModel: StudyViewModel) : FlowCollector<LearningLists> {
    override suspend fun emit(value: LearningLists) {
        val owner = viewModel
        owner.allWords = value.allWords
        owner.todayWords = value.todayWords
        owner.masteredWords = value.masteredWords
        val repository = owner.vocabularyRepository
        // The due count is re-queried on IO for every emission and stored before the state update
        // reads it.
        owner.dueCount = withContext(Dispatchers.IO, DueCountQuery(repository))
        // update may rerun this lambda, so filtering uses the search query from the state it
        // receives.
        owner.uiState.update { state ->
            val searchQuery = state.searchQuery
            state.copy(
                todayCount = value.todayCount,
                allCount = value.allCount,
                masteredCount = value.masteredCount,
                dueCount = owner.dueCount,
                todayItems = owner.filterWords(ReviewTab.TODAY, searchQuery),
                allItems = owner.filterWords(ReviewTab.ALL, searchQuery),
                masteredItems = owner.filterWords(ReviewTab.MASTERED, searchQuery)
            )
        }
    }
}
