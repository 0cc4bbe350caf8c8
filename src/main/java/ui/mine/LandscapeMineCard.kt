/*
 * Wraps caller-supplied column content in a Column that spans the full available width, so each
 * slot inside receives ColumnScope.
 */
package ui.mine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LandscapeMineCard(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        content = content,
    )
}
