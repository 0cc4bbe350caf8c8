/*
 * Moves the list so the guide step's target element fits the viewport, then marks it highlighted.
 * It jumps to the step's item and waits a frame for bounds. Then it scrolls by the overshoot.
 */
package app.reading.article

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.first

suspend fun scrollToHighlight(
    enabled: Boolean,
    highlightTarget: MutableState<GuideStepType?>,
    tab: ReadingGuideStep,
    items: List<*>,
    listState: LazyListState,
    boundsMap: androidx.compose.runtime.snapshots.SnapshotStateMap<GuideStepType, Rect>,
    viewportRect: MutableState<Rect?>
) {
    if (!enabled) return
    highlightTarget.value = null
    
    // Top targets map to item 0, body and analysis to item 1, and completion to items.size + 1.
    // Other targets skip scrolling but still get highlighted.
    val index = when(tab.target) {
        GuideStepType.FAVORITE, GuideStepType.SETTINGS, GuideStepType.MORE, 
        GuideStepType.KEY_WORDS, GuideStepType.PLAY_AUDIO -> 0
        GuideStepType.BODY_TEXT, GuideStepType.ANALYSIS -> 1
        GuideStepType.COMPLETION -> items.size + 1
        else -> null
    }

    if (index != null) {
        snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > index }
        listState.scrollToItem(index)
        // Waiting one frame lets the measured bounds in boundsMap update after the jump.
        withFrameNanos { }
        
        val rect = boundsMap[tab.target]
        val viewport = viewportRect.value
        if (rect != null && viewport != null) {
            // With viewport top 100 and bottom 900, a rect from 850 to 1000 gives a delta of 100.
            // An oversized rect aligns its top.
            val delta = when {
                rect.height > viewport.height -> rect.top - viewport.top
                rect.top < viewport.top -> rect.top - viewport.top
                rect.bottom > viewport.bottom -> rect.bottom - viewport.bottom
                else -> 0f
            }
            listState.scrollBy(delta)
        }
    }
    // The highlight is set a frame after scrolling, so it appears at the settled position.
    withFrameNanos { }
    highlightTarget.value = tab.target
}
