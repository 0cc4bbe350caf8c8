/*
 * Renders a secondary column that fills the width and aligns its children top-start, with the same
 * layout as `TabletDetailColumnsContent`. Its body comes from a `State` holding a `ColumnScope`
 * lambda, and replacing that value recomposes the column.
 */
package reading.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TabletDetailColumnsSecondaryContent(
    contentState: State<@Composable ColumnScope.() -> Unit>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading `.value` here subscribes this composable to changes in the content state.
        contentState.value.invoke(this)
    }
}
