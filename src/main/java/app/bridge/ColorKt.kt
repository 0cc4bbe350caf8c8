// Java-callable names for androidx.compose.ui.graphics.ColorKt toArgb-/luminance-8_81llA.
@file:JvmName("ColorKt")

package app.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Packs the colour as a 32-bit ARGB int in sRGB, the form that View and Paint APIs take.
 */
@JvmName("toArgb_8_81llA")
fun toArgb_8_81llA(color: Color): Int = color.toArgb()

/**
 * Relative luminance from 0 to 1; for example, black gives 0 and white gives 1.
 */
@JvmName("luminance_8_81llA")
fun luminance_8_81llA(color: Color): Float = color.luminance()
