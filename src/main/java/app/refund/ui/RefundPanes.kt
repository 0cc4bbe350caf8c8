package app.refund.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.libbasecoreui.user.UserManager

/**
 * Left pane of the tablet refund screen: the member ID the refund is for and what the proof must
 * show, the same texts as the phone screen.
 */
@Composable
fun RefundWarningPanel() {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = "会员ID", fontSize = 16.sp)
        Text(text = UserManager.getInstance().userInfo?.getUserInfo()?.getUser_id()?.toString().orEmpty(), fontSize = 16.sp)
        Text(text = "（上传您的微信/支付宝支付订单截图）", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSecondary)
    }
}

/**
 * Right pane of the tablet refund screen: the reason field ([title] is its text, [onSelect] takes
 * each edit), the proof photos ([onAdd] picks more, [onItemClick] removes the one at an index) and
 * the submit button, enabled by [enabled].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RefundFormCard(
    onSubmit: () -> Unit,
    enabled: Boolean,
    title: String,
    onSelect: (String) -> Unit,
    onAdd: () -> Unit,
    items: List<String>,
    onItemClick: (Int) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = "退款理由", fontSize = 16.sp)
            TextField(
                value = title,
                onValueChange = onSelect,
                modifier = Modifier.fillMaxWidth().height(150.dp),
                placeholder = { Text("请描述您的退款理由", fontSize = 14.sp) },
            )
            Text(text = "付款凭证", fontSize = 16.sp)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                RefundItemsRow(onAdd, items, onItemClick)
            }
        }
        Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text("提交", fontSize = 16.sp)
        }
    }
}
