/*
 * Watches the first visible row of a lazy list and reports reading progress. Each time that index
 * changes, it turns the index into a character offset using the chapter list. It then passes the
 * index, chapter count, offset and content length to onScroll. It suspends until its coroutine is
 * cancelled.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun ScrollProgressCollector(
    listState: LazyListState,
    stateRef: State<ArticleDetailUiState>,
    chapters: List<Chapter>,
    onScroll: (Int, Int, Int, Int) -> Unit
) {
    // distinctUntilChanged lets onScroll fire only when the first visible index changes, not on
    // every scroll frame.
    snapshotFlow { listState.firstVisibleItemIndex }
        .distinctUntilChanged()
        .collect { curIdx ->
            val s = stateRef.value
            val total = chapters.size
            // With an empty chapter list the emission is dropped, so onScroll never gets a total
            // of zero.
            if (total == 0) return@collect
            val curAbs = charOffsetOfIndex(curIdx, chapters)
            // The length comes from the latest state value, read on each emission, so it tracks
            // content changes.
            val contentLen = s.article.content.length
            onScroll(curIdx, total, curAbs, contentLen)
        }
}
