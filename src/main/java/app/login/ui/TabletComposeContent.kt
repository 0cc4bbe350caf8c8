/*
 * Renders one of four tablet screens from a single holder. Each public constructor packs its
 * arguments into the same six untyped slots and tags them with a kind code. compose() switches on
 * that code and casts each slot back to the type its constructor stored, so a slot's meaning
 * depends on the kind. The user-info and help cases wrap their screen in theme or scaffold setup.
 * The VIP case reads Compose State values by delegation, so changes to them recompose it.
 */
package app.login.ui

import android.view.View
import android.widget.LinearLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import app.ui.profile.UserProfileTabletScreen
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity
import com.dorvero.ph.R
import app.ui.about.StatusBarStyleEffect
import app.tablet.widget.UserSupportScaffold
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding
import helpcenter.HelpListContent
import vip.ui.BaseVipActivity
import vip.ui.ButtonUiState
import vip.ui.CheckGoodsActionRef
import vip.ui.PaymentActionCallback
import vip.ui.PaymentActionRef
import vip.ui.PrivacyLinkAdapter
import vip.ui.TabletVipScreen
import vip.ui.VipActionFunction

// kind selects which screen compose() renders: 0 account form, 1 user info, 2 help detail, other VIP.
class TabletComposeContent private constructor(
    private val kind: Int,
    private val target: Any?,
    private val source: Any,
    private val value: Any,
    private val state: Any,
    private val holder: Any
) {
    /**
     * Account form: the scroll and background views go to target and source, the title to value,
     * the summary to state and the dismiss callback to holder. compose() reads them back in that
     * order for AccountFormScreen.
     */
    constructor(
        scrollView: View,
        backgroundView: View,
        title: String,
        summary: String,
        onDismiss: () -> Unit
    ) : this(
        kind = 0,
        target = scrollView,
        source = backgroundView,
        value = title,
        state = summary,
        holder = onDismiss
    )

    /**
     * User info: the activity is the target, the three layouts fill source, value and state, and
     * the binding in holder is used only for its close button.
     */
    constructor(
        activity: UserInfoActivity,
        rootView: LinearLayout,
        bottomBar: LinearLayout,
        topBar: LinearLayout,
        accountBlock: ActivityUserInfoBinding
    ) : this(
        kind = 1,
        target = activity,
        source = rootView,
        value = bottomBar,
        state = topBar,
        holder = accountBlock
    )

    /**
     * Help detail: the slot order differs from the argument order. displayName goes to value and
     * selectionState to holder.
     */
    constructor(
        selectionState: MutableState<*>,
        data: State<List<*>>,
        initData: State<Boolean>,
        activity: HelpDetailActivity,
        displayName: String,
    ) : this(
        kind = 2,
        target = activity,
        source = data,
        value = displayName,
        state = initData,
        holder = selectionState
    )

    /**
     * VIP: the template may be null, which the nullable target slot allows.
     */
    constructor(
        template: NetworkTemplate?,
        activity: BaseVipActivity,
        goodsList: State<List<GoodsEntity>?>,
        goodsEntity: State<GoodsEntity?>,
        btnUi: State<ButtonUiState>,
    ) : this(
        kind = 3,
        target = template,
        source = activity,
        value = goodsList,
        state = goodsEntity,
        holder = btnUi
    )

    @Composable
    fun compose() {
        // Any kind other than 0, 1 or 2 falls to the VIP branch, which only the fourth constructor
        // sets.
        when (kind) {
            0 -> {
                AccountFormScreen(
                    target as View,
                    source as View,
                    value as String,
                    state as String,
                    holder as () -> Unit
                )
            }

            1 -> {
                val pageBackgroundColor = colorResource(R.color.userInfoBgColor)
                val pageTextColor = colorResource(R.color.userInfoTitleTextColor)
                // A luminance below 0.5 counts as dark. A near-black background therefore picks
                // darkColorScheme and passes true to the status-bar effect.
                val useDarkStatusBarIcons = pageBackgroundColor.luminance() < 0.5f
                val activity = target as UserInfoActivity

                // The effect is keyed on the activity and the darkness flag, so it is disposed and
                // run again when either changes. The object StatusBarStyleEffect returns is cast
                // to the result type DisposableEffect needs.
                DisposableEffect(activity, useDarkStatusBarIcons) {
                    StatusBarStyleEffect(activity, useDarkStatusBarIcons, 3).invoke(this) as DisposableEffectResult
                }

                // Only surface and onSurface are taken from the page colours. All other roles keep
                // the base scheme's values.
                MaterialTheme(
                    colorScheme = if (useDarkStatusBarIcons) {
                        darkColorScheme()
                    } else {
                        lightColorScheme()
                    }.copy(
                        surface = pageBackgroundColor,
                        onSurface = pageTextColor
                    )
                ) {
                    // The close action calls performClick on the binding's ivClose view, so
                    // closing runs whatever click listener that view already has.
                    UserProfileTabletScreen(
                        source as LinearLayout,
                        value as LinearLayout,
                        state as LinearLayout,
                    ) { (holder as ActivityUserInfoBinding).ivClose.performClick() }
                }
            }

            2 -> {
                // value holds the displayName argument, which serves both as the scaffold title
                // and as an argument to HelpListContent.
                val menuItems = value as String
                // The activity supplies the back action, which finishes it.
                val activity = target as HelpDetailActivity
                // HelpListContent is the scaffold's column content itself (a Function3 of
                // ColumnScope, Composer and changed flags).
                @Suppress("UNCHECKED_CAST")
                UserSupportScaffold(
                    title = menuItems,
                    onBack = { activity.finish() },
                    content = HelpListContent(
                        holder as MutableState<*>,
                        source as State<*>,
                        state as State<*>,
                        activity,
                        menuItems
                    ) as @Composable ColumnScope.() -> Unit
                )
            }

            else -> {
                // Each State is read through delegation inside composition, so a change to any of
                // them recomposes this branch. A null goods list is replaced by an empty list
                // below.
                val goods by value as State<List<GoodsEntity>?>
                val selected by state as State<GoodsEntity?>
                val buttonState by holder as State<ButtonUiState>
                val activity = source as BaseVipActivity
                // The goods view model backs three callbacks, which differ by the integer given to
                // PaymentActionRef or CheckGoodsActionRef. PaymentActionCallback with 3 and 4
                // handles the notice and back actions, and a link click always passes BUY_PROTOCOL
                // to PrivacyLinkAdapter.
                TabletVipScreen(
                    template = target as NetworkTemplate?,
                    goodsList = goods ?: emptyList(),
                    goodsEntity = selected,
                    state = buttonState,
                    onGoodsSelected = PaymentActionRef(activity.goodsViewModel, 0),
                    onTemplateSelected = PaymentActionRef(activity.goodsViewModel, 1),
                    onAgreementToggle = CheckGoodsActionRef(activity.goodsViewModel, 0),
                    onNoticeClick = { PaymentActionCallback(activity, 3).invoke() },
                    onLinkClick = { PrivacyLinkAdapter(activity, 0)(app.config.AgreementType.BUY_PROTOCOL) },
                    onPurchaseClick = VipActionFunction(activity, 1),
                    onBack = { PaymentActionCallback(activity, 4).invoke() }
                )
            }
        }
    }
}
