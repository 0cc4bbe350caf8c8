/*
 * Waits 300 ms, then calls loadFirstPage; cancelling the coroutine during the wait skips the load.
 */
package app.reading.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefresher(private val viewModel: ArticleListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        viewModel.loadFirstPage()
    }
}
