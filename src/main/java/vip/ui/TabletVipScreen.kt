/*
 * Builds the tablet membership purchase screen in Jetpack Compose. TabletVipContent collects the
 * product list, the selected goods and the pay button state from the activity's goods view model,
 * then passes them to TabletComposeContent inside TabletVipTheme. TabletVipScreen lays out a
 * toolbar above either a two-column layout or a single scrolling column, depending on the
 * available width. Both layouts hold benefits, plan and payment choices, agreements and a purchase
 * action. TabletVipTheme derives a Material color scheme from two color resources and an optional
 * template theme color, and sets the contrast of the system bar icons. Every composable below
 * TabletVipScreen only reads the values it is given and reports taps through callbacks, so
 * selection and agreement state stay with the caller.
 */
package vip.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.layout.CoverImage
import app.login.ui.TabletComposeContent
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.dorvero.ph.R
import java.text.DecimalFormat
import kotlin.math.max

/**
 * Entry point for the loaded screen. It wires the view model's flows to the content renderer under
 * the tablet theme.
 */
@Composable
fun TabletVipContent(activity: BaseVipActivity, template: NetworkTemplate? = null) {
    // collectAsState returns State holders, and these holders are passed on rather than their
    // current values.
    val goodsList = activity.goodsViewModel.productListFlow.collectAsState()
    val goods = activity.goodsViewModel.goodsState.collectAsState()
    val btnUi = activity.goodsViewModel.payStateFlow.collectAsState()

    // compose() runs inside the theme lambda, so everything it emits picks up the colors set by
    // TabletVipTheme.
    TabletVipTheme(activity, template) {
        TabletComposeContent(
            template = template,
            activity = activity,
            goodsList = goodsList,
            goodsEntity = goods,
            btnUi = btnUi,
        ).compose()
    }
}

/**
 * Loading variant of the screen. It calls TabletVipTheme without a template, so the accent always
 * falls back to the default blue.
 */
@Composable
fun TabletVipLoading(activity: BaseVipActivity) {
    TabletVipTheme(activity) {
        TabletVipLoadingContent(activity)
    }
}

/**
 * Wraps content in a MaterialTheme whose colors come from two color resources plus an optional
 * template accent. It also sets the system bar icon appearance to match the background.
 */
@Composable
fun TabletVipTheme(
    activity: BaseVipActivity,
    template: NetworkTemplate? = null,
    content: @Composable () -> Unit,
) {
    val background = colorResource(R.color.userInfoBgColor)
    val foreground = colorResource(R.color.loginEditTextColor)
    // luminance lies between 0 and 1. A pure black background (0) counts as dark and pure white
    // (1) counts as light. Exactly 0.5 counts as light because the test is strict.
    val dark = background.luminance() < 0.5f
    // A null template, a null themeColor or a string that parseColor rejects all fall back to the
    // default accent. runCatching turns the parse exception into null, so a bad color string from
    // the template cannot crash composition.
    val accent = template?.themeColor?.themeColors
        ?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: Color(0xFF367FFA)

    // Keyed on activity and dark, so the bar flags are set again whenever the background switches
    // between dark and light.
    DisposableEffect(activity, dark) {
        // Keep the system bar icons readable on the current background
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // A light appearance means dark icons, so on a light background (dark false) both bars get
        // dark icons.
        controller.isAppearanceLightStatusBars = !dark
        controller.isAppearanceLightNavigationBars = !dark
        // Disposal does nothing, so the flags stay as last set after this theme leaves
        // composition.
        onDispose { }
    }
    // The base scheme follows the background's darkness, then four roles are overridden. onPrimary
    // turns black on bright accents (luminance above 0.5) and white otherwise, so text on
    // accent-colored buttons and badges keeps contrast.
    MaterialTheme(
        colorScheme = (if (dark) darkColorScheme() else lightColorScheme()).copy(
            primary = accent,
            onPrimary = if (accent.luminance() > 0.5f) Color.Black else Color.White,
            surface = background,
            onSurface = foreground,
        ),
        content = content,
    )
}

