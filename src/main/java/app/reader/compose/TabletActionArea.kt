/*
 * Draws the tablet review's answer buttons in one row and reports each tap through onAction as a
 * Boolean. Before the review is done, an outlined button sends false and a filled accent button
 * labelled 认识 sends true. Once the review is done, only the filled button remains; it is labelled
 * 完成 and sends false.
 */
package app.reader.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.theme.ThemeColors

@Composable
internal fun ColumnScope.TabletActionAreaContent(reviewDone: Boolean, onAction: (Any?) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Hiding this button when the review is done leaves the filled button as the row's only
        // weighted child, so it takes the full width.
        if (!reviewDone) {
            OutlinedButton(
                onClick = { onAction(false) },
                modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                content = { androidx.compose.material3.Text("还不认识") },
            )
        }
        Button(
            onClick = { onAction(!reviewDone) },
            modifier = Modifier.weight(1f).heightIn(min = 48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor),
            content = {
                androidx.compose.material3.Text(
                    if (reviewDone) "完成" else "认识",
                )
            },
        )
    }
}
