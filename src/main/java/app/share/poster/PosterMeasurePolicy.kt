/*
 * Measures the first child at a fixed 360dp width and takes the whole incoming constraint box for
 * itself. It then centres the child and shrinks it evenly with a graphics layer when it would not
 * fit, and it never enlarges it.
 */
package app.share.poster

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.min
import kotlin.math.roundToInt

object PosterMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val posterWidth = 360.dp.roundToPx()
        val posterPlaceable = measurables.first().measure(Constraints.fixedWidth(posterWidth))
        // Takes the tighter of the width and height ratios, capped at 1. For example, a 720×1600px
        // poster in a 1080×1200 box gives min(1, 1.5, 0.75) = 0.75.
        val scale = min(
            1f,
            min(
                constraints.maxWidth.toFloat() / posterPlaceable.width,
                constraints.maxHeight.toFloat() / posterPlaceable.height,
            ),
        )
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // The offsets use the unscaled size, and because layer scaling pivots on the centre by
            // default, the shrunken poster stays centred.
            posterPlaceable.placeWithLayer(
                x = ((constraints.maxWidth.toFloat() - posterPlaceable.width) / 2f).roundToInt(),
                y = ((constraints.maxHeight.toFloat() - posterPlaceable.height) / 2f).roundToInt(),
                layerBlock = { scaleX = scale; scaleY = scale },
            )
        }
    }
}
