package app.refund.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import com.zaltabex.module_user.ui.refund.RefundActivity

/**
 * Names differ from RefundScreenContent3: enabledState feeds reasonState, addressState feeds
 * flowState, imagesState feeds cardState.
 */
class RefundScreenContent(private val enabledState: androidx.compose.runtime.State<Boolean>, private val addressState: androidx.compose.runtime.State<String>, private val imagesState: androidx.compose.runtime.State<List<String>>, private val activity: RefundActivity) {
    @Composable
    fun Content() {
        // statusBarsPadding comes before fillMaxSize so content starts below the status bar.
        androidx.compose.material3.Surface(modifier = androidx.compose.ui.Modifier.statusBarsPadding().fillMaxSize()) {
            RefundScreenContent3(
                reasonState = enabledState,
                refundActivity = activity,
                flowState = addressState,
                cardState = imagesState
            )
        }
    }
}
