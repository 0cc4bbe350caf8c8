package vip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_user.vip.UiVipActivity

import util.collectMapped

/**
 * Goods emissions update button state. Collection stops once the activity is destroyed.
 */
internal suspend fun VipGoodsFlowCollector(activity: UiVipActivity,) { activity.visibleState.goodsFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED).collectMapped(transform = VipButtonStateUpdater(activity = activity), ) }
