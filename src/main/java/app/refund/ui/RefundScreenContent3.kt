/*
 * Builds a refund-request screen in Compose: a top bar with a back action, a scrolling form, and a
 * rounded bottom card pinned under it. The caller supplies three observable states and the
 * RefundActivity. The reason text is read here through reasonState, and edits go to the activity's
 * view model. The image list and bottom bar get their states unread, so changes to those states
 * recompose only those children.
 */
package app.refund.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.ui.refund.RefundActivity

import app.reading.article.ArticleHelpers
import app.tablet.widget.UserWidgets

/**
 * Holds the states and the activity for its lifetime; nothing is composed until invoke is called
 * from inside a composition, and each call draws the whole screen again from the current state
 * values.
 */
class RefundScreenContent3(
    private val reasonState: State<String>,
    private val flowState: State<List<String>>,
    private val cardState: State<Boolean>,
    private val refundActivity: RefundActivity
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Read once and reused, so the Box background follows the current theme's secondary color
        // and changes with it.
        val bgColor = MaterialTheme.colorScheme.secondary
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bgColor),
            contentAlignment = Alignment.TopStart
        ) {
            // Fills the Box so the weighted scroll area below has a bounded height to split
            // against the bottom card.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The back lambda is remembered and keyed on refundActivity, so the top bar gets
                // the same instance across recompositions; a new one is built only if a different
                // activity is passed in, and calling it finishes that activity.
                UserWidgets.userTopBarWidget(tabTop = MaterialTheme.colorScheme.primary, tabText = MaterialTheme.colorScheme.onPrimary, title = "退款申请", bttitle = 0.dp, onBack = remember(refundActivity) { { refundActivity.finish() } })
                // weight(1f) gives the scrolling form all the height left over after the top bar
                // and the bottom Card are measured, which keeps the Card at the bottom while the
                // form scrolls behind its own bounds.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(modifier = Modifier.height(14.dp))
                    // The helper gets an 8f radius, a base modifier with the outer spacing, and
                    // the tertiary color as its packed Long value; the padding chained after it
                    // spaces the form's contents inward.
                    Column(
                        modifier = ArticleHelpers.roundedBackground(
                            8f,
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp)
                                .fillMaxWidth(),
                            MaterialTheme.colorScheme.tertiary.value.toLong()
                        )
                            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
                    ) {
                        Spacer(modifier = Modifier.height(18.dp))
                        Text(text = "会员ID", fontSize = 16.sp)

                        Spacer(modifier = Modifier.height(20.dp))
                        // The member ID is read from UserManager each time this scope recomposes
                        // and shown with toString, in a full-width rounded box tinted with
                        // onTertiaryContainer.
                        Text(
                            text = UserManager.getInstance().userInfo.getUserInfo().getUser_id().toString(),
                            modifier = ArticleHelpers.roundedBackground(
                                8f,
                                Modifier.fillMaxWidth(),
                                MaterialTheme.colorScheme.onTertiaryContainer.value.toLong()
                            )
                                .padding(horizontal = 18.dp, vertical = 12.dp), fontSize = 16.sp)

                        Spacer(modifier = Modifier.height(20.dp))
                        Text(text = "退款理由", fontSize = 16.sp)
                        Spacer(modifier = Modifier.height(20.dp))
                        // Reading through the delegate makes this column recompose when
                        // reasonState changes; the field shows only what that state holds, so
                        // typed text appears once whatever backs reasonState is updated.
                        val reason by reasonState
                        val vm = refundActivity.viewModel
                        // onValueChange is remembered and keyed on the view model, so a new
                        // ViewModelFunctionRef is made only when vm changes; it receives each
                        // edited string.
                        TextField(
                            value = reason,
                            onValueChange = remember(vm) { ViewModelFunctionRef(vm) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(150.dp),
                            placeholder = { RefundComposableHolder.refundReasonLabelLambda.invoke(currentComposer, 0) },
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                                focusedContainerColor = MaterialTheme.colorScheme.onTertiaryContainer,
                                unfocusedContainerColor = MaterialTheme.colorScheme.onTertiaryContainer,
                                cursorColor = MaterialTheme.colorScheme.onSurface,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // The label has two spans: the heading at 16sp in onSurface, then a
                        // smaller 12sp hint in onSecondary.
                        Text(text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 16.sp
                                )
                            ) {
                                append("付款凭证")
                            }
                            // The annotation is pushed after the heading span, so it covers the
                            // hint text appended after it.
                            pushStringAnnotation("pushString", "pushString")
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    fontSize = 12.sp
                                )
                            ) {
                                append("（上传您的微信/支付宝支付订单截图）")
                            }
                        }, modifier = Modifier)
                        Spacer(modifier = Modifier.height(12.dp))
                        // The FlowRow wraps image items onto new rows, with 20dp between items in
                        // a row and 10dp between rows.
                        run {
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(20.dp),
                                verticalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // ImageListContent is built here with the unread flowState and the
                                // activity, then invoked in the FlowRow scope so its items take
                                // part in the wrapping.
                                ImageListContent(flowState, refundActivity).invoke(this, currentComposer, 0)
                            }
                        }
                        // Trailing space at the end of the scrolling form, so its last row can
                        // scroll clear of the form's bottom edge.
                        Spacer(modifier = Modifier.height(58.dp))
                    }
                }
                // Only the top corners are rounded, since the card sits below the weighted form at
                // the bottom edge.
                Card(
                    shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.tertiary
                    )
                ) {
                    // cardState is passed on unread, so a change to it recomposes the bottom bar
                    // rather than this whole screen.
                    BottomBarKt(cardState, refundActivity)
                }
            }
        }
    }
}