/**
 * Stateless root of the purchase UI. Every value is a parameter and every interaction goes out
 * through a callback.
 */
@Composable
fun TabletVipScreen(
    goodsList: List<GoodsEntity>,
    goodsEntity: GoodsEntity?,
    state: ButtonUiState,
    template: NetworkTemplate?,
    onGoodsSelected: (GoodsEntity) -> Unit,
    onTemplateSelected: (NetworkTemplate) -> Unit,
    onAgreementToggle: () -> Unit,
    onNoticeClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onPurchaseClick: () -> Unit,
    onBack: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // The three scroll states are remembered here, above the width check. Each layout therefore
    // keeps its scroll position when the screen switches between wide and compact.
    val benefitsScrollState = rememberScrollState()
    val optionsScrollState = rememberScrollState()
    val compactScrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface)
            .systemBarsPadding(),
    ) {
        VipToolbar(onBack = onBack)
        // weight(1f) gives this box all the height left below the toolbar. BoxWithConstraints
        // exposes maxWidth to TabletVipContent2, which reads it through its receiver. The primary
        // color at 2.5% alpha gives the area a faint accent tint.
        BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxWidth().background(colors.primary.copy(alpha = 0.025f))) {
            TabletVipContent2(benefitsScrollState = benefitsScrollState, optionsScrollState = optionsScrollState, compactScrollState = compactScrollState, goodsList = goodsList, goodsEntity = goodsEntity, state = state, template = template, onGoodsSelected = onGoodsSelected, onTemplateSelected = onTemplateSelected, onAgreementToggle = onAgreementToggle, onNoticeClick = onNoticeClick, onLinkClick = onLinkClick, onPurchaseClick = onPurchaseClick)        }
    }
}

/**
 * Declared as an extension on BoxWithConstraintsScope so it can read maxWidth. It chooses between
 * the wide and compact layouts.
 */
@Composable
private fun BoxWithConstraintsScope.TabletVipContent2(
    benefitsScrollState: ScrollState,
    optionsScrollState: ScrollState,
    compactScrollState: ScrollState,
    goodsList: List<GoodsEntity>,
    goodsEntity: GoodsEntity?,
    state: ButtonUiState,
    template: NetworkTemplate?,
    onGoodsSelected: (GoodsEntity) -> Unit,
    onTemplateSelected: (NetworkTemplate) -> Unit,
    onAgreementToggle: () -> Unit,
    onNoticeClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onPurchaseClick: () -> Unit,
) {
    // Wide screens show benefits and the purchase panel side by side
    if (maxWidth >= 860.dp) {
        // For example, at 1000dp width, the 64dp of horizontal padding, the 32dp gap and the fixed
        // 420dp panel leave 484dp for the benefits column.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The benefits scroll on their own, independently of the panel.
            Column(
                modifier = Modifier
                    .weight(1.05f)
                    .fillMaxHeight()
                    .verticalScroll(benefitsScrollState)
                    .padding(vertical = 36.dp),
            ) { VipBenefits(template = template) }
            // The panel has a fixed width. Its plan and payment options scroll while the purchase
            // action stays pinned at the panel's bottom.
            VipPanel(modifier = Modifier.width(420.dp).fillMaxHeight().padding(vertical = 36.dp)) {
                // VipPanel's content lambda has no Column scope, so this inner Column is needed
                // for weight(1f) to give the options all the height the action does not use.
                Column {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(optionsScrollState)
                            .padding(horizontal = 32.dp, vertical = 24.dp),
                    ) { VipPurchaseOptions(goodsList = goodsList, goodsEntity = goodsEntity, state = state, template = template, onGoodsSelected = onGoodsSelected, onTemplateSelected = onTemplateSelected, onAgreementToggle = onAgreementToggle, onNoticeClick = onNoticeClick, onLinkClick = onLinkClick) }
                    VipPurchaseAction(
                        entity = goodsEntity,
                        template = template,
                        onClick = onPurchaseClick,
                    )
                }
            }
        }
    } else {
        // Narrow layout. Everything sits in one scroll, with options first, then benefits, then
        // the purchase action, so the purchase button is only reached by scrolling to the end.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(compactScrollState)) {
            VipPurchaseOptions(
                goodsList = goodsList,
                goodsEntity = goodsEntity,
                state = state,
                template = template,
                onGoodsSelected = onGoodsSelected,
                onTemplateSelected = onTemplateSelected,
                onAgreementToggle = onAgreementToggle,
                onNoticeClick = onNoticeClick,
                onLinkClick = onLinkClick,
            )
            VipBenefits(template = template)
            VipPurchaseAction(
                entity = goodsEntity,
                template = template,
                onClick = onPurchaseClick,
            )
        }
    }
}

