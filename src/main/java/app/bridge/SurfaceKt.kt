// Java-callable names for androidx.compose.material3.SurfaceKt Surface-T9BRK9s / Surface-o_FOJdg (same defaults).
@file:JvmName("SurfaceKt")

package app.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Passes each argument positionally to the material3 Surface, so the defaults are resolved here at
 * composition. color reads the theme's surface color, and contentColor is computed from the color
 * actually passed, so overriding color alone also changes the default content color. Zero
 * elevations draw no tonal overlay and no shadow.
 */
@Composable
@JvmName("Surface_T9BRK9s")
fun Surface_T9BRK9s(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * onClick comes first and has no default, so Java callers must supply it. The defaults are the
 * same as the plain overload's. The eleven arguments go through in Surface's own order, and the
 * two Dp elevations could be swapped without a compile error.
 */
@Composable
@JvmName("Surface_o_FOJdg")
fun Surface_o_FOJdg(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content)
