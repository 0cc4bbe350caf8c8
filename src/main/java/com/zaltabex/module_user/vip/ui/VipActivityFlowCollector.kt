package vip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import app.util.collectMapped

import com.zaltabex.module_user.vip.UiVipActivity

class VipActivityFlowCollector(
    private val activity: UiVipActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Collection runs while the activity is at least CREATED, so it keeps going while stopped
        // in the background.
        val flow = activity.goodsViewModel.flow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED)
        flow.collectMapped(transform = VipGoodsListCollector(activity))
    }
}
