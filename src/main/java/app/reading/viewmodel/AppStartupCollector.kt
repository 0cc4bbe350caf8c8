package app.reading.viewmodel

import android.app.Application
import app.reading.sync.ReadingRepository
import app.util.transformFlow

class AppStartupCollector(
    private val application: Application,
    private val viewModel: ArticleListViewModel,
) {
    suspend operator fun invoke() {
        val repository = ReadingRepository.getInstance(application)
        // Each value that reaches collect triggers a full article reload, and collect suspends
        // until the flow ends.
        repository.snapshotFlow
            .transformFlow { repository.vocabularyListFlow.wordList }
            .collect { viewModel.loadArticles() }
    }
}
