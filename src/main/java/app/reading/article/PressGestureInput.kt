/*
 * Feeds the platform touch slop into a press detector that runs once per gesture.
 */
package app.reading.article

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 对每次手势运行 [SwipeGestureDetector]，传入系统触摸阈值、[threshold] 与 [onPress]。
 */
internal suspend fun PointerInputScope.pressGestureInput(threshold: Float, onPress: () -> Unit) {
    // Read once per call, so every gesture in the loop uses the same value.
    val slop = viewConfiguration.touchSlop
    awaitEachGesture { SwipeGestureDetector(slop, threshold, onPress) }
}
