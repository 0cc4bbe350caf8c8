package app.reading.home

import androidx.compose.foundation.lazy.LazyListState
import app.reading.model.ArticleListItemUiModel
import app.reading.model.DailyReadingUiState

/**
 * Run after each composition of the tablet home: when the column count has changed since the last
 * run, the row holding the article that was on top ([scrollAnchor]: its id and how far it was
 * scrolled past) is brought back to the top in the new layout, and the count is remembered.
 * Rows follow the intro and the pinned categories header, so row n is list item n + 2.
 */
class ColumnChangeScrollEffect(
    private val lastColumnCount: IntArray,
    private val columns: Int,
    private val scrollAnchor: Pair<String, Int>?,
    private val state: DailyReadingUiState,
    private val lazyListState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        if (lastColumnCount[0] == columns) return
        lastColumnCount[0] = columns
        val (articleId, offset) = scrollAnchor ?: return
        val index = state.articles.indexOfFirst { (it as ArticleListItemUiModel).id == articleId }
        if (index < 0) return
        lazyListState.requestScrollToItem(index / columns + 2, offset)
    }
}
