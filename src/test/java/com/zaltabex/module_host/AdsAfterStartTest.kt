package com.zaltabex.module_host

import com.dorvero.ph.MediaSessionBinding
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import app.init.BaseApplication
import backend.BackendStandIn
import com.zaltabex.module_home.V3AdTestActivity
import com.sy.module_ad_switch_manager.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Ads after a start with the stand-in's switches on. Main screen: the interstitial (a placeholder
 * dialog) and the banner (in the banner container) on resume; a resume within the interstitial's
 * interval shows no second one. The app's ad test page: banner and feed ad on resume, the reward
 * video on its button.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAfterStartTest {
    @After
    fun leaveNothingStored() = CustomDataStore.kv.clearAll() // the store (ad switch, flags) outlives the test in this JVM

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun interstitialAndBannerOnResumeThenIntervalHoldsTheInterstitial() {
        startToMain()
        MediaSessionBinding.bind(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()

        val interstitial = ShadowDialog.getLatestDialog()
        assertNotNull("interstitial shown on resume", interstitial)
        assertTrue(interstitial.isShowing)
        val banner = main.get().binding.thirdView as FrameLayout
        assertEquals("banner placeholder in the container", 1, banner.childCount)

        interstitial.dismiss() // closing the ad
        main.pause().resume()
        ShadowLooper.idleMainLooper()
        assertSame(interstitial, ShadowDialog.getLatestDialog())
        assertFalse(interstitial.isShowing)
    }

    @Test
    fun adTestPageShowsBannerFeedAndRewardVideo() {
        startToMain()
        val page = Robolectric.buildActivity(V3AdTestActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("banner", 1, (page.binding.llAdd as FrameLayout).childCount)
        assertEquals("feed ad", 1, (page.binding.llAddImg as FrameLayout).childCount)

        page.binding.tvTitle.performClick() // the reward video button
        ShadowLooper.idleMainLooper()
        assertTrue("reward video shown", ShadowDialog.getLatestDialog().isShowing)
    }

    /** A later start (consent given, guide done) until the launcher goes on to the main screen. */
    private fun startToMain() {
        BackendStandIn.startShared()
        CustomDataStore.putBoolean("privacyDialogIsShow", true)
        CustomDataStore.putBoolean("app_guide_completed_v1", true)
        MmkvUtils.save("NewInteractionAdTag", 0L)
        MmkvUtils.save("NewBannerAdTag", 0L)
        BaseApplication.instance.initAfterPrivacy() // as a cold start with consent given does
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (!launcher.isFinishing && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertTrue("the launcher went on", launcher.isFinishing)
    }
}
