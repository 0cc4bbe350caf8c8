/*
 * Keeps a pager in step with the review tab. When animation is enabled it first jumps, without
 * animation, to the page matching the tab's ordinal. It then reports the pager's current page, and
 * each later change, to the callback.
 */
package ui.vocabulary

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import app.reading.model.ReviewTab

@Composable
internal fun PagerSyncEffect(
    pagerState: PagerState,
    animateEnabled: Boolean,
    tabState: State<ReviewTab>,
    onPageChangedState: State<(Int) -> Unit>
) {
    // Keyed on animateEnabled, so toggling it cancels this collection and starts it again. The
    // callback is read through State, so a new lambda takes effect without a restart.
    LaunchedEffect(animateEnabled) {
        if (animateEnabled) {
            pagerState.scrollToPage(tabState.value.ordinal)
        }

        snapshotFlow { pagerState.currentPage }
            .collect { page ->
            onPageChangedState.value(page)
        }
    }
}
