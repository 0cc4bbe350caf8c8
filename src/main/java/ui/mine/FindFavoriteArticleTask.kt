/*
 * Builds a pointer-input block that maps the drag start and every drag move to a value from 0 to
 * maxValue. The value comes from the pointer's absolute x position, not from the drag delta.
 */
package ui.mine

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 创建拖动手势处理的挂起块，按拖动位置计算数值
 */
fun createDragGestureLambda(
    maxValue: Float,
    onValueChange: State<(Float) -> Unit>
): suspend PointerInputScope.() -> Unit = {
    detectDragGestures(
        onDragStart = { offset ->
            if (size.width > 0) {
                // The value is reported as soon as the drag starts, so it jumps to the pressed
                // spot before the pointer moves.
                onValueChange.value((offset.x / size.width).coerceIn(0f, 1f) * maxValue)
            }
        },
        onDrag = { change, _ ->
            if (size.width > 0) {
                // The value is clamped, so a drag past the right edge stays at maxValue and one
                // left of 0 stays at 0. onValueChange.value is read at each event, so the current
                // lambda is used.
                onValueChange.value((change.position.x / size.width).coerceIn(0f, 1f) * maxValue)
            }
        }
    )
}
