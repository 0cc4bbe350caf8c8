// Java-callable names for androidx.compose.material3.IconKt.Icon-ww6aTOc (ImageVector and Painter forms; same defaults).
@file:JvmName("IconKt")

package app.bridge

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * tint defaults to the ambient LocalContentColor, so the icon follows the colour of the text
 * around it. Passing Color.Unspecified draws the vector with its own colours.
 */
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * The Painter overload under the same JVM name, so Java picks it by the first argument's type. The
 * same tint rules apply.
 */
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon_ww6aTOc(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/**
 * Behaves like the Painter overload above, with the same arguments and defaults, only under
 * another name.
 */
@Composable
@JvmName("Icon_ww6aTOc_3")
fun Icon_ww6aTOc_3(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)
