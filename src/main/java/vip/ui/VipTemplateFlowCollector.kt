/*
 * Connects the goods view model's goodsState flow to a handler built for the activity, exposed as
 * a suspend function that takes a CoroutineScope.
 */
package vip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_user.vip.UiVipActivity

import app.util.collectMapped
import kotlinx.coroutines.CoroutineScope

/**
 * Selected-goods emissions go to VipSelectedGoodsHandler. Collection stops once the activity is
 * destroyed.
 */
class VipTemplateFlowCollector(private val activity: UiVipActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke does not return while collection runs, so it holds the calling coroutine until the
     * flow ends or that coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) { activity.goodsViewModel.goodsState.flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED).collectMapped(transform = VipSelectedGoodsHandler(activity, null)) }
}
