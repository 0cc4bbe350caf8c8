/*
 * Shows the VIP template screen in Compose and turns the first back press into a purchase prompt
 * once a result dialog is attached.
 */
package com.zaltabex.module_user.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import vip.ui.BaseVipActivity
import vip.ui.VipTemplateScreen
import vip.ui.dialog.ResultDialogBuilder

@Route(path = "/usermodule/route/USER_TEMPLATE_VIP_ACTIVITY")
class VipTemplateActivity : BaseVipActivity() {
    @JvmField var dialog: ResultDialogBuilder? = null

    val dialogShown = mutableStateOf(true)

    override fun onPaymentStarted() {
        val loadState = goodsViewModel.goodsState.value
    }

    override fun onBackPressed() {
        // The first back press with a dialog set buys its goods, shows the dialog and clears
        // dialogShown, which consumes the press. Later presses reach super: press one prompts,
        // press two leaves.
        if (dialog != null && dialogShown.value) {
            val currentDialog = dialog
            if (currentDialog != null) {
                // The dialog's goods must already be set, or the !! throws here.
                val goodsEntity: GoodsEntity = currentDialog.goods!!
                goodsViewModel.buyGoods(goodsEntity)
                currentDialog.show()
                dialogShown.value = false
            }
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { VipTemplateScreen(this) }
    }
}
