package app.reading.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.reading.model.LibraryCategory

suspend fun PagerStateSyncEffect(
    isRunning: Boolean,
    pagerState: PagerState,
    selectedTab: State<LibraryCategory>,
    onPageChanged: State<(Int) -> Unit>
) {
    // Optionally jump to the selected tab first; page changes are reported either way.
    if (isRunning) {
        // The enum ordinal is used as the page index, so tab order must match page order.
        pagerState.scrollToPage(selectedTab.value.ordinal)
    }
    // Reading the callback through State uses the latest lambda without restarting collection.
    // Collection suspends until the caller is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect { onPageChanged.value(it) }
}
