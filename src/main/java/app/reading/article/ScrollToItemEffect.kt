/*
 * Jumps instantly to scrollTarget's item index and pixel offset, waits for the next frame, then
 * calls onComplete.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos

suspend fun ScrollToItemEffect(
    listState: LazyListState,
    scrollTarget: Pair<Int, Int>,
    onComplete: () -> Unit
) {
    // 瞬间跳转（不带动画）
    listState.scrollToItem(scrollTarget.first, scrollTarget.second)
    
    // 等待一帧
    withFrameNanos { }
    
    onComplete()
}
