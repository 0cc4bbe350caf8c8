/*
 * Lays out a reader header at full width with 12.dp padding and draws the tablet header content
 * inside it.
 */
package app.reading.article

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ReaderHeaderContent(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // Builds a TabletReaderHeaderContent from the title and content, then calls its invoke
        // inside the box's scope.
        with(TabletReaderHeaderContent(
            title = title,
            content = content
        )) { invoke() }
    }
}
