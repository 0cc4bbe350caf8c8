// Java-callable names for androidx.compose.foundation.layout.BoxWithConstraintsScope getMaxWidth-/getMaxHeight-D9Ej5fM.
@file:JvmName("BoxWithConstraintsScope")

package app.bridge

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Dp

/**
 * The largest width the incoming constraints allow, in Dp; it is Dp.Infinity when the width is
 * unbounded.
 */
@JvmName("getMaxWidth_D9Ej5fM")
fun getMaxWidth_D9Ej5fM(scope: BoxWithConstraintsScope): Dp = scope.maxWidth

/**
 * As getMaxWidth_D9Ej5fM but for the height, and likewise infinite when the height is unbounded.
 */
@JvmName("getMaxHeight_D9Ej5fM")
fun getMaxHeight_D9Ej5fM(scope: BoxWithConstraintsScope): Dp = scope.maxHeight
