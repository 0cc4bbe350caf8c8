/*
 * Places two measured children: the body is centred horizontally in the slot width and vertically
 * in the height, both shifted right by indentPx, and the prefix goes to the right of the slot
 * after gapPx.
 */
package app.login.ui

import androidx.compose.animation.OooO00o_2
import androidx.compose.ui.layout.Placeable

class CenteredRowPlacer(
    private val bodyPlaceable: Placeable,
    private val indentPx: Int,
    private val width: Int,
    private val prefixPlaceable: Placeable,
    private val height: Int,
    private val gapPx: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Integer division drops the remainder, so width 101 and body width 60 give 20.
        val leftPadding = (width - bodyPlaceable.width) / 2
        val baseX = leftPadding + indentPx
        val textY = (height - bodyPlaceable.height) / 2
        with(scope) { bodyPlaceable.placeRelative(baseX, textY) }
        // The second placeable starts after the full slot width plus the gap.
        val prefixX = indentPx + width + gapPx
        val prefixY = OooO00o_2.OooOoo(prefixPlaceable, height, 2)
        with(scope) { prefixPlaceable.placeRelative(prefixX, prefixY) }
    }
}
