/*
 * Renders the body of a manual cloud-sync confirmation dialog: a header with an icon and a
 * question, a notice area, a divider and a row with cancel and confirm buttons. isUpload chooses
 * every text and icon variant. isExpanded, passed on each call to invoke, switches between a
 * compact layout and a flexible one. The class holds only the two callbacks and the flag. Whatever
 * happens after a button is tapped is left to onCancel and onConfirm.
 */
package ui.mine

import androidx.compose.foundation.background
import androidx.compose.runtime.currentComposer
import app.util.composedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

/**
 * 手动同步确认弹窗的内容，参数表示是否展开（展开时正文区域可滚动）。
 */
internal class SyncConfirmDialogContent(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isUpload: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /** ComposableLambda (built in Java by ManualSyncConfirmDialog) calls this object as the dialog's column content. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed)

    private val content: @Composable () -> Unit = { this(syncDialogExpanded()) }

    /**
     * Called as content(isExpanded) from another composable. Each recomposition rebuilds the
     * layout from the constructor values. The only state it creates is the scroll state, which is
     * remembered while expanded.
     */
    @Composable
    operator fun invoke(isExpanded: Boolean) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Row(
                modifier = Modifier.padding(start = 22.dp, top = 22.dp, end = 22.dp),
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    shape = RoundedCornerShape(13.dp),
                    color = ThemeColors.cardColor,
                    content = { SyncHeaderIconContent(isUpload) }
                )
                // When expanded, weight(1f) gives the title the row width left beside the icon, so
                // long text wraps there instead of running past the row.
                Text(
                    text = if (isUpload) "确认上传到云端？" else "确认从云端下载？",
                    color = ThemeColors.highlightColor,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = if (isExpanded) Modifier.weight(1f) else Modifier
                )
            }

            // 主通知卡片
            Column(
                modifier = Modifier
                    .then(if (isExpanded) Modifier.weight(1f, false).verticalScroll(rememberScrollState()) else Modifier)
                    .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 22.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When expanded, the enclosing column uses weight(1f, false). It takes at most the
                // height left after the header, divider and buttons, without being forced to fill
                // it. verticalScroll lets overflowing notice text scroll while the buttons stay on
                // screen.
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = ThemeColors.cardColor,
                    content = { SyncNoticeCardContent(isUpload) }
                )
                // Shares the card's isUpload switch. The upload text notes that only the latest 3
                // uploads are kept. The download text says that local edits not yet uploaded are
                // kept.
                Text(
                    text = if (isUpload) "有效上传后会保存历史版本，仅保留最近 3 次上传记录。" else "本机尚未上传的修改会保留，本次下载不会完全覆盖本地数据。",
                    color = ThemeColors.selectedColor,
                    fontSize = 13.sp,
                    lineHeight = 19.sp,
                )
            }

            // Thin divider between the notice content and the fixed button row.
            HorizontalDivider(thickness = 0.5.dp, color = ThemeColors.accentColor)

            // 底部按钮
            Row(
                modifier = Modifier.fillMaxWidth().then(if (isExpanded) Modifier.height(IntrinsicSize.Min) else Modifier.height(52.dp)),
                horizontalArrangement = Arrangement.Start
            ) {
                // 取消
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight()
                        .composedClickable(true, onClick = onCancel)
                        .then(if (isExpanded) Modifier.heightIn(min = 52.dp).padding(horizontal = 12.dp, vertical = 14.dp) else Modifier),
                    contentAlignment = Alignment.Center
                ) {
                    // Compact mode fixes the button row at 52.dp. Expanded mode uses
                    // IntrinsicSize.Min, so the row grows to fit the taller label. Each Box's
                    // fillMaxHeight keeps both halves the same height, and heightIn(min = 52.dp)
                    // keeps them at least 52.dp.
                    Text(
                        text = "取消",
                        color = ThemeColors.selectedColor,
                        fontSize = 15.sp
                    )
                }

                // 确认
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(ThemeColors.surfaceColor)
                        .composedClickable(true, onClick = onConfirm)
                        .then(if (isExpanded) Modifier.heightIn(min = 52.dp).padding(horizontal = 12.dp, vertical = 14.dp) else Modifier),
                    contentAlignment = Alignment.Center,
                ) {
                    // Both halves use weight(1f), so they split the width evenly. The confirm half
                    // alone gets a background, which sets it apart from cancel.
                    Text(
                        text = if (isUpload) "确认上传" else "确认下载",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

    }
}

/** The dialog's header icon: SyncDirectionIcon draws the upload or download cloud. */
@Composable
private fun SyncHeaderIconContent(isUpload: Boolean) {
    SyncDirectionIcon(isUpload).invoke(currentComposer, 0)
}

/** The notice card's text: SyncDescriptionText draws the upload or download notice. */
@Composable
private fun SyncNoticeCardContent(isUpload: Boolean) {
    SyncDescriptionText(isUpload).invoke(currentComposer, 0)
}
