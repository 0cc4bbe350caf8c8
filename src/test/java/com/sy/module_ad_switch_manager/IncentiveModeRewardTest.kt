/*
 * Runs the incentive-mode path end to end. BackendStandIn serves the switches, and
 * V3SwitchCollector is given an outcome that stores them, after which AdSwitchManger.incentiveMode
 * must report the mode as on. With the excitation entry switched on in the mode config, the same
 * incentiveModeEvent call is made three times against a V3AdTestActivity. The first two calls
 * reach onNormalExecute. The third leaves an IncentiveModeTipDialog, whose ad button is pressed to
 * run the reward video.
 */
package com.sy.module_ad_switch_manager

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import ads.AdErrorType
import ads.AdListenerAdapter
import app.datasync.LauncherViewModel
import app.datasync.V3SwitchCollector
import app.ads2.CustomDataStore
import backend.BackendStandIn
import com.google.gson.Gson
import com.sy.module_ad_switch_manager.dialog.IncentiveModeTipDialog
import com.sy.module_ad_switch_manager.listener.IPayEventCallback
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig
import com.zaltabex.module_home.V3AdTestActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Incentive mode from the stand-in's switches (pay + incentive, 2 free uses): the launcher's switch
 * outcome sets the mode; the first two uses run, the third offers the reward video (or VIP), and
 * watching it grants the reward.
 */
@RunWith(RobolectricTestRunner::class)
class IncentiveModeRewardTest {
    @After
    fun leaveNothingStored() = CustomDataStore.kv.clearAll() // the store (ad switch, flags) outlives the test in this JVM

    @Test
    fun thirdUseOffersRewardVideoThatGrantsTheReward() = runBlocking {
        BackendStandIn.startShared()
        RetrofitUtils.init(ApplicationProvider.getApplicationContext(), "api-host.example", null)
        @Suppress("UNCHECKED_CAST")
        (V3SwitchCollector(LauncherViewModel(), 1) as FlowCollector<Boolean>).emit(false) // stores the v3 switches
        ShadowLooper.idleMainLooper()
        assertTrue(AdSwitchManger.incentiveMode.incentiveModeSwitch)
        // The mode config is set only after the switches are stored and before the first event. It
        // carries just the excitation entry.
        AdShowHelper.setModeConfig(Gson().fromJson("{\"excitation\":{\"switch\":1}}", AdModeConfig::class.java))

        val activity = Robolectric.buildActivity(V3AdTestActivity::class.java).setup().get()
        val outcomes = mutableListOf<String>()
        val callback = object : IPayEventCallback {
            override fun onNormalExecute() { outcomes += "normal" }
            override fun onGotoBuyVip() { outcomes += "vip" }
            override fun onCloseDialog() { outcomes += "close" }
        }
        var rewarded = false
        // Only the reward callback records anything. Close and load error are no-ops, so they
        // cannot change the outcome.
        val reward = object : AdListenerAdapter() {
            override fun onAdReward(reward: String?, extra: Bundle?) { rewarded = true }
            override fun onAdClose() {}
            override fun onAdLoadError(errorType: AdErrorType, errorMsg: String?) {}
        }
        // The three calls are identical. The expected list holds exactly two normal runs, with no
        // "off", "vip" or "close" entries, before the dialog is used.
        repeat(3) {
            AdShowHelper.incentiveModeEvent(true, false, SwitchKeyV3Helper.getAdSwitch(), activity, reward,
                "standin-reward", "tag", callback, { outcomes += "off" }, {})
        }
        assertEquals(listOf("normal", "normal"), outcomes)
        val dialog = ShadowDialog.getLatestDialog() as IncentiveModeTipDialog
        dialog.binding.tvAd.performClick() // watch the ad
        // Posted work is drained before the reward flag is read.
        ShadowLooper.idleMainLooper()
        assertTrue("reward granted", rewarded)
    }
}