/**
 * Top bar with a back button and a title. The divider is emitted after the Row as a sibling, so it
 * stacks below the bar in the caller's Column.
 */
@Composable
fun VipToolbar(onBack: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = "会员中心",
            fontSize = 20.sp,
        )
    }
    HorizontalDivider(thickness = 0.5.dp, color = colors.onSurface.copy(alpha = 0.1f))
}

/**
 * Rounded, bordered surface used for the wide layout's purchase panel. Surface does not arrange
 * its children, so callers with several children must wrap them in their own layout.
 */
@Composable
fun VipPanel(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        color = colors.surface,
        border = BorderStroke(0.5.dp, colors.onSurface.copy(alpha = 0.1f)),
        content = content,
    )
}

/**
 * Stacks, in order, a loading hint, the plan grid, the agreements, the payment heading, the
 * payment method grid and a note about single payments.
 */
@Composable
fun VipPurchaseOptions(
    goodsList: List<GoodsEntity>,
    goodsEntity: GoodsEntity?,
    state: ButtonUiState,
    template: NetworkTemplate?,
    onGoodsSelected: (GoodsEntity) -> Unit,
    onTemplateSelected: (NetworkTemplate) -> Unit,
    onAgreementToggle: () -> Unit,
    onNoticeClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the hint depends on the empty list. The plan grid below is still composed, and it
        // receives the empty list.
        if (goodsList.isEmpty()) Text(
            text = "会员套餐加载中",
            fontSize = 16.sp,
            color = colors.onSurface.copy(alpha = 0.6f),
        )
        // BoxWithConstraints supplies the measured width to VipPurchaseOptionsContent, which
        // receives the current selection and reports taps through onGoodsSelected.
        BoxWithConstraints(Modifier.fillMaxWidth()) { VipPurchaseOptionsContent(goodsList = goodsList, selectedGoods = goodsEntity, template = template, onGoodsClick = onGoodsSelected) }
        VipAgreements(
            entity = goodsEntity,
            state = state,
            onAgreementToggle = onAgreementToggle,
            onNoticeClick = onNoticeClick,
            onLinkClick = onLinkClick,
        )
        Text(text = "支付方式", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        // The result of VipPurchaseOptionsContent2, built from the button state and the template
        // callback, is invoked inside the constraints box.
        BoxWithConstraints(Modifier.fillMaxWidth()) { with(VipPurchaseOptionsContent2(state, onTemplateSelected as (Any?) -> Unit)) { invoke() } }
        // The one-time payment note appears only when there is no template and the screen is not
        // in subscription mode.
        if (template == null && !state.subscribe) Text(
            text = "所有购买方式均为单次付费，APP不会自动续期扣费，放心购买。",
            fontSize = 14.sp,
            lineHeight = 22.sp,
            color = colors.onSurface.copy(alpha = 0.6f),
        )
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Shows either the built-in benefits block, when there is no template, or the template's images,
 * benefit items and user comments.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VipBenefits(template: NetworkTemplate?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Built-in path: a banner, a heading, then either the row list or the comparison card.
        // return@Column ends the block here, so the template code below never runs without a
        // template.
        if (template == null) {
            CoverImage(
                R.mipmap.banner_vip, null,
                Modifier.fillMaxWidth().aspectRatio(1.6094421f),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = "会员核心权益",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Only font scales strictly above 1.3, such as 1.5, switch to the row list. At exactly
            // 1.3 the comparison card is kept.
            if (LocalDensity.current.fontScale > 1.3f) TabletVipBenefitRows()
            else VipBenefitCompareCard()
            return@Column
        }

        // Template path. The images come from template.images and may be blank, which
        // VipTemplateImage handles by drawing nothing.
        val images = template.images
        // Template types 2 and 5 show the card banner and user reviews
        if ((template.templateType == 2 || template.templateType == 5) && images.userPicMembershipcards.isNotEmpty())
            Banner(data = images.userPicMembershipcards) { item, _ -> VipTemplateImage(item as String?) }
        else VipTemplateImage(images.userPicMembershipcard)
        VipTemplateImage(images.userPicMemberbenefits)
        // FlowRow wraps the benefit items onto as many lines as the width needs, spacing them
        // evenly on each line with 12dp between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { VipBenefitsContent(template) }
        // For these same two types, the reviews image is followed by one comment widget per entry,
        // each drawn on the evaluation background image.
        if (template.templateType == 2 || template.templateType == 5) {
            VipTemplateImage(images.userPicUserreviews)
            template.userComments.forEach { VipTemplateWidgets.customCommentWidget(it as com.zaltabex.module_user.network.model.template.UserComment, images.userBgEvaluation) }
        }
    }
}

/**
 * Benefit list used at large font scales. It shows four fixed rows, each built from an icon, a
 * title and a pair of free and VIP texts read from the VIP config.
 */
@Composable
fun TabletVipBenefitRows() {
    // remember means getVipConfig runs once while this composable stays in composition, not on
    // every recomposition.
    val config = remember { VipConfigs.getVipConfig() }
    val rows = listOf(
        Triple(R.mipmap.user_icon_qy1, config.articleName, Pair(config.articleFreeText, config.articleVipText)),
        Triple(R.mipmap.user_icon_qy2, config.wordName, Pair(config.wordFreeText, config.wordVipText)),
        Triple(R.mipmap.user_icon_qy3, config.sentenceName, Pair(config.sentenceFreeText, config.sentenceVipText)),
        Triple(R.mipmap.user_icon_qy4, config.audioName, Pair(config.audioFreeText, config.audioVipText)),
    )
    val colors = MaterialTheme.colorScheme
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Triple is destructured into the icon, the title and the free/VIP text pair, then
        // drawn as a tinted, bordered card.
        rows.forEach { (iconRes, title, options) ->
            Surface(
                shape = RoundedCornerShape(14.dp),
                color = colors.primary.copy(alpha = 0.04f),
                border = BorderStroke(0.5.dp, colors.onSurface.copy(alpha = 0.1f)),
            ) { VipBenefitRow(iconRes, title, colors, options) }
        }
    }
}

/**
 * In one-time purchase mode, shows only a service agreement link. In subscription mode, shows a
 * renewal notice with a notice link, plus a checkbox with links to two agreements.
 */
@Composable
fun VipAgreements(
    entity: GoodsEntity?,
    state: ButtonUiState,
    onAgreementToggle: () -> Unit,
    onNoticeClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // The early return means non-subscription purchases never show the checkbox or read isCheck.
    // That link reports the "buy" tag, the same tag used in the subscription text below.
    if (!state.subscribe) {
        TextButton(onClick = { onLinkClick("buy") }) { Text(text = "《会员服务协议》") }
        return
    }

    // vip_type 105 shows the goods description, or nothing if it is null, and 1011 shows a fixed
    // trial message. Any other type, including a null entity, shows the renewal price, with an
    // empty amount when entity or renew_price is null. Each text ends in a space so the link does
    // not touch it.
    val noticeText = when (entity?.vip_type) {
        105 -> "${entity?.goods_desc ?: ""} "
        1011 -> "7天试用到期自动续费包年会员，可随时取消 "
        else -> "到期自动续费：¥${entity?.renew_price?.toString() ?: ""}  可随时取消 "
    }
    // The "notice" annotation covers only the link text, so taps on the leading notice text are
    // ignored.
    val notice = buildAnnotatedString {
        append(noticeText)
        pushStringAnnotation("notice", "notice")
        withStyle(SpanStyle(color = colors.primary)) { append("《订阅须知》") }
        pop()
    }
    ClickableText(
        text = notice,
        style = TextStyle(color = colors.onSurface.copy(alpha = 0.7f), fontSize = 14.sp, lineHeight = 22.sp),
        onClick = { offset ->
            notice.getStringAnnotations("notice", offset, offset).firstOrNull()?.let { onNoticeClick() }
        },
    )
    // Two annotations carry the tags "buy" and "subscribe". The tag, not the visible text, is what
    // onLinkClick receives.
    val protocol = buildAnnotatedString {
        append("同意 ")
        pushStringAnnotation("buy", "buy")
        withStyle(SpanStyle(color = colors.primary)) { append("《会员服务协议》") }
        pop()
        append("和")
        pushStringAnnotation("subscribe", "subscribe")
        withStyle(SpanStyle(color = colors.primary)) { append("《订阅协议》") }
        pop()
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox ignores the new value and calls the toggle. isCheck changes only when the
        // state owner flips it and passes new state back in.
        Checkbox(checked = state.isCheck, onCheckedChange = { onAgreementToggle() })
        // getStringAnnotations is called without a tag filter, so a tap on either link forwards
        // that link's tag. Taps on the plain connecting words find no annotation and do nothing.
        ClickableText(
            text = protocol,
            modifier = Modifier.weight(1f),
            style = TextStyle(color = colors.onSurface, fontSize = 14.sp, lineHeight = 22.sp),
            onClick = { offset ->
                protocol.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClick(it.tag) }
            },
        )
    }
}

