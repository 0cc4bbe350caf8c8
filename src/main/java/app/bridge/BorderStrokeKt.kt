// Java-callable name for androidx.compose.foundation.BorderStrokeKt.BorderStroke-cXLIe8U.
@file:JvmName("BorderStrokeKt")

package app.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Builds a solid-colour stroke of the given width, for example for DropdownMenu_IlH_yew's border
 * argument.
 */
@JvmName("BorderStroke_cXLIe8U")
fun BorderStroke_cXLIe8U(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
