package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * detectTapGestures keeps waiting for gestures until this pointer scope is cancelled, so this call
 * does not return on its own.
 */
suspend fun PointerInputScope.tapGestureCoroutine(
    handleTap: (Offset) -> Unit,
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
    ),
)
