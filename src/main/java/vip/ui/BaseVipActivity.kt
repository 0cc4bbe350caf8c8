/*
 * Base activity for a VIP purchase screen. It owns a LoginPayViewModel for payment and VIP status,
 * and a VipPayViewModel for the selected goods and the button state. onCreate fixes the
 * orientation, restores a pending payment saved by onSaveInstanceState under "pending_payment",
 * registers on EventBus, handles the launch intent and fetches VIP info. onPayClicked checks the
 * button state, the installed client and the VIP status before buying the goods; EventBus codes
 * and LiveData observers then drive the result. Subclasses implement onPaymentStarted, which is
 * called after each resetPayState or payStatus emission and on event 1004.
 */
package vip.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import app.account2.ConfigState
import app.account2.LoginPayViewModel
import app.account2.QueryState
import app.host.main.BaseThemeActivity2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.OooO0OO_2
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.dorvero.ph.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.config.AppConfig
import org.greenrobot.eventbus.ThreadMode

abstract class BaseVipActivity : BaseThemeActivity2() {
    companion object {
        const val initialCount = 0
    }

    /**
     * Read from R.bool.adapt_vip_page in onCreate. When true, the orientation is left unlocked,
     * edge-to-edge is enabled and TabletPaymentDialog may show.
     */
    @JvmField
    var adaptVipPage = false
    /**
     * Both dialogs are dismissed and set to null in onDestroy.
     */
    @JvmField
    var resultDialog: AlertDialog? = null
    @JvmField
    var paymentDialog: AlertDialog? = null
    /**
     * Created on first access in this activity's viewModelStore, using the default factory from
     * ViewModelFactoryGetter. createViewModel hands this same instance to the base class.
     */
    val vipViewModel: LoginPayViewModel by ViewModelLazy(LoginPayViewModel::class, { viewModelStore }, ViewModelFactoryGetter(this), { defaultViewModelCreationExtras })
    /**
     * Compose state read by TabletPaymentDialog; the value CLOSED keeps the dialog out of
     * composition.
     */
    @JvmField
    val dialogState = mutableStateOf(QueryState.CLOSED)
    @JvmField
    val dialogVisible = mutableStateOf(false)
    val goodsViewModel: VipPayViewModel by ViewModelLazy(VipPayViewModel::class, { viewModelStore }, ViewModelFactoryGetterCopy(this), { defaultViewModelCreationExtras })

    abstract fun onPaymentStarted(): Unit

    val getVipViewModel: LoginPayViewModel
        get() = vipViewModel

    val getGoodsViewModel: VipPayViewModel
        get() = goodsViewModel

    /**
     * Composes the result dialog only on adaptive layouts while dialogState is not CLOSED. The
     * first action runs VipActionFunction with index 0 on the view model, and each of the three
     * remaining callbacks calls resetPayState().
     */
    @Composable
    fun TabletPaymentDialog(): Unit {
        if (adaptVipPage && dialogState.value != QueryState.CLOSED) {
            TabletPaymentResultDialog(dialogState.value, dialogVisible.value, VipActionFunction(getVipViewModel, 0), {
                getVipViewModel.resetPayState()
            }, {
                getVipViewModel.resetPayState()
            }, {
                getVipViewModel.resetPayState()
            })
        }
    }

    final override fun createViewModel(): LoginPayViewModel {
        return getVipViewModel
    }

    fun onPayClicked(): Unit {
        // A payment already pending in cancelPolling is re-checked by fetching VIP info, instead
        // of starting another order.
        if (getVipViewModel.cancelPolling.enabled) {
            val receiver = getVipViewModel
            receiver.fetchVipInfo(this)
            return
        }
        // Precondition: payState must hold a ButtonUiState, or the cast throws.
        val state = getGoodsViewModel.payState.value as ButtonUiState
        if (state.subscribe && !state.isCheck) {
            ToastUtils.showShort("\u8bf7\u5148\u9605\u8bfb\u5e76\u52fe\u9009\u540c\u610f\u534f\u8bae")
            return
        }
        val channelName = AppConfig.channelName
        // A payChannel of "2" requires one client package and any other value requires the other.
        // When OooO0OO_2.Oooo0 returns false for that package, a toast is shown and nothing is
        // bought.
        if (TextUtils.equals(state.payChannel, "2")) {
            if (!OooO0OO_2.Oooo0("com.eg.android.AlipayGphone")) {
                ToastUtils.showShort("\u8bf7\u5148\u5b89\u88c5\u652f\u4ed8\u5b9d\u5ba2\u6237\u7aef\uff01")
                return
            }
        } else if (!OooO0OO_2.Oooo0("com.tencent.mm")) {
            ToastUtils.showShort("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff01")
            return
        }
        val userManager = UserManager.getInstance()
        val entity: UserInfoEntity? = userManager.userInfo
        // A nonzero VIP status together with vip_type 1 blocks a new purchase with a long toast.
        if (entity != null && entity.getUserInfo() != null && userManager.userInfo.getUserInfo().getVip_info().getStatus() != 0 && userManager.userInfo.getUserInfo().getVip_info().getVip_type() == 1) {
            ToastUtils.showLong(StringUtils.format("\u60a8\u5df2\u662f\u6c38\u4e45\u4f1a\u5458\uff0c\u65e0\u987b\u518d\u5f00\u901a\uff01"))
            return
        }
        // With no goods selected, the click does nothing further.
        val value = getGoodsViewModel.goodsState.value as GoodsEntity?
        value?.let {
            getGoodsViewModel.buyGoods(it)
            // buyGoods runs first; then the dispatch lambda receives the same goods and the chosen
            // pay channel.
            app.dispatch.DispatchLambda(getVipViewModel, app.account2.PayResultCallback(getVipViewModel, this, it, state.payChannel), 15).invoke(it)
        }
    }

