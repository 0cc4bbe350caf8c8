/*
 * Lays out the tablet membership purchase screen in three stacked parts: a fixed title, a
 * scrolling list of purchase options, and a purchase action bar at the bottom. All callbacks and
 * state come from the caller, so this layout holds no state of its own.
 */
package vip.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.AgreementType
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

/**
 * The caller owns scrollState, so scroll position lasts only as long as the caller keeps it.
 */
@Composable
fun TabletVipContent(scrollState: ScrollState, goods: GoodsEntity, template: NetworkTemplate, onBack: () -> Unit, benefits: List<GoodsEntity>, viewModel: ButtonUiState, onGoodsClick: (GoodsEntity) -> Unit, onPayClick: (NetworkTemplate) -> Unit, onSubscribe: () -> Unit, onRestore: () -> Unit, onProtocolClick: (String) -> Unit) {
    // weight(1f) gives the scroll area only the height left over after the title and action bar,
    // which keeps VipPurchaseAction pinned at the bottom; without it the scrolling column would
    // try to take unbounded height. Only onBack reaches the action bar, and every other callback
    // goes to VipPurchaseOptions.
    Column { Text("会员套餐", Modifier.padding(20.dp), fontSize = 20.sp, fontWeight = FontWeight.SemiBold); Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState).padding(horizontal = 20.dp)) { VipPurchaseOptions(benefits, goods, viewModel, template, onGoodsClick, onPayClick, onSubscribe, onRestore, onProtocolClick) }; VipPurchaseAction(goods, template, onBack) }
}
