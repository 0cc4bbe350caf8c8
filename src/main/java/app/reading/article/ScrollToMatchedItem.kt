/*
 * Scrolls a lazy category list to the entry whose code matches the target state's category,
 * suspending until the animation finishes.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import app.reading.model.ReadingCategory
import app.reading.viewmodel.ArticleListUiState

suspend fun ScrollToMatchedItem(
    items: List<ReadingCategory>,
    listState: LazyListState,
    target: ArticleListUiState
) {
    val matchedIndex = items.indexOfFirst { it.code == target.category.code }
    // indexOfFirst returns -1 when nothing matches, so the list then stays where it is.
    if (matchedIndex >= 0) {
        listState.animateScrollToItem(matchedIndex)
    }
}
