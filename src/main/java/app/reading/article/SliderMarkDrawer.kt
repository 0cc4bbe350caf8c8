/*
 * Draws a stepped slider track, with its marks and thumb, into a draw scope. Segments and the
 * selected index are fixed at construction. Positions run left to right from startX to endX,
 * spaced evenly into segments steps. Steps before the selected one are drawn in the track color
 * and the rest in the selected color. The thumb is drawn last so it covers the line and the marks.
 */
package app.reading.article

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

/**
 * Draws a stepped slider: the base line, the progress line up to [selectedIndex],
 * a mark for every other step and the thumb at the selected step.
 */
class SliderMarkDrawer(
    val segments: Int,
    val selectedIndex: Int,
    val selectedColor: Color,
    val trackColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            val selectedColor = selectedColor
            val trackColor = trackColor
            val trackWidth = size.width
            val centerY = size.height / 2
            val stroke = Dp(ReadingSheetDimens.strokeWidth).toPx()
            val horizontalPadding = Dp(ReadingSheetDimens.cornerRadius).toPx()
            val startX = horizontalPadding + 2.dp.toPx()
            val endX = trackWidth - horizontalPadding - 2.dp.toPx()
            // Zero or negative segments give step 0, so every position collapses onto startX; for
            // example, a span of 200px with 4 segments gives step 50, and index 2 sits at startX +
            // 100.
            val step = if (segments > 0) (endX - startX) / segments else 0f
            val selectedX = startX + selectedIndex * step

            // The full line goes first in the selected color, and the part up to the thumb is then
            // painted over in the track color.
            drawLine(
                color = selectedColor,
                start = Offset(startX, centerY),
                end = Offset(endX, centerY),
                strokeWidth = 2.dp.toPx(),
            )
            if (selectedIndex > 0) {
                drawLine(
                    color = trackColor,
                    start = Offset(startX, centerY),
                    end = Offset(selectedX, centerY),
                    strokeWidth = 2.dp.toPx(),
                )
            }
            // The range is inclusive, so there are segments + 1 positions: 4 segments give 5
            // positions.
            for (i in 0..segments) {
                val x = startX + i * step
                // The selected position gets no mark because the thumb covers it.
                if (i == selectedIndex) continue
                drawCircle(
                    color = if (i < selectedIndex) trackColor else selectedColor,
                    radius = stroke,
                    center = Offset(x, centerY),
                )
            }
            // The thumb radius equals the horizontal padding and startX adds 2dp more, so at index
            // 0 the thumb's edge sits 2dp inside the left edge; the right end works the same way.
            drawCircle(
                color = trackColor,
                radius = horizontalPadding,
                center = Offset(selectedX, centerY),
            )
        }
    }
}
