/*
 * Holds drawing and playback callbacks written as function classes, so each can be passed wherever
 * a `(DrawScope) -> Unit` or `(MediaController) -> Unit` is expected. The guide drawer dims the
 * screen, clears and outlines the target, and draws an arrow to it. The progress drawer fills
 * three bars in turn from a shared progress state. The seek action moves the media controller and
 * then syncs the reading audio controller with it.
 */
package app.reading.article

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.media3.session.MediaController
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController

// Dims the screen, cuts a rounded hole around the target and draws an arrow from `value` to just below it.
class GuideOverlayDrawer(
    private val target: Rect,
    private val value: Offset,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        scope.drawRect(color = Color.Black.copy(alpha = 0.68f))
        // The hole and its outline extend 7dp past the target on every side; the guide card's
        // right edge targets `bounds.right` + 7dp, the same outer edge.
        val overflow = 7.dp.toPx()
        // `BlendMode.Clear` erases the dim layer inside the rounded rectangle, so the target shows
        // undimmed.
        scope.drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(target.left - overflow, target.top - overflow),
            size = Size(target.width + overflow * 2f, target.height + overflow * 2f),
            cornerRadius = CornerRadius(10.dp.toPx()),
            blendMode = BlendMode.Clear,
        )
        // This outline uses the same geometry as the cleared hole, stroked 2dp wide.
        scope.drawRoundRect(
            color = Color.White,
            topLeft = Offset(target.left - overflow, target.top - overflow),
            size = Size(target.width + overflow * 2f, target.height + overflow * 2f),
            cornerRadius = CornerRadius(10.dp.toPx()),
            style = Stroke(width = 2.dp.toPx()),
        )
        // The arrow tip sits 9dp below the target, 2dp beyond the 7dp outline gap.
        val pointer = Offset(target.center.x, target.bottom + 9.dp.toPx())
        scope.drawLine(Color.White, value, pointer, 2.5.dp.toPx(), StrokeCap.Round)
        val length = 8.dp.toPx()
        // This takes the unit vector from the start point to the tip and scales it to 8dp; the
        // distance floor of 1px avoids dividing by zero when the two points coincide. For example,
        // start (100,300) and tip (100,200) give (0,−8dp).
        val direction = (pointer - value)
            .let { it / it.getDistance().coerceAtLeast(1f) } * length
        // This is `direction` rotated a quarter turn, used to spread the two arrowhead strokes
        // apart.
        val wing = Offset(-direction.y, direction.x)
        // Two strokes run back from the tip, each offset by ±`wing`; for `direction` (0,−8),
        // `wing` is (8,0), so the ends are (tip.x±8, tip.y+8), a V pointing up.
        val path = Path().apply {
            moveTo(pointer.x, pointer.y)
            lineTo(pointer.x - direction.x + wing.x, pointer.y - direction.y + wing.y)
            moveTo(pointer.x, pointer.y)
            lineTo(pointer.x - direction.x - wing.x, pointer.y - direction.y - wing.y)
        }
        scope.drawPath(
            path = path,
            color = Color.White,
            style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round),
        )
    }
}

// Three text-like bars, each filled up to its share of the progress value.
class ProgressLinesDrawer(
    private val value: Color,
    private val progress: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val height = 3.dp.toPx()
        val corner = CornerRadius(height / 2f)
        // These fixed fractions give the bars uneven lengths, like lines of text.
        listOf(0.96f, 0.76f, 0.86f).forEachIndexed { index, fraction ->
            val y = index * 14.dp.toPx()
            val width = scope.size.width * fraction
            scope.drawRoundRect(
                color = ThemeColors.iconTintColor,
                topLeft = Offset(0f, y),
                size = Size(width, height),
                cornerRadius = corner,
            )
            // Progress runs from 0 to 3, and bar `index` fills by `progress − index`. For example,
            // at 1.5 the first bar is full, the second is half filled and the third is empty.
            val lineProgress = (progress.value - index).coerceIn(0f, 1f)
            if (lineProgress > 0f) scope.drawRoundRect(
                value.copy(alpha = 0.75f),
                Offset(0f, y),
                Size(width * lineProgress, height),
                corner,
            )
        }
    }
}

/**
 * Seeks to `position`, with negative values raised to 0 (−500 becomes 0). The seek happens before
 * `syncWithPlayer` so the sync sees the new position.
 */
class SeekToPosition(
    private val player: ReadingAudioController,
    private val position: Long,
) : (MediaController) -> Unit {
    override fun invoke(controller: MediaController) {
        controller.seekTo(position.coerceAtLeast(0L))
        player.syncWithPlayer(controller)
    }
}