/**
 * Selectable plan tile with two layouts. When badgeType is null the compact layout is centered.
 * Otherwise the detailed layout shows the price line, the original price with a badge, and trial
 * texts.
 */
@Composable
fun VipPlanCard(
    entity: GoodsEntity,
    selected: Boolean,
    badgeType: Int?,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(14.dp)
    // remember keeps one DecimalFormat instance across recompositions.
    val format = remember { DecimalFormat("0.##") }
    // Only badge types 2 and 5 count as trials and get the floored price line and the trial texts.
    val isTrial = badgeType == 2 || badgeType == 5
    // With no badge type, goods_desc replaces the per-day price. For example, 198 over 365 days
    // gives 0.5424…, which "0.##" shows as "0.54". 30 over 30 gives "1" because trailing zeros are
    // dropped. vip_type 1 always shows 0.01. Trial badges floor the daily price at 0.01. Other
    // badge types get no price line.
    val price = when {
        badgeType == null && !entity.goods_desc.isNullOrBlank() -> entity.goods_desc
        badgeType == null -> "低至￥${if (entity.vip_type == 1) "0.01" else format.format(entity.goods_price / entity.goods_duration)}/天"
        isTrial -> "¥${if (entity.vip_type == 1) "0.01" else format.format(max(0.01, entity.goods_price / entity.goods_duration))}/天"
        else -> null
    }
    // A null or blank goods_badge gives no badge. In the compact layout the saving is appended,
    // truncated to a whole number. For example, 198 original and 168 price gives "￥30", and a
    // saving of 30.5 also shows 30. The compact layout never draws the badge, so there it only
    // reaches the accessibility description.
    val badge = entity.goods_badge
        ?.takeIf { !it.isBlank() }
        ?.let { if (badgeType == null) it + "￥${(entity.original_price - entity.goods_price).toInt()}" else it }
    // The clip comes before selectable so the touch ripple follows the rounded shape. The
    // description joins the name, price and badge, skipping any that are null.
    Surface(
        modifier = modifier
            .clip(shape)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .semantics { contentDescription = listOfNotNull(entity.goods_name, price, badge).joinToString(" ") },
        shape = shape,
        color = if (selected) colors.primary.copy(alpha = 0.08f) else colors.surface,
        border = BorderStroke(if (selected) 1.5.dp else 0.5.dp, if (selected) colors.primary else colors.onSurface.copy(alpha = 0.15f)),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(if (badgeType == null) 10.dp else 12.dp),
            verticalArrangement = Arrangement.spacedBy(if (badgeType == null) 6.dp else 8.dp),
        ) {
            // The label appears under the same condition that makes goods_desc the compact price
            // text.
            if (badgeType == null && !entity.goods_desc.isNullOrBlank()) Text(
                text = "<限时>",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
                color = colors.primary,
                textAlign = TextAlign.Center,
            )
            Text(
                text = entity.goods_name.orEmpty(),
                modifier = if (badgeType == null) Modifier.align(Alignment.CenterHorizontally) else Modifier,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Detailed layout: the price is left-aligned on its own line. It never shows for
            // non-trial badge types, because their price is null.
            if (badgeType != null && price != null) Text(text = price, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = colors.primary)
            // Compact layout: the price is centered on a single line.
            if (badgeType == null && price != null) Text(
                text = price,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = colors.primary,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            // The original price appears in both layouts: centered alone in compact, and in a row
            // with the badge in detailed. original_price is printed through string interpolation
            // without the DecimalFormat used for daily prices.
            if (badgeType == null) Text(
                text = "原价¥${entity.original_price}",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 11.sp,
                color = colors.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                maxLines = 1,
            ) else Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "原价¥${entity.original_price}",
                    modifier = Modifier.weight(1f),
                    fontSize = 11.sp,
                    color = colors.onSurface.copy(alpha = 0.6f),
                    maxLines = 1,
                )
                if (badge != null) Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = colors.primary,
                ) { Text(text = badge, modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp), fontSize = 10.sp, color = colors.onPrimary, maxLines = 1) }
            }
            // Trial cards add the config's trial text and, when it is present and not blank,
            // goods_desc as a smaller note.
            if (isTrial) Text(
                text = VipConfigs.getVipConfig().trialText,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Bold,
                color = colors.onSurface,
            )
            if (isTrial) entity.goods_desc?.takeIf { !it.isBlank() }?.let {
                Text(text = it, fontSize = 11.sp, lineHeight = 18.sp, color = colors.onSurface.copy(alpha = 0.75f))
            }
        }
    }
}

