package app.reading.article

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that runs [onGesture] once for every gesture. */
fun eachGestureInput(
    onGesture: suspend AwaitPointerEventScope.() -> Unit,
): suspend PointerInputScope.() -> Unit = {
    awaitEachGesture { onGesture() }
}
