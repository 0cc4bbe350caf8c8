/*
 * Advances a Compose pager one page for each Int emitted into this collector, after waiting
 * delayTime. The emitted value itself is ignored, so each emission triggers only one delayed step.
 */
package vip.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PagerAutoScroller(
    private val pageCount: Int,
    private val delayTime: Long,
    private val pagerState: PagerState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (pageCount <= 1) {
            return
        }

        delay(delayTime)
        // The target comes from the page current when the delay ends, not from the emitted value,
        // so a manual swipe during the wait moves the target too.
        val nextPage = (pagerState.currentPage + 1)
        pagerState.animateScrollToPage(
            nextPage,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMedium
            )
        )
    }

}
