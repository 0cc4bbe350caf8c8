package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * End (kind 0) and cancel (kind 1) of a seek-bar drag: scrubbing stops first, then [seekTo] gets
 * the fraction the drag left in [scrubPosition], as a tap does in SeekDragLambda.
 */
class DragFinishLambda(
    private val seekTo: (Float) -> Unit,
    private val isScrubbing: MutableState<Boolean>,
    private val scrubPosition: MutableFloatState,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        isScrubbing.value = false
        seekTo(scrubPosition.floatValue)
    }
}
