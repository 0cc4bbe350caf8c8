/*
 * Builds a pointer-input block that turns the x position of a tap into a value from 0 to maxValue.
 */
package ui.mine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 创建点击手势处理的挂起块，按点击位置计算数值
 */
fun createPracticePage1(
    maxValue: Float,
    onValueChange: State<(Float) -> Unit>
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onTap = { offset ->
            if (size.width > 0) {
                // The fraction is clamped to 0..1 and then scaled. With maxValue 10 and a width of
                // 300px, a tap at x=150 gives 5. The width check avoids dividing by zero before
                // layout.
                onValueChange.value((offset.x / size.width).coerceIn(0f, 1f) * maxValue)
            }
        }
    )
}
