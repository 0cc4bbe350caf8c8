package vip.ui

import app.account2.LoginPayViewModel
import app.account2.QueryState
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.vip.VipTemplateActivity

// Runs the receiver action selected by callIndex.
class VipActionFunction(
    private val owner: Any,
    private val callIndex: Int,
) : Function0<Unit> {

    /**
     * callIndex picks both the cast and the call, so owner must have the type its branch casts to,
     * or a ClassCastException is thrown.
     */
    override fun invoke(): Unit {
        when (callIndex) {
            0 -> {
                val receiver = owner as LoginPayViewModel
                // Only a selected cancelPolling is reset, then the user is refreshed (as the phone
                // success dialog does); otherwise the call does nothing.
                if (receiver.cancelPolling.selected) {
                    receiver.cancelPolling.selected = false
                    receiver.cancelPolling.locked = false
                    receiver.cancelPolling.visible = false
                    receiver.cancelPolling.enabled = false
                    receiver.payStatus.value = QueryState.CLOSED
                    receiver.resetRequest()
                    UserManager.getInstance().refresh()
                }
            }
            1 -> (owner as BaseVipActivity).onPayClicked()
            2 -> (owner as VipTemplateActivity).onPayClicked()
            3 -> (owner as VipTemplateActivity).onBackPressed()
            4 -> (owner as VipTemplateActivity).onBackPressed()
            else -> (owner as VipTemplateActivity).onPayClicked()
        }
    }
}
