/*
 * Shows one help-center answer screen built with Compose. onCreate reads a title and an optional
 * HelpCenterData from the intent, creates a HelpCenterViewModel, reloads the refund list on each
 * resume, and passes the title, the data and the view model's support list (as Compose state) to
 * HelpContentSurface. The three composable methods draw card-style entries: a question with its
 * answer and images, a fixed notice about charges made inside ads, and a refund guide followed by
 * one block per refund record. All three cards use the same margins, rounded tertiary-colour
 * background and inner insets.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.OooO0OO_2
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.network.model.refund.RefundData
import app.help.AppNavigator
import app.layout.CoverImage
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.reading.article.ArticleHelpers
import com.zaltabex.module_user.ui.refund.RefundActivity
import helpcenter.HelpCenterViewModel
import helpcenter.HelpContentSurface
import helpcenter.RefundLoader
import helpcenter.RefundContentLambda
import androidx.compose.foundation.text.selection.SelectionContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class HelpContentActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        OooO0OO_2.Oooo0o(this)
        super.onCreate(savedInstanceState)
        OooO0OO_2.OooOOoo(this)
        setContent {
            // AppNavigator.openHelpContent puts the section title under "HelpContentActivityTitle"
            // and the one answer under "HelpContentActivity"; a missing title becomes "".
            val title = intent.getStringExtra("HelpContentActivityTitle") ?: ""
            // The safe cast gives null when the extra is missing or holds another type, so
            // HelpContentSurface receives a nullable value.
            val data = intent.getSerializableExtra("HelpContentActivity") as? HelpCenterData
            // The factory runs only when this activity has no HelpCenterViewModel yet; later
            // recompositions and configuration changes get the same instance back.
            val viewModel = viewModel { HelpCenterViewModel(0) }
            // The refund list is reloaded on each resume, in the view model's scope.
            LifecycleResumeEffect(Unit) {
                // Work started in viewModelScope is not stopped on pause, so a load keeps running
                // until it finishes or the view model is cleared; it runs on Dispatchers.IO, off
                // the main thread.
                viewModel.viewModelScope.launch(Dispatchers.IO) { RefundLoader(viewModel).load() }
                // LifecycleResumeEffect requires this block; it is empty because nothing started
                // on resume is tied to this effect.
                onPauseOrDispose { }
            }
            // supportFlow is cast to a list flow of unknown element type; collectAsState
            // recomposes HelpContentSurface each time the flow emits a new list.
            @Suppress("UNCHECKED_CAST")
            HelpContentSurface(this, title, data, (viewModel.supportFlow as StateFlow<List<*>>).collectAsState())
        }
    }

    /**
     * Draws one question and answer as a card: the question at 16sp, the answer at 14sp in
     * onSecondary, then every image URL as a full-width cropped image. An empty imagesUrl leaves
     * only the two texts.
     */
    @Composable
    fun HelpCenterItem(helpCenterItem: HelpCenterData) {
        // The padding before the background is outer margin, and the padding after it insets the
        // content, so text starts 16 + 20 = 36dp from the left edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .then(ArticleHelpers.roundedBackground(8f, Modifier, MaterialTheme.colorScheme.tertiary.value.toLong()))
                .padding(start = 20.dp, top = 20.dp, end = 15.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = helpCenterItem.question, fontSize = 16.sp)
            Spacer(modifier = Modifier.height(14.dp))
            Text(text = helpCenterItem.answer, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSecondary)
            // Each image gets its own 14dp spacer above it, so two URLs add two spacers and none
            // follows the last image.
            helpCenterItem.imagesUrl.forEach() {
                Spacer(modifier = Modifier.height(14.dp))
                CoverImage.Image(it, null, Modifier.fillMaxWidth(), ContentScale.Crop)
            }
        }
    }

    /**
     * Draws a fixed card on fees charged inside ad pages and how to get refunds through the
     * payment apps' bills; none of its text comes from data.
     */
    @Composable
    fun AdWidget() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .then(ArticleHelpers.roundedBackground(8f, Modifier, MaterialTheme.colorScheme.tertiary.value.toLong()))
                .padding(start = 20.dp, top = 20.dp, end = 15.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "在广告页面内被扣费？", fontSize = 16.sp)
            Spacer(modifier = Modifier.height(14.dp))
            // The string is rebuilt on each recomposition because its styles read the current
            // theme colours.
            val text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = 14.sp, color = MaterialTheme.colorScheme.onSecondary)) {
                    append(
                        "1. 广告投诉须知：应用内广告均来自于各大公司的广告推送。广告商非本站来源，请谨慎充值与付费。\n" +
                                "2.如有订单疑问或退款需求，可在对应广告页面；扣费通知短信；支付宝/微信账单详情页商品说明里找到商家联系方式，直接向商家要求退款。若您签约的是自动续费服务，可到支付宝/微信-支付设置中，停止对应的自动续费服务。具体指引请查看下方的“快速自助广告扣费退款”。\n\n\n"
                    )
                }
                withStyle(style = SpanStyle(fontSize = 14.sp, color = MaterialTheme.colorScheme.onSecondary)) {
                    append("快速自助广告扣费退款：找到支付订单 - 拨打商家客服电话退费 \n\n")
                }
                // The step lists use onSecondaryContainer, while the two paragraphs above use
                // onSecondary, so the steps stand apart from the notice.
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSecondaryContainer
                    )
                ) {
                    append(
                        "1.使用微信支付：\n" +
                                "（1）打开微信点击“我” - 点击“服务” - 点击右上角“账单”\n" +
                                "（2）找到对应的订单点击进入\n" +
                                "（3）查看账单上的商家客服电话\n" +
                                "（4）直接拨打商家客服电话咨询/退款，更快捷高效！\n\n" +
                                "2.使用支付宝支付：\n" +
                                "（1）打开支付宝点击“我的” - 点击“账单” \n" +
                                "（2）找到对应的订单点击进入\n" +
                                "（3）查看账单上的商家客服电话\n" +
                                "（4）直接拨打商家客服电话咨询/退款，更快捷高效！\n\n" +
                                "3.其他方式：\n" +
                                "若您未在支付订单，找到商家客服联系方式。您可考虑回到扣费广告的页面，查看该页面中的“服务说明”，找到商家客服联系方式。或若您有收到扣费通知短信，可查看短信中显示的商家客服联系方式。\n"
                    )
                }
            }
            ClickableText(text = text, modifier = Modifier, onClick = {

            })
        }
    }

    /**
     * Draws the refund guide card with a tappable link to the refund form, then one selectable
     * block per record in originList; originList must be non-null, because the !! below throws
     * otherwise.
     */
    @Composable
    fun RefundWidget(originList : List<RefundData>?) {
        // With the Unit key, this effect runs once when the widget enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            // The user now sees the refund results, so the main screen's refund tip is settled.
            helpcenter.RefundCountSyncCoroutine(2, null).invoke(this, null)
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .then(ArticleHelpers.roundedBackground(8f, Modifier, MaterialTheme.colorScheme.tertiary.value.toLong()))
                .padding(start = 20.dp, top = 20.dp, end = 15.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "如何申请退款？", fontSize = 16.sp)

            Spacer(Modifier.height(14.dp))
            val text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = 14.sp,color = MaterialTheme.colorScheme.onSecondary)) {
                    append("如果您在产品中遇到功能bug问题，需要会员退款，请点击")
                }
                // Only the span between push and pop carries the "pushString" tag: the lead text
                // takes offsets 0 to 26, so the link covers offsets 27 to 32, and a tap at offset
                // 26 finds no annotation.
                pushStringAnnotation("pushString", "pushString")
                withStyle(style = SpanStyle(fontSize = 14.sp, color = ui.theme.AppColors.linkColor)) {
                    append("【退款申请】")
                }
                // pop closes the annotation, so the closing sentence cannot be tapped.
                pop()
                withStyle(style = SpanStyle(fontSize = 14.sp, color = MaterialTheme.colorScheme.onSecondary)) {
                    append(
                        "填写您的资料，我们会尽快审核您的退款申请。\n" +
                                "感谢您对产品提出的意见建议，我们将继续完善产品体验。"
                    )
                }
            }
            // getStringAnnotations with the same start and end returns the tagged ranges that
            // cover the tapped character.
            ClickableText(text = text, modifier = Modifier, onClick = { offset ->
                // only the annotated link opens the refund form
                text.getStringAnnotations("pushString", offset, offset).firstOrNull()?.let {
                    // Each tap on the link starts a new RefundActivity; no result is read back.
                    startActivity(Intent(this@HelpContentActivity,RefundActivity::class.java))
                }
            })
        }

        // These blocks are emitted after the card's Column, not inside it, so the caller's layout
        // places them below the card.
        if (originList!!.isNotEmpty()) {
            originList.forEach {
                // The flag is false only for status 3, so a record with status 1 shows its error
                // state and one with status 3 does not; rememberUpdatedState refreshes the value
                // on each recomposition.
                val showError = rememberUpdatedState(it.userRefundStatement.status != 3)
                // The handles use selectionColor at full strength, and the selected text's
                // background uses the same colour at 40% alpha.
                val customTextSelectorColors = TextSelectionColors(
                    handleColor = ui.theme.AppColors.selectionColor,
                    backgroundColor = ui.theme.AppColors.selectionColor.copy(alpha = 0.4f)
                )
                CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectorColors) {
                    // The record's text is selectable.
                    SelectionContainer { RefundContentLambda(it, showError)() }
                }
            }
        }
    }

    companion object {
        /** Opens the refund answer under [title]; AppNavigator type 14 builds the intent. */
        @JvmStatic
        fun start(context: Context, title: String) = AppNavigator(14).openHelpDetail(context, title)
    }
}
