/*
 * Renders a tablet payment-result panel as three stacked sections: a header with the status icon
 * and title, a scrollable message, and an action area. The pending and success flags pick every
 * branch. Pending gives a left-aligned header row and retry/later actions, success gives one
 * primary button, and neither flag gives only the header and message. resultStatus only reaches
 * PaymentStatusIcon, and the click lambdas are only handed to buttons, so nothing here keeps
 * state.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account2.QueryState

/**
 * secondaryContent and secondaryDescription are not drawn; in the pending branch they become the
 * onRetry and onLater callbacks of PaymentTimeoutActions.
 */
@Composable
fun TabletPaymentResultContent(
    pending: Boolean,
    success: Boolean,
    resultStatus: QueryState,
    onPrimaryClick: () -> Unit,
    secondaryContent: () -> Unit,
    secondaryDescription: () -> Unit,
    hideSecondaryButton: Boolean,
    onSecondaryClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header depends on pending alone. If pending and success are both true, the header
        // reads as pending while the message and buttons follow the success branch.
        if (pending) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PaymentStatusIcon(resultStatus)
                // weight(1f) gives the title the row width left after the icon and the 12dp gap,
                // so a long title wraps rather than squeezing the icon.
                Text(
                    text = "支付结果待确认",
                    modifier = Modifier.weight(1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 28.dp, end = 24.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                PaymentStatusIcon(resultStatus)
                Text(
                    text = if (success) {
                        "支付成功"
                    } else {
                        "支付结果"
                    },
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // weight(1f, fill = false) caps the message at the height left by the header and action
        // area without stretching it when it is short. With verticalScroll, a long message scrolls
        // while the buttons stay visible. Bottom padding is 20dp when pending and 24dp otherwise.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = if (pending) 20.dp else 24.dp,
                ),
        ) {
            Text(
                text = when {
                    // success is tested before pending, so both flags true still shows the success
                    // text. Neither flag shows the in-progress query text.
                    success -> "会员状态已更新！"
                    pending -> "暂未查询到支付成功或会员权益更新。如已扣款，请勿重复购买，可重新查询或联系客服。"
                    else -> "付费数据查询中"
                },
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                fontSize = 16.sp,
                lineHeight = 26.sp,
                textAlign = if (pending) TextAlign.Start else TextAlign.Center,
            )
        }
        // With neither flag set, the action area is left out entirely.
        if (success || pending) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Only success gets the filled, full-width primary button, whose content comes
                // from vipHeaderLambda.
                if (success) {
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp),
                        shape = RoundedCornerShape(12.dp),
                        contentPadding = PaddingValues(12.dp),
                        content = vipHeaderLambda,
                    )
                } else {
                    PaymentTimeoutActions(
                        onRetry = secondaryContent,
                        onLater = secondaryDescription,
                    )
                    // hideSecondaryButton matters only in the pending branch. The success branch
                    // never shows this text button.
                    if (!hideSecondaryButton) {
                        TextButton(
                            onClick = onSecondaryClick,
                            modifier = Modifier.heightIn(min = 48.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                            ),
                            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                            content = vipFooterLambda,
                        )
                    }
                }
            }
        }
    }
}
