/*
 * Draws an audio seek bar in three stacked layers: a full-width rounded track, a filled part whose
 * width fraction is the progress value, and a round thumb moved along the track by that same
 * fraction. A transparent overlay on top takes the pointer input. Both gesture handlers receive
 * the shared progress and dragging states and the drag callbacks. The bar reads
 * progress.floatValue while composing, so any change the handlers make redraws the fill and the
 * thumb. invoke must run inside a BoxWithConstraintsScope, because align and matchParentSize come
 * from that scope.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import app.reading.theme.ThemeColors

class AudioSeekBarLayout(
    private val horizontalPadding: Dp,
    private val barHeight: Dp,
    private val onDragStart: (Float) -> Unit,
    private val onDragEnd: (Float) -> Unit,
    private val progress: androidx.compose.runtime.MutableFloatState,
    private val dragging: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val scopeMaxWidth = scope.maxWidth
        // Ending the thumb's range at maxWidth minus the padding keeps the thumb inside the bar.
        // For example, with maxWidth 300dp and padding 16dp, progress 0.5 puts the thumb at 142dp,
        // and progress 1 puts it at 284dp, flush with the right edge.
        val maxContentWidth = scopeMaxWidth - horizontalPadding
        // The thumb is as wide as the space kept free at the track's end
        val indicatorSize = horizontalPadding

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeight)
                .clip(RoundedCornerShape(50))
                .background(ThemeColors.surfaceColor)
        )

        // The fraction here is taken of the full width, not of maxContentWidth, so at progress 0.5
        // on a 300dp bar the fill ends at 150dp.
        Box(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth(progress.floatValue)
                    .height(barHeight)
                    .align(Alignment.CenterStart)
            }
                .clip(RoundedCornerShape(50))
                .background(ThemeColors.accentColor)
        )

        Box(
            modifier = with(scope) {
                Modifier
                    .offset(x = (maxContentWidth * progress.floatValue))
                    .size(indicatorSize)
                    .align(Alignment.CenterStart)
            }
                .clip(CircleShape)
                .background(ThemeColors.accentColor)
        )

        // The overlay is drawn last, so it sits above the track and thumb and covers the whole
        // parent. Each handler is remembered and rebuilt only when the callbacks change.
        val gestureModifier = with(scope) { Modifier.matchParentSize() }
            .pointerInput(
                Unit,
                remember(onDragStart, onDragEnd) {
                    TapGestureCoroutine(progress, dragging, null, onDragEnd, onDragStart)
                }
            )
            .pointerInput(
                Unit,
                remember(onDragEnd, onDragStart) {
                    DragGestureCoroutine(progress, dragging, null, onDragEnd, onDragStart)
                }
            )

        Box(modifier = gestureModifier)
    }
}
