/*
 * Detects a leftward swipe during the Initial pass, before child handlers see the events, and
 * calls onSwipeLeft at most once per gesture. It tracks only the first pointer. It stops on lift,
 * long press or mostly vertical motion, and fixes the direction once movement passes touchSlop.
 */
package app.reading.article

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

/**
 * 水平滑动手势：Initial 阶段监听，长按让行
 */
internal suspend fun AwaitPointerEventScope.SwipeGestureDetector(
    touchSlop: Float,
    swipeThreshold: Float,
    onSwipeLeft: () -> Unit
) {
    // requireUnconsumed = false lets a down that other handlers already consumed still start
    // tracking.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val longPressTimeoutMillis = viewConfiguration.longPressTimeoutMillis
    var totalDeltaX = 0f
    var totalDeltaY = 0f
    var isHorizontalSwipe: Boolean? = null

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == down.id } ?: return
        if (!change.pressed) {
            return
        }

        // Held past the long-press timeout, the gesture is left to long-press handling.
        val pressDurationMs = change.uptimeMillis - down.uptimeMillis
        if (pressDurationMs >= longPressTimeoutMillis) {
            return
        }

        // Deltas are only read, never consumed, so other handlers still get every event.
        totalDeltaX += change.position.x - change.previousPosition.x
        totalDeltaY += change.position.y - change.previousPosition.y

        if (isHorizontalSwipe == null) {
            val exceededTouchSlop = abs(totalDeltaX) >= touchSlop || abs(totalDeltaY) >= touchSlop
            if (!exceededTouchSlop) {
                continue
            }
            // Example: dx -30, dy 20 gives 30 > 24, horizontal; dy 26 gives 31.2, so it returns.
            isHorizontalSwipe = abs(totalDeltaX) > abs(totalDeltaY) * 1.2f
            if (isHorizontalSwipe != true) {
                return
            }
        }

        // Only leftward motion counts; with threshold 100, dx -100 fires.
        if (totalDeltaX <= -swipeThreshold) {
            onSwipeLeft()
            return
        }
    }
}
