package vip.ui

import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import kotlinx.coroutines.launch

suspend fun GoodsSelectEffect(
    owner: PaymentViewModel,
    entity: GoodsEntity
) {
    // The launch happens only after emit returns.
    owner.goodsState.emit(entity)
    // Runs in viewModelScope, so it is not tied to this caller.
    owner.viewModelScope.launch { BrowsingHistoryContinuation(owner) }
}
