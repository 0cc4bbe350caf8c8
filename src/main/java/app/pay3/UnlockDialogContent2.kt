/*
 * Renders the body of an article-unlock dialog in Compose: an icon, a title, the daily quota
 * panel, a hint line and up to three buttons. All state arrives as parameters, and each button
 * hands its action back through one of the three callbacks, so the caller owns the quota, loading
 * and network-error state. quotaExhausted switches the title, the hint and the primary label, and
 * hides the secondary action. networkError blanks the count and changes the hint, and isLoading
 * disables the primary button. The private label composables only choose icons and text.
 */
package app.pay3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Stars
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.theme.ThemeColors

/**
 * 内部组件：文章解锁弹窗内容
 */
@Composable
internal fun UnlockDialogContent2(
    remainingCount: Int?,
    dailyFreeLimit: Int,
    quotaExhausted: Boolean,
    networkError: Boolean,
    isLoading: Boolean,
    useMinHeight: Boolean,
    onConfirm: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // verticalScroll keeps every element reachable when the dialog gives the column less height
    // than its content needs.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ==================== 标题图标 ====================
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(color = ThemeColors.borderColor, shape = RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Outlined.LockOpen,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = ThemeColors.accentColor
            )
        }

        Spacer(Modifier.height(18.dp))

        // 主标题
        Text(
            text = if (quotaExhausted) "今日解锁次数已用完" else "解锁这篇文章？",
            color = ThemeColors.highlightColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(8.dp))

        // 副标题说明
        Text(
            text = "解锁后可随时反复阅读，无需再次消耗次数",
            color = ThemeColors.selectedColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        Spacer(Modifier.height(22.dp))

        // ==================== 剩余次数区块 ====================
        // 展示今日剩余次数／状态

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ThemeColors.borderColor, shape = RoundedCornerShape(18.dp))
                    .padding(horizontal = 18.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 左侧：标题信息
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The enclosing column has weight 1f, so it takes all width left after the
                    // count and unit texts and pushes them to the right edge of the row.
                    Text(
                        text = "今日剩余解锁次数",
                        color = ThemeColors.highlightColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )

                    // dailyFreeLimit is shown as passed in and is never checked against
                    // remainingCount here; for example, 3 renders as "每天可免费解锁 3 篇".
                    Text(
                        text = "每天可免费解锁 $dailyFreeLimit 篇",
                        color = ThemeColors.selectedColor,
                        fontSize = 12.sp
                    )
                }

                // 右侧：剩余次数
                Text(
                    text = if (!networkError && remainingCount != null) remainingCount.toString() else "—",
                    color = ThemeColors.accentColor,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold
                )

                // The count above falls back to an em dash when networkError is true or
                // remainingCount is null, while this unit label shows in both cases. For example,
                // remainingCount 2 with no error shows "2 次", and the same count with networkError
                // true shows "— 次".
                Text(
                    text = " 次",
                    color = ThemeColors.accentColor,
                    fontSize = 13.sp
                )
            }

        Spacer(Modifier.height(14.dp))

        // ==================== 底部提示文本 ====================
        Text(
            text = when {
                // networkError is tested before quotaExhausted, so the network message wins when
                // both flags are true.
                networkError -> "网络时间获取失败，请检查网络后重试"
                // Reached only when there is no network error, and it takes precedence over the
                // default line about spending one free use.
                quotaExhausted -> "明天可继续免费解锁，已解锁文章仍可阅读"
                else -> "本次解锁将使用 1 次今日免费额度"
            },
            color = ThemeColors.selectedColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )

        // The confirm button below is disabled whenever isLoading is true, so onConfirm
        // cannot fire then. With useMinHeight it can grow past 50dp for larger text; otherwise its
        // height is fixed at 50dp.
        Spacer(Modifier.height(22.dp))

        // ==================== 主按钮 ====================
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth()
                .then(if (useMinHeight) Modifier.heightIn(min = 50.dp) else Modifier.height(50.dp)),
            enabled = !isLoading,
            shape = RoundedCornerShape(15.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor)
        ) {
            // The label depends on quotaExhausted first, then networkError, then isLoading.
            UnlockButtonLabelText(isVip = quotaExhausted, isRetry = networkError, isLoadingTime = isLoading)
        }

        // ==================== 次级操作：仅在次数未耗尽时显示 ====================
        if (!quotaExhausted) {
            // Hidden once the quota is exhausted; in that state the primary button carries the VIP
            // label instead, so only one VIP entry is shown.
            TextButton(
                onClick = onSecondaryAction,
                modifier = Modifier.fillMaxWidth()
            ) {
                vipLabel()
            }
        }

        // ==================== 取消按钮 ====================
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The dismiss button is always present and never disabled, so the dialog can be closed
            // even while isLoading is true.
            skipLabel()
        }
    }
}

@Composable
private fun UnlockButtonLabelText(isVip: Boolean, isRetry: Boolean, isLoadingTime: Boolean) {
    // The white icon tint and text assume a dark enough container, which the caller sets to
    // ThemeColors.accentColor.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // isLoadingTime affects only the text, never the icon, so the loading state keeps the
        // LockOpen icon next to the status text.
        Icon(
            imageVector = when {
                isVip -> Icons.Outlined.Stars
                isRetry -> Icons.Outlined.Refresh
                else -> Icons.Outlined.LockOpen
            },
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(16.dp)
        )

        // Worked case: with isVip true and isRetry true, the VIP text is shown because isVip is
        // tested first. With both false and isLoadingTime true, the status-check text is shown.
        Text(
            text = when {
                isVip -> "VIP 会员解锁"
                isRetry -> "重新获取网络时间"
                isLoadingTime -> "查看网络时间获取状态"
                else -> "确认解锁"
            },
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 次级标签：会员或跳过
 */
@Composable
private fun vipLabel() {
    // Uses highlightColor, unlike skipLabel's selectedColor, so the two text buttons render in
    // different colours.
    Text(
        text = "开通会员",
        color = ThemeColors.highlightColor,
        fontSize = 14.sp
    )
}

/**
 * Label for the dismiss button, which is rendered whether or not the quota is exhausted.
 */
@Composable
private fun skipLabel() {
    Text(
        text = "跳过",
        color = ThemeColors.selectedColor,
        fontSize = 14.sp
    )
}
