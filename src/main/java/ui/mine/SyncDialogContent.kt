/*
 * Renders the body of a sync dialog: a header, a line showing the last cloud upload time, three
 * action rows and a cancel strip at the bottom. The constructor captures the displayed time string
 * and four callbacks, and the composable invoke operator lays them out, so an instance is called
 * like a composable function. Each action row and the cancel strip only forward to the matching
 * callback, and no state is held or changed here. The expanded flag switches between a layout that
 * shares and scrolls within bounded height and a plain wrap-content layout.
 */
package ui.mine

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.roundedClip
import app.util.composedClickable

/**
 * lastUploadTime is shown verbatim after the upload label, so any formatting is up to the caller;
 * an empty string leaves the label with nothing after its colon.
 */
class SyncDialogContent(
    val onCancel: () -> Unit,
    val lastUploadTime: String,
    val onUpload: () -> Unit,
    val onDownload: () -> Unit,
    val onHistory: () -> Unit
) {

    /**
     * Because this is operator invoke, a caller holding an instance writes content(expanded)
     * inside composition; expanded is read on every recomposition, so flipping it changes the
     * layout immediately.
     */
    @Composable
    operator fun invoke(expanded: Boolean) {
        Column(
            modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 22.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .roundedClip(13f)
                        .background(ThemeColors.borderColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Sync,
                        contentDescription = null,
                        tint = ThemeColors.accentColor,
                        modifier = Modifier.size(23.dp)
                    )
                }
                // When expanded, weight(1f) gives this title column all the row width left after
                // the 42dp badge and the 14dp gap, so long text wraps inside the row; otherwise
                // the column wraps its text.
                Column(
                    modifier = if (expanded) Modifier.weight(1f) else Modifier,
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "同步数据",
                        color = ThemeColors.highlightColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = "选择本次同步方向",
                        color = ThemeColors.hintColor,
                        fontSize = 13.sp
                    )
                }
            }
            // When expanded, weight(1f, fill = false) limits this section to the height left once
            // the header, divider and cancel strip are measured, and verticalScroll lets the
            // options scroll inside that limit; fill = false keeps it at its natural height when
            // the content is shorter. Without the weight, the scroll area would take its full
            // content height and could push the footer out of view.
            Column(
                modifier = if (expanded) Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                else Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding placed before clip and background leaves a transparent 16dp margin on
                // each side and 18dp above, while the last padding insets the icon and text 13dp
                // horizontally and 10dp vertically inside the tinted area.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 18.dp)
                        .fillMaxWidth()
                        .roundedClip(12f)
                        .background(ThemeColors.borderColor)
                        .padding(horizontal = 13.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(9.dp)

                ) {
                    // contentDescription is null here and on the other icons, so accessibility
                    // services skip them and rely on the text beside each one.
                    Icon(
                        imageVector = Icons.Default.CloudUpload,
                        contentDescription = null,
                        tint = ThemeColors.accentColor,
                        modifier = Modifier.size(17.dp)
                    )
                    Text(
                        text = "云端最近上传：$lastUploadTime",
                        color = ThemeColors.accentColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 14.dp, bottom = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each option passes its constructor callback straight through, and the column
                    // spaces the three rows 12dp apart.
                    ManualSyncOption(
                        icon = Icons.Default.CloudUpload,
                        title = "上传到云端",
                        subtitle = "上传本机新增和修改的数据",
                        onClick = onUpload
                    )
                    ManualSyncOption(
                        icon = Icons.Default.CloudDownload,
                        title = "从云端下载",
                        subtitle = "合并其他设备数据，保留本机待上传修改",
                        onClick = onDownload
                    )
                    ManualSyncOption(
                        icon = Icons.Default.History,
                        title = "云端历史版本",
                        subtitle = "查看最近 3 次上传，可完全覆盖本机数据",
                        onClick = onHistory
                    )
                }
            }

            HorizontalDivider(
                thickness = 0.5.dp,
                color = ThemeColors.surfaceColor
            )
            // The clickable sits before the height and padding modifiers, so the whole full-width
            // strip, padding included, triggers onCancel. Only in expanded mode is the strip held
            // to at least 52dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .composedClickable(true, onCancel)
                    .then(if (expanded) Modifier.heightIn(min = 52.dp) else Modifier)
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "取消",
                    color = ThemeColors.selectedColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
