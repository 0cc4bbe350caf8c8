package vip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_user.vip.UiVipActivity

import util.collectMapped

/**
 * Template emissions go to VipSelectedGoodsHandler. Collection stops once the activity is
 * destroyed.
 */
internal suspend fun VipTemplateFlowCollector(activity: UiVipActivity,) { activity.visibleState.templateFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED).collectMapped(transform = VipSelectedGoodsHandler(activity = activity), ) }
