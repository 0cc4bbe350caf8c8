/*
 * Turns horizontal drags on the seek bar into scrub state and seek calls. DragGestureCoroutine is
 * the suspend block given to pointer input, and its invoke hands its fields to
 * dragGestureCoroutine, which gives each drag phase a handler object. Every handler gets the same
 * scrubbing flag or position state, so start, movement and finish work on shared values.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import app.reading.article.ArticleStateSetter

/**
 * Drag end and drag cancel get the same DragFinishLambda with the same arguments, differing only
 * in the last selector (0 versus 1).
 */
suspend fun PointerInputScope.dragGestureCoroutine(
    isScrubbing: MutableState<Boolean>,
    seekTo: (Float) -> Unit,
    scrubPosition: MutableFloatState,
    seekFromSlider: (Float) -> Unit
) = detectHorizontalDragGestures(
    onDragStart = ArticleStateSetter(11, isScrubbing) as (Offset) -> Unit,
    onDragEnd = DragFinishLambda(seekTo, isScrubbing, scrubPosition, 0),
    onDragCancel = DragFinishLambda(seekTo, isScrubbing, scrubPosition, 1),
    onHorizontalDrag = SwipeGestureLambda(this, seekFromSlider, scrubPosition, 0) as (PointerInputChange, Float) -> Unit,
)

/**
 * The drag layer of AudioSeekBarLayout: dragging previews through [onPreview] and the drag's end
 * seeks through [onSeek]. [completion] is unused.
 */
class DragGestureCoroutine(
    private val progress: MutableFloatState,
    private val dragging: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onSeek: (Float) -> Unit,
    private val onPreview: (Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    // Arguments are matched by position, not by name: dragging becomes isScrubbing, onSeek becomes
    // seekTo, progress becomes scrubPosition and onPreview becomes seekFromSlider.
    override suspend fun invoke(scope: PointerInputScope) =
        scope.dragGestureCoroutine(dragging, onSeek, progress, onPreview)
}
