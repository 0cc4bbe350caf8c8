/*
 * Scrolls the list one item past startIndex, but only when no saved scroll position or progress
 * exists. It suspends until the list has laid out enough items.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.reading.model.ArticleDetailUiModel
import kotlinx.coroutines.flow.first

suspend fun autoScrollToNextItem(
    disabled: Boolean,
    startIndex: Int,
    layoutState: ArticleDetailUiModel,
    listState: LazyListState
) {
    if (disabled) return
    if (startIndex < 0) return
    // Any positive saved index, offset or progress ratio means a position is being restored, so
    // the jump is skipped.
    if (layoutState.scrollItemIndex > 0 || layoutState.scrollOffsetPx > 0 || layoutState.progressRatio > 0f) return

    val nextIndex = startIndex + 1
    // Wait until the list holds the target item
    snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > nextIndex }
    listState.animateScrollToItem(nextIndex)
}
