/*
 * Turns taps on the seek bar into seek calls. TapGestureCoroutine is the suspend block given to
 * pointer input, and its invoke forwards to tapGestureCoroutine. That function hands
 * detectTapGestures a single SeekDragLambda built from every argument plus the pointer scope.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Only onTap is set, so presses, long presses and double taps get no handler here.
 */
suspend fun PointerInputScope.tapGestureCoroutine(
    handleTap: (Float) -> Unit,
    isScrubbing: MutableState<Boolean>,
    seekTo: (Float) -> Unit,
    scrubPosition: MutableFloatState
) = detectTapGestures(
    onTap = SeekDragLambda(
        handleTap,
        isScrubbing,
        this,
        seekTo,
        scrubPosition,
    ) as (Offset) -> Unit,
)

/**
 * The tap layer of AudioSeekBarLayout: a tap previews its fraction through [onPreview] and then
 * seeks there through [onSeek]. [completion] is unused.
 */
class TapGestureCoroutine(
    private val progress: MutableFloatState,
    private val dragging: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onSeek: (Float) -> Unit,
    private val onPreview: (Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    // Arguments are matched by position: onSeek becomes handleTap, onPreview becomes seekTo,
    // dragging becomes isScrubbing and progress becomes scrubPosition.
    override suspend fun invoke(scope: PointerInputScope) =
        scope.tapGestureCoroutine(onSeek, dragging, onPreview, progress)
}
