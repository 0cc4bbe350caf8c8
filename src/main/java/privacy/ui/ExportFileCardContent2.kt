/*
 * Renders one card row for an exported file: a small rounded tile holding ExportFileIcon, beside a
 * text column with a fixed dimmed caption above the file name. All colours come from the passed
 * ColorScheme, so the caller decides the theme.
 */
package privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ExportFileCardContent(
    colorScheme: ColorScheme,
    fileName: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 40×48 dp tile is taller than it is wide, framing the 28 dp icon with room to spare
        // on every side.
        Surface(
            modifier = Modifier.size(width = 40.dp, height = 48.dp),
            shape = RoundedCornerShape(8.dp),
            color = colorScheme.surface,
        ) {
            ExportFileIcon(
                tint = colorScheme.primary,
                modifier = Modifier.size(28.dp),
            )
        }
        // weight(1f) gives the text column all the width left after the tile and the 12 dp gap, so
        // a long name wraps rather than widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = "文件名",
                color = colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 12.sp,
            )
            // Only the file name sits inside SelectionContainer, so the user can select and copy
            // it while the caption stays unselectable.
            SelectionContainer {
                Text(
                    text = fileName,
                    color = colorScheme.onSurface,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
