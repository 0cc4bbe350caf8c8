/*
 * Keeps the list item after the current sentence in view during playback. It waits for layout and
 * for any scroll to finish, and skips if the scrolling flag is set. It scrolls only when that item
 * is missing from view or only partly shown.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

suspend fun ensureNextItemVisible(
    item: app.reading.article.PlaybackFollowTick,
    isScrolling: MutableState<Boolean>,
    listState: LazyListState
) {
    if (!item.enabled) return
    val index = item.sentenceIndex
    if (index < 0) return

    val nextIndex = index + 1
    // This suspends until the list has at least nextIndex + 1 items, so the lookup and scroll
    // below have a target.
    snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > nextIndex }

    // Wait for a scroll in progress to finish
    snapshotFlow { listState.isScrollInProgress }.first { !it }

    // The flag is read after both waits, so a scroll that begins during them still cancels this
    // one.
    if (isScrolling.value) return

    // This is the same value as nextIndex, the list index one past the sentence index.
    val currentIndex = item.sentenceIndex + 1
    val info = listState.layoutInfo
    val target = info.visibleItemsInfo.firstOrNull { it.index == currentIndex }
    if (target == null) {
        listState.animateScrollToItem(nextIndex)
        return
    }

    val start = info.viewportStartOffset
    val end = info.viewportEndOffset
    val viewport = end - start
    if (viewport <= 0) {
        listState.animateScrollToItem(nextIndex)
        return
    }

    val top = target.offset
    val bottom = target.offset + target.size
    // An item taller than the viewport counts as visible when any part overlaps it. Otherwise it
    // must lie wholly inside. With a viewport of 0..1000, an item at offset 900 and size 200 ends
    // at 1100, so the list scrolls.
    val fullyVisible =
        if (target.size >= viewport) {
            top < end && bottom > start
        } else {
            top >= start && bottom <= end
        }
    if (!fullyVisible) {
        listState.animateScrollToItem(nextIndex)
    }
}
