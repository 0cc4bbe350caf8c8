/*
 * Scrolls a pager to a starting page, then keeps collecting its page changes for as long as the
 * calling coroutine runs.
 */
package reading.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.layout.PageFlowMapper
import app.reading.article.PageChangeCollector
import app.state.ComposeSlot
import app.ui.about.ActionFunction0
import com.bumptech.glide.OooO0o_2

suspend fun pagerScrollEffect(
    selfInitPageValue: ComposeSlot?,
    pagerState: PagerState,
    reverseLayout: Boolean,
    pageCountState: State<Int>,
    currentPageState: State<Int>
) {
    val intValue = selfInitPageValue?.indexHolder?.intValue ?: 0
    // Non-reversed layouts always start at page 0, while reversed layouts use the helper result
    // plus one. A missing slot or holder counts as index 0.
    pagerState.scrollToPage(
        OooO0o_2.OooOo0O(intValue, 0, pageCountState.value - 1).let { if (reverseLayout) it + 1 else 0 }
    )

    val flow = snapshotFlow(ActionFunction0(pagerState, pageCountState, 6))
    PageFlowMapper(flow, 9).collect(PageChangeCollector(selfInitPageValue, pagerState, currentPageState))
}
