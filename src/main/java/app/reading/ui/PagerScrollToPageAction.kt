/*
 * A suspend function object that, when launched, animates pagerState to a fixed page and suspends
 * until the animation ends or is cancelled; the scope argument is not used.
 */
package app.reading.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollToPageAction(
    private val pagerState: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
