/*
 * Drives the callbacks that receive AdShowHelper's check answer, using a Robolectric
 * FragmentActivity and a listener that logs each call as a string in events. Each test sets or
 * leaves a mode config, invokes a callback with the answer, drains the main looper so posted work
 * runs, and compares the logged events in order. The @After step clears the mode config that
 * AdShowHelper holds, so one test's config cannot reach the next.
 */
package com.sy.module_ad_switch_manager

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ads.AdErrorType
import ads.AdRewardListener
import ads.GravityEngineAdConfig
import com.google.gson.Gson
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The check callbacks of AdShowHelper's click and banner ads: what each does with the check's answer. */
@RunWith(RobolectricTestRunner::class)
class AdShowCallbacksTest {
    /**
     * This is an ordered log of listener calls. Both onAdLoadError overloads are logged, so a
     * refusal that reports through both shows up as two entries.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdRewardListener {
        override fun onAdLoadError(errorType: AdErrorType?, msg: String?) { events += "error $errorType" }
        override fun onAdLoadError(msg: String?) { events += "error" }
        override fun onAdShow() { events += "show" }
        override fun onAdShow(config: GravityEngineAdConfig?) {}
        override fun onAdClose() { events += "close" }
        override fun onVideoError() {}
        override fun onSkippedVideo() {}
        override fun onVideoComplete() {}
        override fun onAdVideoBarClick() {}
        override fun onAdReward(adId: String?, extra: Bundle?) {}
        override fun onAdRewardAgain(adId: String?, extra: Bundle?) {}
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun noModeConfig() = AdShowHelper.setModeConfig(null)

    @Test
    fun clickFunctionShowsItsConfiguredAdOrTellsTheRefusal() {
        val config = """{"click_model_function2":{"switch":1,"ad_type":1}}""" // function 2 shows an interstitial
        AdShowHelper.setModeConfig(Gson().fromJson(config, AdModeConfig::class.java))

        // With false as the answer, the expected list shows the refusal reaching the listener
        // twice: first through the plain onAdLoadError, then through the typed one with
        // AD_UNSATISFIED_SHOW.
        AdShowFragmentCallback(activity, "click-test", listener, 2, 1).invoke(false)
        assertEquals(listOf("error", "error AD_UNSATISFIED_SHOW"), events)

        events.clear()
        AdShowFragmentCallback(activity, "click-test", listener, 2, 1).invoke(true)
        // Runs the work posted to the main looper before the show event is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show"), events)
        // Dismissing the latest dialog yields the close event, which is checked after the looper
        // runs again.
        ShadowDialog.getLatestDialog().dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show", "close"), events)
    }

    @Test
    fun bannerGoesIntoItsLayout() {
        val layout = FrameLayout(activity)
        // The layout has no children beforehand, so a child count of one after the looper runs
        // means the banner view was added exactly once.
        AdShowLayoutRatioCallback(activity, "banner-test", layout, 320f, 80f, listener, 0).invoke(true)
        ShadowLooper.idleMainLooper()
        assertEquals(1, layout.childCount)
        assertEquals(listOf("show"), events)
    }
}
