/*
 * Fetches the levels into the list view model's state; the scope argument is never read, and null
 * levels change nothing.
 */
package app.reading.viewmodel

import app.net.callback.ReadingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Fills the level filter's choices from v2/articles/levels; a failure leaves them empty. */
class ArticleLevelsLoader(private val viewModel: ArticleListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { ReadingApi.getInstance().getLevels().data?.levels }
            .onSuccess { levels ->
                if (levels != null) {
                    // Outside runCatching, so a non-String level throws a ClassCastException to
                    // the caller.
                    viewModel.uiStateFlow.update { it.copy(availableLevels = levels.map { level -> level as String }) }
                }
            }
    }
}
