// Java-callable name for androidx.compose.ui.input.pointer.PointerInputChange.getPosition-F1C5BW0.
@file:JvmName("PointerInputChange")

package app.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The pointer's position in pixels, relative to the top-left corner of the node that handles the
 * input.
 */
@JvmName("getPosition_F1C5BW0")
fun getPosition_F1C5BW0(change: PointerInputChange): Offset = change.position
