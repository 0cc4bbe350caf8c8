package app.reading.viewmodel

import kotlinx.coroutines.delay

class DelayedRefresher(private val viewModel: ArticleListViewModel) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during the 300 ms wait, the reload is skipped.
        delay(300)
        viewModel.reload()
    }
}
