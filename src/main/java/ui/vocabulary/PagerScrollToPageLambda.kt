/*
 * Holds a pager and a target page so a coroutine can later animate scrolling there.
 */
package ui.vocabulary

import androidx.compose.foundation.pager.PagerState

internal class PagerScrollToPageLambda(
    private val pagerState: PagerState,
    private val page: Int
) {
    suspend fun run() {
        pagerState.animateScrollToPage(page)
    }
}
