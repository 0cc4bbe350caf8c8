// Java-callable names for androidx.compose.foundation.layout.SizeKt size-/height-/width-3ABfNKs.
@file:JvmName("SizeKt")

package app.bridge

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Asks for a square of this side; the incoming constraints still bound it, so a larger parent
 * limit wins.
 */
@JvmName("size_3ABfNKs")
fun size_3ABfNKs(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Sets only the preferred height; the width stays as the rest of the chain measures it.
 */
@JvmName("height_3ABfNKs")
fun height_3ABfNKs(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Sets only the preferred width; the height stays as the rest of the chain measures it.
 */
@JvmName("width_3ABfNKs")
fun width_3ABfNKs(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
