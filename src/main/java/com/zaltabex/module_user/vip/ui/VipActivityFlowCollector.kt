/*
 * Collects the goods view model's product list flow while the activity's lifecycle is at least
 * CREATED, and maps each emission through a VipGoodsListCollector.
 */
package vip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.util.collectMapped
import com.zaltabex.module_user.vip.UiVipActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by VipActivityLoader: each product list goes to the price adapter
 * (VipGoodsListCollector).
 */
class VipActivityFlowCollector(
    private val activity: UiVipActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Below CREATED, upstream collection is cancelled, and it restarts when the lifecycle
        // returns.
        val flow = activity.goodsViewModel.productListFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED)
        flow.collectMapped(transform = VipGoodsListCollector(activity, null))
    }
}
