// Java-callable name for androidx.compose.ui.unit.Density.roundToPx-0680j_4.
@file:JvmName("Density")

package app.bridge

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Multiplies by the density and rounds to the nearest int: for example, 3 dp at density 2.75 is
 * 8.25, which becomes 8 px.
 */
@JvmName("roundToPx_0680j_4")
fun roundToPx_0680j_4(density: Density, value: Dp): Int = with(density) { value.roundToPx() }
