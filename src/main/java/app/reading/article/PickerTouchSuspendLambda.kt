package app.reading.article

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Reports the touch position as fractions of the picker size: x as saturation, inverted y as value.
internal fun dispatchPosition(
    onChange: (Float, Float) -> Unit,
    scope: AwaitPointerEventScope,
    position: Offset
) {
    // Touches outside the picker are clamped, so dragging past an edge reports 0 or 1; x=150 on a
    // width of 100 gives 1.
    val fractionX = (position.x / scope.size.width).coerceIn(0f, 1f)
    val fractionY = (position.y / scope.size.height).coerceIn(0f, 1f)
    // Y is inverted, so the top edge reports value 1 and the bottom edge reports 0.
    onChange(fractionX, 1f - fractionY)
}

// Follows the first pointer from its down event until it is lifted or disappears.
internal suspend fun AwaitPointerEventScope.pickerTouch(onChange: (Float, Float) -> Unit) {
    val start = awaitFirstDown()
    dispatchPosition(onChange, this, start.position)
    // Consumed so that parent scroll containers do not also act on this drag.
    start.consume()
    while (true) {
        val current = awaitPointerEvent()
        // Ends the gesture once the tracked pointer is missing from an event.
        val matched = current.changes.firstOrNull { finger -> finger.id == start.id } ?: break
        dispatchPosition(onChange, this, matched.position)
        matched.consume()
        // The lift position is reported before the loop ends.
        if (!matched.pressed) break
    }
}