    /**
     * Delivered on the main thread between the register call in onCreate and the unregister call
     * in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity): Unit {
        if (eventBusEntity.getCode() == 1005) {
            val receiver = getVipViewModel
            receiver.registerResult()
        }
        // Code 1004 notifies the subclass, marks a pending payment as checked, then refreshes the
        // VIP info.
        if (eventBusEntity.getCode() == 1004) {
            onPaymentStarted()
            if (getVipViewModel.cancelPolling.enabled) {
                getVipViewModel.cancelPolling.checked = true
            }
            val receiver = getVipViewModel
            receiver.fetchVipInfo(this)
        }
        eventBusEntity.getCode()
    }

    override fun onCreate(bundle: Bundle?): Unit {
        // Adaptive layouts keep the unspecified orientation (-1), others are locked to portrait (1).
        val i: Int
        adaptVipPage = resources.getBoolean(R.bool.adapt_vip_page)
        if (adaptVipPage) {
            i = -1
        } else {
            i = 1
        }
        // Assigned only when it differs from the current value, and always before super.onCreate.
        if (requestedOrientation != i) {
            requestedOrientation = i
        }
        super.onCreate(bundle)
        if (adaptVipPage) {
            enableEdgeToEdge()
        }
        val receiver = getVipViewModel
        // Restores a pending payment saved in onSaveInstanceState.
        bundle?.let {
            // If the view model already holds a pending payment, it keeps it; the copy in the
            // bundle is used only otherwise.
            if (!receiver.cancelPolling.enabled) {
                val savedPayment = it.getString("pending_payment")
                if (!TextUtils.isEmpty(savedPayment)) {
                    val fromJson = GsonUtils.fromJson(savedPayment, ConfigState::class.java)
                    receiver.cancelPolling = fromJson
                    // The restored copy is unlocked. If it is selected, payStatus is set to
                    // SUCCESS so the payStatus observer below handles it.
                    receiver.cancelPolling.locked = false
                    if (receiver.cancelPolling.selected) {
                        receiver.payStatus.value = QueryState.SUCCESS
                    }
                }
            }
        }
        EventBus.getDefault().register(this)
        val receiver2 = getVipViewModel
        receiver2.handleAutoRenewIntent(this, intent)
        val receiver3 = getVipViewModel
        receiver3.fetchVipInfo(this)
        // Both observers run PaymentStatusHandler, with index 0 or 1, and then notify the
        // subclass.
        getVipViewModel.resetPayState.observe(this) {
            PaymentStatusHandler(this, 0).invoke(it)
            onPaymentStarted()
        }
        lifecycle.addObserver(ResumeLifecycleObserver(this))
        getVipViewModel.payStatus.observe(this) {
            PaymentStatusHandler(this, 1).invoke(it)
            onPaymentStarted()
        }
    }

    final override fun onDestroy(): Unit {
        // The request is reset and the dialogs dismissed before super; EventBus is unregistered
        // last.
        getVipViewModel.resetRequest()
        resultDialog?.dismiss()
        resultDialog = null
        paymentDialog?.dismiss()
        paymentDialog = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    final override fun onNewIntent(intent: Intent): Unit {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current. handleAutoRenewIntent runs here as well as in
        // onCreate.
        setIntent(intent)
        val receiver = getVipViewModel
        receiver.handleAutoRenewIntent(this, intent)
    }

    final override fun onSaveInstanceState(outState: Bundle): Unit {
        // Only an enabled cancelPolling is saved, as JSON under the key that onCreate reads back.
        if (getVipViewModel.cancelPolling.enabled) {
            outState.putString("pending_payment", GsonUtils.toJson(getVipViewModel.cancelPolling))
        }
        super.onSaveInstanceState(outState)
    }
}
