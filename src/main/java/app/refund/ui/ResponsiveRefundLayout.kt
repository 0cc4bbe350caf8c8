/*
 * Chooses between a two-pane and a stacked refund layout from the box's measured size, passing the
 * warning panel as left content and the form card as right.
 */
package app.refund.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithConstraintsScope.ResponsiveRefundLayout(
    onSubmit: () -> Unit,
    enabled: Boolean,
    title: String,
    onSelect: (String) -> Unit,
    onAdd: () -> Unit,
    items: List<String>,
    onItemClick: (Int) -> Unit,
) {
    // Two panes require a landscape area at least 860dp wide and 400dp tall; for example,
    // 900×500dp qualifies, while 900×950dp does not because it is taller than wide.
    val twoPane = maxWidth >= 860.dp && maxHeight >= 400.dp && maxWidth > maxHeight
    RefundPanels(
        wide = twoPane,
        modifier = Modifier.fillMaxSize().imePadding().padding(24.dp),
        left = { RefundWarningPanel() },
        right = {
            RefundFormCard(onSubmit, enabled, title, onSelect, onAdd, items, onItemClick)
        },
    )
}
