/*
 * Calls AdShowHelper.checkTimeCanShowAd through check and reads the answer it passes to its
 * callback. Each call uses one storage key holding a last-show time and a SubConfig parsed by
 * Gson. The first test walks the refusals in order, so only the last two calls reach the interval
 * rule. The second test starts from a time stored just now.
 */
package com.sy.module_ad_switch_manager

import com.google.gson.Gson
import com.sy.module_ad_switch_manager.utils.MmkvUtils
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AdShowHelper's gate before every ad: VIP, master switch, per-type switch, interval; the splash skips the interval. */
@RunWith(RobolectricTestRunner::class)
class AdShowRulesTest {
    private val on = sub("{\"switch\":1,\"time_interval\":180}")

    private fun sub(json: String) = Gson().fromJson(json, AdModeConfig.SubConfig::class.java)

    private fun check(isVip: Boolean, adSwitch: Boolean, tag: String, config: AdModeConfig.SubConfig?): Boolean {
        var shown: Boolean? = null
        // check relies on the callback running before checkTimeCanShowAd returns. Otherwise shown
        // stays null and the !! throws.
        AdShowHelper.checkTimeCanShowAd(isVip, adSwitch, "rule-test-key", tag, config) { shown = it }
        return shown!!
    }

    @Test
    fun vipSwitchesAndIntervalRefuseTheAd() {
        MmkvUtils.save("rule-test-key", 0L)
        assertEquals("VIP / pay-state user", false, check(true, true, "插屏广告", on))
        assertEquals("ad master switch off", false, check(false, false, "插屏广告", on))
        assertEquals("type switch off", false, check(false, true, "插屏广告", sub("{\"switch\":0,\"time_interval\":0}")))
        // A stored time of 0 is far more than 180 s in the past, so this call passes. The refusal
        // expected on the next call relies on this pass recording a new show time under the key.
        assertEquals("first within the rules", true, check(false, true, "插屏广告", on))
        assertEquals("again within 180 s", false, check(false, true, "插屏广告", on))
    }

    @Test
    fun splashShowsAtEveryStartOnceItsSwitchIsOn() {
        // The stored time is the current moment, so any call with the interval would be refused.
        // Two passes in a row therefore show that this tag is not held to it.
        MmkvUtils.save("rule-test-key", System.currentTimeMillis())
        assertEquals(true, check(false, true, "开屏广告", on))
        assertEquals(true, check(false, true, "开屏广告", on))
    }
}
