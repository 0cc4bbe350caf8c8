package vip.ui

import androidx.compose.runtime.Composable
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

/** Bottom panel of the compact tablet VIP layout: the purchase action for the chosen goods. */
@Composable
fun VipGoodsCard(entity: GoodsEntity?, template: NetworkTemplate?, onClick: () -> Unit) =
    VipPurchaseAction(entity, template, onClick)
