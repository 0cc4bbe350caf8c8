// Java-callable name for androidx.compose.foundation.BorderKt.border-xT4_qwU.
@file:JvmName("BorderKt")

package app.bridge

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Appends a stroke of the given width and colour that follows shape's outline; the shape here only
 * outlines and fills nothing.
 */
@JvmName("border_xT4_qwU")
fun border_xT4_qwU(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
