/*
 * Pointer-input handler that runs PressStateTracker's track() in a single awaitPointerEventScope,
 * sharing the highlightState flag.
 */
package app.reading.article

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class HighlightPointerLoop(
    private val highlightState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope { with(PressStateTracker(this, highlightState)) { track() } }
    }
}
