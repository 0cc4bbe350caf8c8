/*
 * Watches an Int read from the pager state through snapshotFlow, which emits only when that value
 * changes, and hands each value to a PagerAutoScroller.
 */
package vip.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

import app.reading.ui.CurrentPageGetter

class PagerScrollCollector(
    private val pagerState: PagerState,
    private val page: Int,
    private val durationMillis: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        snapshotFlow(CurrentPageGetter(pagerState, 0) as () -> Int)
            .collect(PagerAutoScroller(page, durationMillis, pagerState))
    }
}
