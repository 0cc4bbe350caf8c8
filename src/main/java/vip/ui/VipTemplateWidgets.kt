/*
 * Draws the VIP template purchase pages. The two public screen functions pack their pay flags into
 * a ButtonUiState and hand everything to the private templateScreen, differing only in its
 * comments flag: false for template 1/4, true for 2/5. templateScreen stacks a toolbar, a
 * scrolling column and a purchase action pinned at the bottom. The column holds the template
 * images, a goods row built by GoodsRowBuilder with kind 0 or 1, the pay options and the
 * agreements, plus, with the flag set, the reviews drawn by customCommentWidget. Both goods
 * widgets draw the same VipPlanCard.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import com.zaltabex.module_user.network.model.template.UserComment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.config.AgreementType
import com.dorvero.ph.R
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity

/** Widgets of the VIP template pages. */
object VipTemplateWidgets {

    /** One user review drawn over the template's evaluation background image. */
    @JvmStatic
    @Composable
    fun customCommentWidget(comment: UserComment, background: String?) {
        Box(Modifier.fillMaxWidth()) {
            // matchParentSize takes the Box's size from the Column, so the review text sets the
            // height and the image stretches to fit it (FillBounds ignores aspect ratio); a null
            // or blank background leaves the text on the bare box.
            if (!background.isNullOrBlank()) CoverImage(background, null, Modifier.matchParentSize(), ContentScale.FillBounds)
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Crop fills the 32dp square before the circle clip, so a non-square avatar is
                    // never letterboxed.
                    CoverImage(comment.avatarUrl, null, Modifier.size(32.dp).clip(CircleShape), ContentScale.Crop)
                    // A null name shows as an empty string, so the avatar row still lays out.
                    Text(text = comment.userName ?: "", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
                // A null comment likewise becomes an empty string; 22sp line height over 14sp text
                // spaces out long reviews.
                Text(text = comment.comment ?: "", fontSize = 14.sp, lineHeight = 22.sp)
            }
        }
    }

    /** Template 1/4 page: plans, pay channels, agreements and the pay button over the template images. */
    @JvmStatic
    @Composable
    fun commonTemplateScreen(
        data: NetworkTemplate, goods: GoodsEntity?, productList: List<GoodsEntity>, subscribe: Boolean, aliPay: Boolean, wechatPay: Boolean,
        isCheck: Boolean, payChannel: String, confirmVipAction: () -> Unit, showDialogAction: () -> Any?, adaptPrivacyLink: (AgreementType) -> Unit,
        checkGoodsAction: () -> Unit, wechatPayAction: (String) -> Unit, aliPayAction: (GoodsEntity) -> Unit, confirmSubscribeAction: () -> Unit,
    ) {
        // The flags go in as wechatPay, aliPay, subscribe, isCheck, payChannel, not in this
        // function's parameter order; false means no review section and goods row kind 0.
        templateScreen(data, goods, productList, ButtonUiState(wechatPay, aliPay, subscribe, isCheck, payChannel), false,
            confirmVipAction, showDialogAction, adaptPrivacyLink, checkGoodsAction, wechatPayAction, aliPayAction, confirmSubscribeAction)
    }

    /** Template 2/5 page: as [commonTemplateScreen], with the user reviews under the plans. */
    @JvmStatic
    @Composable
    fun customTemplateScreen(
        data: NetworkTemplate, goods: GoodsEntity?, productList: List<GoodsEntity>, subscribe: Boolean, aliPay: Boolean, wechatPay: Boolean,
        isCheck: Boolean, payChannel: String, confirmVipAction: () -> Unit, showDialogAction: () -> Any?, adaptPrivacyLink: (AgreementType) -> Unit,
        checkGoodsAction: () -> Unit, wechatPayAction: (String) -> Unit, aliPayAction: (GoodsEntity) -> Unit, confirmSubscribeAction: () -> Unit,
    ) {
        // true adds the review section and picks goods row kind 1.
        templateScreen(data, goods, productList, ButtonUiState(wechatPay, aliPay, subscribe, isCheck, payChannel), true,
            confirmVipAction, showDialogAction, adaptPrivacyLink, checkGoodsAction, wechatPayAction, aliPayAction, confirmSubscribeAction)
    }

