/*
 * Explains each keyword in items concurrently as one async child of the receiver scope, all tagged
 * with the same generation index; awaitAll waits for every child, and a failure in one cancels the
 * scope and is rethrown.
 */
package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.KeyWordSidebarItem
import app.reading.model.ReadingWordTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ParallelLoader(
    private val items: List<KeyWordSidebarItem>,
    private val viewModel: ArticleReaderViewModel,
    private val article: ArticleDetailUiModel,
    private val settings: ReadingWordTag,
    private val index: Int
) {
    suspend fun CoroutineScope.loadAll(): List<Unit> {
        return items.map { async { ChapterFetcher(viewModel, article, it, settings, index).fetch() } }
            .awaitAll()
    }
}
