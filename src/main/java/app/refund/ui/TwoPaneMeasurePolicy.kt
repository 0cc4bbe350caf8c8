/*
 * Measures exactly two children inside a centred content column capped at 1120dp when wide or
 * 760dp otherwise, with a 20dp gap. Wide mode sets them side by side at full height, split 32/68;
 * narrow mode stacks a height-limited first child above a second that fills the rest.
 */
package app.refund.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.min

internal class TwoPaneMeasurePolicy(
    private val wide: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val contentWidth = min(constraints.maxWidth, (if (wide) 1120 else 760).dp.roundToPx())
        // Centres the column; at density 1, a maxWidth of 1400 with a 1120 cap gives left 140.
        val left = (constraints.maxWidth - contentWidth) / 2
        val gap = 20.dp.roundToPx()
        return if (wide) {
            val regionWidth = contentWidth - gap
            // At density 1, a 1120 column gives region 1100 and warning width 352, leaving 748 for
            // the second child.
            val warningWidth = (regionWidth * 0.32f).toInt()
            val first = measurables[0].measure(Constraints.fixed(warningWidth, constraints.maxHeight))
            val second = measurables[1].measure(Constraints.fixed(regionWidth - warningWidth, constraints.maxHeight))
            layout(constraints.maxWidth, constraints.maxHeight) {
                first.place(left, 0)
                second.place(left + warningWidth + gap, 0)
            }
        } else {
            // The first child's height is capped at a third of the available height or 180dp,
            // whichever is smaller.
            val first = measurables[0].measure(
                Constraints(
                    contentWidth,
                    contentWidth,
                    0,
                    minOf(constraints.maxHeight / 3, 180.dp.roundToPx())
                )
            )
            // Clamped to zero so that a short screen never yields a negative height.
            val second = measurables[1].measure(
                Constraints.fixed(contentWidth, (constraints.maxHeight - first.height - gap).coerceAtLeast(0))
            )
            layout(constraints.maxWidth, constraints.maxHeight) {
                first.place(left, 0)
                second.place(left, first.height + gap)
            }
        }
    }
}
