package vip.ui

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by PaymentStatusHandler for each goods list the page receives: publishes the offered
 * goods and selects the first one.
 */
class FilterVipGoodsAction(
    private val goodsList: List<GoodsEntity>,
    private val viewModel: VipPayViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = filterAndBuy()

    suspend fun filterAndBuy() {

        // Only pay channel type 2 filters; vip_type 100 is kept, 101 dropped.
        if (SwitchKeyUtils.getPayChannelType() == 2) {
            //排除vip_type大于100的商品
            val filteredGoods = goodsList.filter {
                it.vip_type <=100
            }
            viewModel.productList.emit(filteredGoods)
            // If every item is filtered out, buyGoods receives null.
            viewModel.buyGoods(filteredGoods.firstOrNull())

        } else {
            viewModel.productList.emit(goodsList)
            viewModel.buyGoods(goodsList.firstOrNull())
        }
    }
}
