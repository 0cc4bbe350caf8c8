package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.reading.article.ArticleStateSetter

/**
 * Drag end and cancel both use DragFinishLambda, told apart only by its last argument. Only
 * horizontal drags are detected.
 */
suspend fun PointerInputScope.dragGestureCoroutine(
    isScrubbing: MutableState<Boolean>,
    seekTo: (Float) -> Unit,
    scrubPosition: MutableFloatState,
    seekFromSlider: (Float) -> Unit
) = detectHorizontalDragGestures(
    onDragStart = ArticleStateSetter(11, isScrubbing),
    onDragEnd = DragFinishLambda(seekTo, isScrubbing, scrubPosition, 0),
    onDragCancel = DragFinishLambda(seekTo, isScrubbing, scrubPosition, 1),
    onHorizontalDrag = SwipeGestureLambda(this, seekFromSlider, scrubPosition, 0),
)