/**
 * Radio-style payment method tile. The icon is marked decorative and the tile's description is the
 * title, so screen readers announce the method name once.
 */
@Composable
fun VipPayOption(
    title: String,
    iconRes: Int,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(12.dp)
    Surface(
        modifier = modifier
            .clip(shape)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .semantics { contentDescription = title },
        shape = shape,
        color = if (selected) colors.primary.copy(alpha = 0.05f) else colors.surface,
        border = BorderStroke(if (selected) 1.5.dp else 0.5.dp, if (selected) colors.primary else colors.onSurface.copy(alpha = 0.15f)),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(
                text = title,
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

/**
 * Bottom purchase bar: a divider, a summary line and a full-width button labelled through
 * VipPurchaseButtonText.
 */
@Composable
fun VipPurchaseAction(
    entity: GoodsEntity?,
    template: NetworkTemplate?,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    HorizontalDivider(thickness = 0.5.dp, color = colors.onSurface.copy(alpha = 0.1f))
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With no selection, a prompt to choose a plan appears. Otherwise the plan's name and
        // price are joined by a middle dot.
        Text(
            text = if (entity == null) "请选择会员套餐" else "${entity.goods_name} · ¥${entity.goods_price}",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        // The button is disabled until a plan is selected, so onClick only fires with a non-null
        // entity on screen.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
            enabled = entity != null,
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(16.dp),
        ) {  VipPurchaseButtonText(template)  }
    }
}

/**
 * Draws a full-width template image. A null or blank url emits nothing, so the surrounding Column
 * adds no spacing for it.
 */
@Composable
fun VipTemplateImage(url: String?) {
    if (!url.isNullOrBlank()) CoverImage(url, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
}
