/*
 * Draws one of two slider-style canvases or computes an offset, chosen by caseIndex, and the two
 * floats mean different things in each case. Case 0 paints a two-axis gradient picker with a ring
 * thumb. Case 1 turns both values into an IntOffset, and every other index draws a stepped
 * horizontal track.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.OooO0O0_2
import com.bumptech.glide.OooO0o_2
import com.bytedance.sdk.openadsdk.o00000O_2

class SliderCanvasRenderer(private val firstValue: Float, private val secondValue: Float, private val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Gradient area with a ring marking the selected point
                val paint = p1 as DrawScope
                with(paint) {
                    drawRect(brush = Brush.horizontalGradient(colors = listOf(Color.White, Color.Transparent)))
                    drawRect(brush = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.Black)))
                    // secondValue is flipped so that 1 sits at the top; on a 200×100 canvas with
                    // 0.25 and 0.8 the ring is centred at (50, 20).
                    val thumbCenter = Offset(size.width * firstValue, size.height * (1f - secondValue))
                    val radius = 8f
                    // The wider translucent dark ring is drawn under the narrower white one at the
                    // same radius, so the thumb stays visible over both the light and dark parts
                    // of the gradient.
                    drawCircle(color = Color.Black.copy(alpha = 0.35f), radius = radius.dp.toPx(), center = thumbCenter, style = Stroke(width = 3.dp.toPx()))
                    drawCircle(color = Color.White, radius = radius.dp.toPx(), center = thumbCenter, style = Stroke(width = 2.dp.toPx()))
                }
                Unit
            }
            1 -> IntOffset(OooO0O0_2.OooOo(firstValue), OooO0O0_2.OooOo(secondValue))
            else -> {
                // Track split into seven steps, filled up to the current one
                val paint = p1 as DrawScope
                with(paint) {
                    val canvasWidth = size.width
                    val centerY = size.height / 2f
                    // In this branch firstValue is a pixel inset from both ends of the track and
                    // also the thumb radius.
                    val startPoint = Offset(firstValue, centerY)
                    val endPoint = Offset(canvasWidth - firstValue, centerY)
                    val innerStart = OooO0o_2.OooOo0O(OooO0O0_2.OooOo(secondValue * 5), 3, 10) - 3
                    // With width 300 and inset 10 the track spans 10 to 290, so a step value of 2
                    // puts the thumb at 10 + 280 × 2 / 7 = 90.
                    val thumbCenter = Offset((endPoint.x - startPoint.x) * innerStart / 7f + startPoint.x, centerY)
                    val strokeWidth = 3.dp.toPx()
                    drawLine(color = ThemeColors.surfaceColor, start = startPoint, end = endPoint, strokeWidth = strokeWidth, cap = StrokeCap.Round)
                    // Drawn after the full base line so that the accent segment covers it up to
                    // the thumb.
                    drawLine(color = ThemeColors.accentColor, start = startPoint, end = thumbCenter, strokeWidth = strokeWidth, cap = StrokeCap.Round)
                    drawCircle(color = ThemeColors.accentColor, radius = firstValue, center = thumbCenter)
                }
                Unit
            }
        }
    }
}
