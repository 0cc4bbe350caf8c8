/*
 * Loads reading stats from the owner's database and writes them into the UI state only on success.
 */
package app.reading.viewmodel

import kotlinx.coroutines.flow.update

internal class ArticleListUpdater(
    private val owner: ArticleListViewModel
) {
    suspend fun run() {
        owner.database.fetchReadingStats().onSuccess { result ->
            owner.uiStateFlow.update { it.copy(stats = result) }
        }
    }
}
