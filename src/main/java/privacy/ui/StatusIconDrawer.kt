/*
 * Supplies a callable object usable anywhere a (DrawScope) -> Unit is expected, painting a
 * single-colour status glyph. Its points are fractions of the draw area's size, so the glyph
 * scales with the bounds it is given, while stroke widths stay fixed in dp.
 */
package privacy.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a check mark when checked, otherwise an exclamation mark.
class StatusIconDrawer(
    private val checked: Boolean,
    // Packed colour bits, as the Java caller (ExportHeaderBox) passes them.
    packedColor: Long,
) : (DrawScope) -> Unit {
    /**
     * The Long's bits are reinterpreted as ULong, keeping the packed colour value as is.
     */
    private val color = Color(packedColor.toULong())

    override fun invoke(scope: DrawScope) = with(scope) {
        if (checked) {
            val start = Offset(size.width * 0.15f, size.height * 0.5f)
            // In a 20×20 area the tick's corner lands at (8, 15), below both ends.
            val middle = Offset(size.width * 0.4f, size.height * 0.75f)
            val end = Offset(size.width * 0.85f, size.height * 0.25f)
            val strokeWidth = 2.5.dp.toPx()
            drawLine(color, start, middle, strokeWidth, StrokeCap.Round)
            drawLine(color, middle, end, strokeWidth, StrokeCap.Round)
        } else {
            val lineStart = Offset(size.width * 0.5f, size.height * 0.15f)
            val lineEnd = Offset(size.width * 0.5f, size.height * 0.55f)
            drawLine(color, lineStart, lineEnd, 2.5.dp.toPx(), StrokeCap.Round)
            drawCircle(color, 1.5.dp.toPx(), Offset(size.width * 0.5f, size.height * 0.8f))
        }
    }
}
