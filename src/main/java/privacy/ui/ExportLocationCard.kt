/*
 * Draws a full-width card showing the example private export folder path as selectable text, a
 * hint to look for it in a file manager, and two equal buttons below. The caller owns both
 * behaviours: openAction runs from the file-manager button and secondAction from the copy-location
 * button. The card holds no state of its own and only forwards clicks.
 */
package privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ExportLocationCard(
    scheme: ColorScheme,
    openAction: () -> Unit,
    secondAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "保存位置",
            color = scheme.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        // SelectionContainer lets the user long-press and select the path text by hand, separately
        // from the copy button.
        SelectionContainer {
            Text(
                text = PrivacyHelp.PRIVATE_EXPORT_DIR_EXAMPLE,
                color = scheme.onSurface,
                fontSize = 14.sp,
            )
        }
        Text(
            text = "打开文件管理器，按以上位置查找。",
            color = scheme.onSurface.copy(alpha = 0.6f),
            fontSize = 14.sp,
            lineHeight = 22.sp,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both buttons splits the row width evenly after the 8 dp gap, and the
            // 48 dp minimum height keeps a usable touch target when a label wraps to two lines.
            TextButton(
                onClick = openAction,
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp),
            ) {
                Text(text = "打开文件管理器", textAlign = TextAlign.Center, lineHeight = 20.sp)
            }
            TextButton(
                onClick = secondAction,
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp),
            ) {
                Text(text = "复制保存位置", textAlign = TextAlign.Center, lineHeight = 20.sp)
            }
        }
    }
}
