/*
 * Describes a speed control to accessibility services as a progress bar whose set-progress action
 * passes the requested value to a callback.
 */
package ui.mine

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress

class PronunciationSpeedSemantics(
    private val progress: Float,
    private val progressState: State<(Float) -> Unit>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "单词发音语速"
        // Range 0.6 to 2.0 with 6 steps gives 8 allowed values 0.2 apart (0.6, 0.8 … 2.0).
        receiver.progressBarRangeInfo =
            ProgressBarRangeInfo(
                current = progress,
                range = 0.6f..2.0f,
                steps = 6,
            )
        // The callback is read from the State when the action fires, so the latest one is used;
        // returning true marks the action handled.
        receiver.setProgress { targetValue ->
            progressState.value(targetValue)
            true
        }
    }
}
