// Java-callable name for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape-0680j_4.
@file:JvmName("RoundedCornerShapeKt")

package app.bridge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Rounds all four corners with the same radius, for example 8 dp on every corner.
 */
@JvmName("RoundedCornerShape_0680j_4")
fun RoundedCornerShape_0680j_4(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
