/*
 * Renders the VIP purchase page from the template result held by the activity's goodsViewModel.
 * Until the result succeeds, only a tablet loading view can appear. Once it succeeds, adaptVipPage
 * chooses between a tablet layout and a full-screen background with one of two template widgets
 * chosen by templateType. The product list, selected goods and pay state are collected as Compose
 * state, so each emission recomposes the page. A keyed effect launches the pay dialog setup with
 * the current product list.
 */
package vip.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.layout.CoverImage
import app.network.result.FallbackResult
import app.network.result.SuccessResult
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.vip.VipTemplateActivity

@Composable
fun VipTemplateScreen(activity: VipTemplateActivity) {
    // Starts as a FallbackResult, so the first frames take the non-success branch until the
    // repository emits a SuccessResult.
    val template by activity.goodsViewModel.repository.collectAsState(
        FallbackResult()
    )
    val adaptVipPage = activity.adaptVipPage
    val productList by activity.goodsViewModel.productListFlow.collectAsState()
    val goods by activity.goodsViewModel.goodsState.collectAsState()
    // payState's subscribe, payment-method, check and channel fields are passed unchanged to
    // whichever template widget is shown.
    val payState by activity.goodsViewModel.payStateFlow.collectAsState()


    when (template) {
        is SuccessResult -> {
            // The explicit cast is needed because template is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            val state = template as SuccessResult
            val type = state.data.templateType
            // 模板2/5且有商品且非会员时弹出支付弹窗
            val showDialog by rememberUpdatedState(
                (type == 2 || type == 5)
                        && productList.isNotEmpty()
                        && !UserManager.getInstance().isVip()
            )
            // The effect restarts only when showDialog changes value. For example, a type 2 page
            // for a non-VIP user flips it to true once productList becomes non-empty.
            // PayDialogSetup receives fresh mutableStateOf holders, so it sees productList and
            // showDialog as they were at launch, not later updates. The effect also runs when
            // showDialog is false.
            LaunchedEffect(key1 = showDialog, block = {
                PayDialogSetup(androidx.compose.runtime.mutableStateOf(productList), activity, androidx.compose.runtime.mutableStateOf(showDialog), state, null).invokeSuspend(Unit)
            })
            // The tablet layout receives the whole template data instead of the individual
            // pay-state fields and actions.
            if (adaptVipPage) {
                TabletVipContent(activity,state.data)
            }else{
                Box(modifier = Modifier.fillMaxSize()){
                    // Drawn first inside the Box, so the template widget placed after it renders
                    // on top.
                    CoverImage.show(
                        state.data.images.userBgBackground,
                        null,
                        modifier = Modifier.fillMaxSize(),
                        networkPlaceholderOrError = ContentScale.FillBounds
                    )
                    // Template types other than 1, 2, 4 and 5 show only the background.
                    when (type) {
                        // Types 1 and 4 share the common widget. The integer arguments given to
                        // each action object here differ from those in the 2/5 branch, so keep
                        // them paired with this branch when editing.
                        1, 4 -> {
                            //模板1
                            VipTemplateWidgets.commonTemplateScreen(
                                data = state.data,
                                goods = goods,
                                productList = productList,
                                subscribe = payState.subscribe,
                                aliPay = payState.aliPay,
                                wechatPay = payState.wechatPay,
                                isCheck = payState.isCheck,
                                payChannel = payState.payChannel,
                                confirmVipAction = VipActionFunction(activity, 2),
                                showDialogAction = ShowDialogAction(activity, 0),
                                adaptPrivacyLink = PrivacyLinkAdapter(activity, 2),
                                checkGoodsAction = CheckGoodsActionRef(
                                    activity.goodsViewModel, 2
                                ),
                                wechatPayAction = PaymentActionRef(
                                    activity.goodsViewModel, 4
                                ),
                                aliPayAction = PaymentActionRef(
                                    activity.goodsViewModel, 5
                                ),
                                confirmSubscribeAction = VipActionFunction(activity, 4)
                            )
                        }

                        // These are the same types that can make showDialog true, so on the phone
                        // layout this is the only screen that appears alongside the pay dialog.
                        2, 5 -> {
                            //模板2
                            VipTemplateWidgets.customTemplateScreen(
                                data = state.data,
                                goods = goods,
                                productList = productList,
                                subscribe = payState.subscribe,
                                aliPay = payState.aliPay,
                                wechatPay = payState.wechatPay,
                                isCheck = payState.isCheck,
                                payChannel = payState.payChannel,
                                confirmVipAction = VipActionFunction(activity, 5),
                                showDialogAction = ShowDialogAction(activity, 1),
                                adaptPrivacyLink = PrivacyLinkAdapter(activity, 1),
                                checkGoodsAction = CheckGoodsActionRef(
                                    activity.goodsViewModel, 1
                                ),
                                wechatPayAction = PaymentActionRef(
                                    activity.goodsViewModel, 2
                                ),
                                aliPayAction = PaymentActionRef(
                                    activity.goodsViewModel, 3
                                ),
                                confirmSubscribeAction = VipActionFunction(activity, 3)
                            )
                        }
                    }
                }
            }
        }

        else -> {
            //展示平板
            if (adaptVipPage) {
                // Before a SuccessResult arrives, tablets show a loading view and phones render
                // nothing.
                TabletVipLoading(activity)
            }
        }
    }

}
