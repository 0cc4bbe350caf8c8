/*
 * Fills a lazy grid from ArticleListUiState. It adds an empty-state item when there are no entries
 * and one keyed cell per entry built by ArticleGridItemContent. While a next page token is
 * present, it also adds a footer wired to onLoadMore.
 */
package app.reading.article

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.reading.viewmodel.ArticleListUiState

// Grid content of the article list: empty placeholder, one item per entry and a load-more footer.
class ArticleListGridContent(
    private val uiState: ArticleListUiState,
    private val isSelectionMode: Boolean,
    private val onArticleClick: (String) -> Unit,
    private val onAnnotationClick: (String) -> Unit,
    private val onLoadMore: () -> Unit,
) : LazyGridScope.() -> Unit {
    override fun invoke(scope: LazyGridScope) {
        with(scope) {
            // The placeholder is added on top of the items call below, which then emits zero
            // cells. An empty list therefore shows only this item, plus the footer if another page
            // remains.
            if (uiState.items.isEmpty()) {
                item(key = "empty", span = ArticleGridLambda(20), content = EmptyArticleMessage(uiState))
            }

            items(
                count = uiState.items.size,
                key = IndexedItemLambda(12, uiState.items, ArticleGridLambda(21)),
                span = null,
                contentType = IndexedItemLambda(13, uiState.items, ArticleListLambdas.defaultContentType),
                itemContent = ArticleGridItemContent(uiState.items, isSelectionMode, uiState, onArticleClick, onAnnotationClick),
            )

            if (uiState.nextPageToken != null) {
                item(key = "load_more_footer", span = ArticleGridLambda(22), content = LazyItemContentLambda(uiState, onLoadMore, 1))
            }
        }
    }
}
