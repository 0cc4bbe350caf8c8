package app.refund.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.zaltabex.module_user.ui.refund.RefundActivity

/**
 * Phone content of the refund screen, built by RefundActivity's content lambda with the collected
 * reason text, the picked photo paths and the submit-enabled flag, in that order. They feed
 * RefundScreenContent3's reasonState, flowState (photo row) and cardState (submit bar).
 */
class RefundScreenContent(private val reasonState: State<String>, private val photosState: State<List<String>>, private val canSubmitState: State<Boolean>, private val activity: RefundActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        // statusBarsPadding comes before fillMaxSize so content starts below the status bar.
        androidx.compose.material3.Surface(modifier = androidx.compose.ui.Modifier.statusBarsPadding().fillMaxSize()) {
            RefundScreenContent3(
                reasonState = reasonState,
                flowState = photosState,
                cardState = canSubmitState,
                refundActivity = activity
            )()
        }
    }

    /** Called from Java as a composable lambda; composer and changed flags pass straight through. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
