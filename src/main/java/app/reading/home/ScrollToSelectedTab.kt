/*
 * Scrolls a tab row so the selected category's tab is centered, using the tab's laid-out width
 * when it is visible and an estimate from its label length otherwise.
 */
package app.reading.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.reading.model.DailyReadingUiState
import kotlinx.coroutines.flow.first

suspend fun scrollToSelectedTab(
    state: DailyReadingUiState,
    tabRowListState: LazyListState,
    density: Density
) {
    val index = state.categories.indexOfFirst { it.code == state.selectedCategory?.code }
    if (index < 0) return

    // Suspends until the row has been measured with a nonzero width.
    val viewportInnerSize = snapshotFlow { tabRowListState.layoutInfo.viewportSize.width }
        .first { it > 0 }

    // Center the selected tab in the row, estimating its width when it is not laid out yet.
    val visibleTab = tabRowListState.layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == index }
    val estimatedTabWidth = with(density) {
        (state.categories[index].label.length * 14 + 40).dp.roundToPx()
    }
    val measuredTabWidth = visibleTab?.size ?: estimatedTabWidth
    // A 200px tab in a 1000px row gives -400, so the tab starts 400px in and its center lands at
    // 500px.
    val centerOffset = ((measuredTabWidth - viewportInnerSize) / 2)
    tabRowListState.animateScrollToItem(index = index, scrollOffset = centerOffset)
}
