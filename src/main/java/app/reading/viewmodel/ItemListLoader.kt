/*
 * Loads one more page of a category's article list and appends it to the home view model's
 * uiState. The value held in query is passed to fetchCategoryPage as the cursor, which fetches a
 * page of eight items. The page is merged after the current articles without duplicate ids, and
 * the next cursor and load-more flags are updated in the same state change.
 */
package app.reading.viewmodel

import app.net.callback.ReadingApi
import app.reading.model.ArticleListItemUiModel
import app.reading.model.ReadingCategory
import app.reading.sync.CategoryArticlesResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ItemListLoader(
    private val viewModel: app.reading.viewmodel.ReadingHomeViewModel,
    private val category: ReadingCategory,
    private val query: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                fetchCategoryPage(category, query, 8)
                    .onFailure { exception ->
                        if (exception is CancellationException) throw exception
                        // A failure ends load-more and stores a load-more error, with a fixed
                        // default text when the exception has no message. Cancellation is rethrown
                        // first, so it is never stored as an error.
                        viewModel.uiState.update {
                            it.copy(
                                categoryLoadingMore = false,
                                categoryMoreError = exception.message ?: "加载失败，点击重试",
                            )
                        }
                    }
                    .onSuccess { articlePage ->
                        viewModel.uiState.update {
                            // Existing items go first and distinctBy keeps the first copy of each id,
                            // so new [3,4] with existing [1,3] gives [1,3,4].
                            val mergedItems = (it.articles + articlePage.items).distinctBy { article -> (article as ArticleListItemUiModel).id }
                            // A next cursor equal to the one just used is dropped, so paging stops
                            // instead of fetching the same page again. For example, cursor c2
                            // returning c2 gives null.
                            it.copy(
                                articles = mergedItems,
                                categoryNextCursor = articlePage.nextCursor?.takeIf { c -> c != query },
                                categoryLoadingMore = false,
                            )
                        }
                    }
    }
}

/** One page of a category from v2/articles, as list items. */
internal suspend fun fetchCategoryPage(category: ReadingCategory, cursor: String?, limit: Int): Result<CategoryArticlesResult> = runCatching {
    val response = ReadingApi.getInstance().listArticles(category.code, limit, cursor, null, null)
    // Missing data fails the Result with the server's message, or with an empty message when the
    // server sent none.
    val page = checkNotNull(response.data) { response.message ?: "" }
    CategoryArticlesResult(page.nextCursor, page.items.mapTo(ArrayList()) {
        ArticleListItemUiModel(it.articleId, it.titleZh, it.date, it.category, it.level, it.type, it.coverUrl, it.titleEn, it.sentenceCount, it.readMinutes)
    })
}
