/*
 * Renders the content of a dialog that lists cloud sync snapshots: a header with an icon and two
 * title lines, a body, and a cancel row below a divider. The body shows exactly one state, picked
 * in priority order: a spinner while loading, otherwise a non-null error message with a reload
 * link, otherwise an empty-list notice, otherwise one bordered card per snapshot. The caller owns
 * every piece of state and only hears about taps through onCancel, onReload and
 * onSnapshotSelected, which receives the tapped snapshot object itself.
 */
package ui.mine

import app.reading.theme.ThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.composedClickable
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto

/**
 * 云端历史版本弹窗的内容区域。
 *
 * expanded=true 时标题文字列占满行内剩余宽度，快照列表用 weight 占据剩余高度并独立
 * verticalScroll，取消行最小高度为 52dp。
 *
 * expanded=false 时各部分按内容自然尺寸排列。
 */
@Composable
fun CloudSnapshotDialogContent(
    expanded: Boolean,
    isLoading: Boolean,
    errorMessage: String?,
    snapshots: List<SyncSnapshotSummaryDto>,
    onCancel: () -> Unit,
    onReload: () -> Unit,
    onSnapshotSelected: (SyncSnapshotSummaryDto) -> Unit,
) {
    // The body's weight(1f, fill = false) is only legal because the body is a direct child of this
    // Column. It lets the body shrink to its content but never grow past the height left after the
    // header and cancel row. verticalScroll comes before padding in that chain, so the padding
    // lies inside the scrolled content.
    Column(
        modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ── Header ──
        Row(
            modifier = Modifier.padding(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip must come before background, or the 42dp badge would paint square corners
            // outside the 13dp rounding.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(ThemeColors.borderColor),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is decorative, with a null contentDescription, so accessibility
                // services skip it and rely on the title text that follows.
                Icon(
                    imageVector = Icons.Default.History,
                    contentDescription = null,
                    modifier = Modifier.size(23.dp),
                    tint = ThemeColors.accentColor,
                )
            }
            // Inside the Row, weight(1f) gives this column all width left after the 42dp badge and
            // the 14dp gap. Without expanded it wraps its longest line.
            Column(
                modifier = if (expanded) Modifier.weight(1f) else Modifier,
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "云端历史版本",
                    color = ThemeColors.highlightColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = "仅保留最近 3 次上传记录",
                    color = ThemeColors.hintColor,
                    fontSize = 13.sp,
                )
            }
        }

        // ── Body ──
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (expanded) Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()) else Modifier)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Branch order is the priority: while isLoading is true, neither an error nor the list
            // shows, even if they are already set.
            if (isLoading) {
                // This uses the same fixed 120dp height as the empty-state box, so switching
                // between loading and empty does not resize the dialog.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = ThemeColors.accentColor,
                        strokeWidth = 2.5.dp,
                    )
                }
            } else if (errorMessage != null) {
                // The error state has no fixed height; its size comes from the 24dp vertical
                // padding plus both texts.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = errorMessage,
                        color = ThemeColors.selectedColor,
                        fontSize = 13.sp,
                    )
                    // Only this text is the tap target. It calls onReload and nothing else, so the
                    // caller must set isLoading and clear errorMessage itself.
                    Text(
                        text = "重新加载",
                        modifier = Modifier.composedClickable(true, onReload),
                        color = ThemeColors.accentColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            } else if (snapshots.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "暂无历史记录，上传数据后会自动保存",
                        color = ThemeColors.selectedColor,
                        fontSize = 13.sp,
                    )
                }
            } else {
                // Rows are built eagerly inside the scrolling Column, not lazily, and keep the
                // list's order. index 0 receives the recency suffix.
                snapshots.forEachIndexed { index, dto ->
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        color = ThemeColors.iconTintColor,
                        border = BorderStroke(
                            1.dp,
                            ThemeColors.surfaceColor,
                        ),
                    ) {
                        // Each Surface supplies the rounded, bordered card; the row inside handles
                        // the tap.
                        ArticleListLazyContent(
                            onSnapshotSelected = onSnapshotSelected,
                            dto = dto,
                            index = index,
                        )
                    }
                }
            }
        }

        // ── Divider + Cancel row ──
        HorizontalDivider(
            thickness = 0.5.dp,
            color = ThemeColors.surfaceColor,
        )
        // The whole full-width box is clickable, and because the clickable comes before the
        // padding, the 14dp bands above and below the text respond too. In expanded mode, heightIn
        // keeps the row at least 52dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .composedClickable(true, onCancel)
                .then(if (expanded) Modifier.heightIn(min = 52.dp) else Modifier)
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "取消",
                color = ThemeColors.selectedColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * One snapshot of the history list: its upload time and item count; a tap hands the snapshot to
 * [onSnapshotSelected], which opens the restore confirmation. [index] 0 is the latest upload.
 */
@Composable
private fun ArticleListLazyContent(
    onSnapshotSelected: (SyncSnapshotSummaryDto) -> Unit,
    dto: SyncSnapshotSummaryDto,
    index: Int,
) {
    // The lambda captures this row's dto, so the callback gets the exact snapshot shown. Since the
    // clickable precedes the padding, the whole card area is tappable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable(true) { onSnapshotSelected(dto) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // index 0 gives the formatted time followed by "（最近）"; index 1 or 2 gives the formatted
        // time alone. Both branches format the same createdAtEpochMs.
        Text(
            text = if (index == 0) formatSnapshotTime(dto.createdAtEpochMs) + "（最近）" else formatSnapshotTime(dto.createdAtEpochMs),
            color = ThemeColors.highlightColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        // itemCount is interpolated unchanged, so a count of 0 displays as zero items.
        Text(
            text = "共 ${dto.itemCount} 条数据",
            color = ThemeColors.selectedColor,
            fontSize = 12.sp,
        )
    }
}
