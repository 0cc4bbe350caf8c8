/*
 * Renders one refund record as a rounded card. It shows fixed labels joined with refundData's
 * order number, creation time and statement notice. A review result line takes its text and colour
 * from batchRefundState. The content lives in a class that implements the composable function
 * type, so an instance can be passed wherever a composable lambda is expected and drawn by calling
 * it.
 */
package helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_user.network.model.refund.RefundData
import ui.theme.approvedColor
import ui.theme.rejectedColor

/**
 * refundData is fixed for the instance's lifetime. Only batchRefundState can change what is shown
 * without building a new object.
 */
class RefundContentLambda(val refundData: RefundData, val batchRefundState: State<Boolean>) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        val shape = RoundedCornerShape(8.dp)
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.tertiary,
                    shape = shape
                )
                .padding(start = 20.dp, top = 20.dp, end = 15.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("\u8ba2\u5355\u53f7\uff1a" + refundData.thirdOrderNo, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                "\u9000\u6b3e\u7533\u8bf7\u65f6\u95f4\uff1a" + refundData.createTime,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The label and the result sit in one row, centred vertically, because the result uses
            // a larger font (18sp against 14sp).
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "\u5ba1\u6838\u7ed3\u679c\uff1a",
                    fontSize = 14.sp
                )
                // batchRefundState.value is read during composition, so a change to it recomposes
                // this text. Both the wording and the colour come from the same boolean, so true
                // always pairs with approvedColor and false with rejectedColor.
                Text(
                    if (batchRefundState.value) "\u5ba1\u6838\u901a\u8fc7"
                    else "\u5ba1\u6838\u4e0d\u901a\u8fc7",
                    color = if (batchRefundState.value) approvedColor else rejectedColor,
                    fontSize = 18.sp
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // The spacers on both sides give the divider equal 14dp gaps, matching the spacing
            // between the rows above.
            HorizontalDivider(color = MaterialTheme.colorScheme.onPrimaryContainer)
            Spacer(modifier = Modifier.height(14.dp))
            // This reads userRefundStatement straight off refundData. It appears in the
            // tertiaryContainer colour, below the divider and apart from the order details.
            Text(
                refundData.userRefundStatement.notice,
                color = MaterialTheme.colorScheme.tertiaryContainer,
                fontSize = 14.sp
            )
        }
    }
}
