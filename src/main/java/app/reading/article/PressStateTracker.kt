/*
 * Mirrors whether any pointer is down into a boolean state; events are read in the Initial pass,
 * so this tracker sees them before child handlers, and the loop runs until its coroutine is
 * cancelled.
 */
package app.reading.article

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class PressStateTracker(
    private val scope: AwaitPointerEventScope,
    private val pressedState: MutableState<Boolean>
) {
    suspend fun AwaitPointerEventScope.track() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val pressed = event.changes.any { it.pressed }
            if (pressedState.value != pressed) {
                pressedState.value = pressed
            }
        }
    }
}
