/*
 * Builds the tablet refund screen as a column: a toolbar wired to the back callback above a
 * secondary-coloured box whose measured constraints drive the responsive refund layout.
 */
package app.refund.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tablet.widget.UserTabletToolbar

@Composable
fun TabletRefundContent(
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    enabled: Boolean,
    subtitle: String,
    onSelect: (String) -> Unit,
    onAdd: () -> Unit,
    items: List<String>,
    onItemClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UserTabletToolbar(title = "退款申请", onBack = onBack)
        // weight(1f) gives this box all the height left under the toolbar inside the system-bar
        // padding, so the size ResponsiveRefundLayout checks excludes both.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.secondary),
        ) {
            // subtitle becomes the form's title argument; all other callbacks and data pass
            // through unchanged.
            ResponsiveRefundLayout(onSubmit, enabled, subtitle, onSelect, onAdd, items, onItemClick)
        }
    }
}
