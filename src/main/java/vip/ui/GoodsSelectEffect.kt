package vip.ui

import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launched by VipPayViewModel.buyGoods: publishes the chosen goods, then recomputes the pay
 * buttons for it (RefreshPayStateCoroutine).
 */
class GoodsSelectEffect(
    private val owner: VipPayViewModel,
    private val entity: GoodsEntity
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The launch happens only after emit returns.
        owner.goodsState.emit(entity)
        // Runs in viewModelScope, so it is not tied to this caller.
        owner.viewModelScope.launch(block = RefreshPayStateCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
