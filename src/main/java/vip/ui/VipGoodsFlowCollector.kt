package vip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_user.vip.UiVipActivity

import app.util.collectMapped
import kotlinx.coroutines.CoroutineScope

/**
 * Pay-button state emissions update the buttons (VipButtonStateUpdater). Collection pauses below
 * CREATED and ends with the activity.
 */
class VipGoodsFlowCollector(private val activity: UiVipActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { activity.goodsViewModel.payStateFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED).collectMapped(transform = VipButtonStateUpdater(activity, null)) }
}