    // wechatPayAction takes the pay channel ("1" WeChat, "2" Alipay), aliPayAction the picked plan,
    // checkGoodsAction flips the agreement check and confirmSubscribeAction closes the page.
    @Composable
    private fun templateScreen(
        data: NetworkTemplate, goods: GoodsEntity?, productList: List<GoodsEntity>, state: ButtonUiState, comments: Boolean,
        confirmVipAction: () -> Unit, showDialogAction: () -> Any?, adaptPrivacyLink: (AgreementType) -> Unit,
        checkGoodsAction: () -> Unit, wechatPayAction: (String) -> Unit, aliPayAction: (GoodsEntity) -> Unit, confirmSubscribeAction: () -> Unit,
    ) {
        // systemBarsPadding keeps both the toolbar and the bottom purchase action clear of the
        // status and navigation bars.
        Column(Modifier.fillMaxSize().systemBarsPadding()) {
            VipToolbar(onBack = confirmSubscribeAction)
            // weight(1f) gives this column only the height left after the toolbar and the purchase
            // action, so it scrolls and the purchase action stays in view; padding after
            // verticalScroll scrolls with the content.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The membership card and benefits images always lead the page, on every template.
                VipTemplateImage(data.images.userPicMembershipcard)
                VipTemplateImage(data.images.userPicMemberbenefits)
                // The plans stand in one row: template 1/4 draws each with the common widget, 2/5 with the custom one.
                @Suppress("UNCHECKED_CAST")
                LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = GoodsRowBuilder(productList, goods, data, aliPayAction, if (comments) 1 else 0) as LazyListScope.() -> Unit)
                // WeChat is marked for any channel but "2", so an empty or unknown channel shows
                // WeChat as chosen; e.g. payChannel "" marks WeChat and leaves Alipay unmarked.
                // Each row is drawn only while its flag is on.
                if (state.wechatPay) VipPayOption("微信支付", R.mipmap.user_icon_wechatpay, state.payChannel != "2", Modifier.fillMaxWidth()) { wechatPayAction("1") }
                // Alipay is marked only for exactly "2"; its tap still goes through
                // wechatPayAction, with "2".
                if (state.aliPay) VipPayOption("支付宝支付", R.mipmap.user_icon_alipaypayment, state.payChannel == "2", Modifier.fillMaxWidth()) { wechatPayAction("2") }
                // The wrapper drops showDialogAction's Any? result so it fits a plain callback;
                // the tag "subscribe" opens the subscription protocol, any other tag the purchase
                // one.
                VipAgreements(goods, state, checkGoodsAction, { showDialogAction() }) { tag ->
                    adaptPrivacyLink(if (tag == "subscribe") AgreementType.SUBSCRIBE_PROTOCOL else AgreementType.BUY_PROTOCOL)
                }
                // Only the 2/5 page reaches this branch.
                if (comments) {
                    VipTemplateImage(data.images.userPicUserreviews)
                    // Each element of userComments is cast to UserComment, so an element of
                    // another type throws; every review shares the one evaluation background.
                    data.userComments.forEach { customCommentWidget(it as UserComment, data.images.userBgEvaluation) }
                }
            }
            // Outside the scroll column, so it stays at the bottom; goods may be null when no plan
            // is picked.
            VipPurchaseAction(goods, data, confirmVipAction)
        }
    }

    /**
     * One plan of the template 1/4 goods row; [onGoodsSelect] gets the plan on a tap. The template
     * images are passed on by the row and not drawn here.
     */
    @JvmStatic
    @Composable
    fun commonTemplateGoodsWidget(
        selected: Boolean, goods: GoodsEntity, permanentImage: String?, monthlyImage: String?, limitIcon: String?, templateType: Int,
        onGoodsSelect: (GoodsEntity) -> Unit,
    ) {
        // Whether the card shows as selected comes from the caller; a tap hands this plan back
        // through onGoodsSelect.
        VipPlanCard(goods, selected, null, Modifier.fillMaxWidth()) { onGoodsSelect(goods) }
    }

    /** One plan of the template 2/5 goods row, as [commonTemplateGoodsWidget]. */
    @JvmStatic
    @Composable
    fun customTemplateGoodsWidget(
        selected: Boolean, goods: GoodsEntity, permanentImage: String?, monthlyImage: String?, limitIcon: String?, templateType: Int,
        onGoodsSelect: (GoodsEntity) -> Unit,
    ) {
        // Same card and tap handling as the common widget.
        VipPlanCard(goods, selected, null, Modifier.fillMaxWidth()) { onGoodsSelect(goods) }
    }
}
