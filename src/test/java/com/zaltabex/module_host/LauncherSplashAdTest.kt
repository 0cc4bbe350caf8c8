package com.zaltabex.module_host

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import app.dispatch.LauncherCallback
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The splash ad of the start chain: with the stand-in's switches on, the launcher inits the ad side
 * from the v4 switch answer, shows the splash through the ad stand-in and goes on when it closes —
 * on the first start (after consent) and on a later start (consent stored), each time to the guide.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherSplashAdTest {
    @After
    fun leaveNothingStored() = CustomDataStore.kv.clearAll() // the store (ad switch, flags) outlives the test in this JVM

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun splashShowsThenLauncherGoesOnAtFirstAndLaterStart() {
        BackendStandIn.startShared()
        CustomDataStore.putBoolean("privacyDialogIsShow", false)
        CustomDataStore.putBoolean("app_guide_completed_v1", false)

        val first = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        LauncherCallback(first.get(), 0).invoke() // the consent dialog's accept
        assertSplashThenNext(first.get(), GuideActivity::class.java.name)

        val later = Robolectric.buildActivity(LauncherActivity::class.java).setup() // consent now stored
        assertSplashThenNext(later.get(), GuideActivity::class.java.name)
    }

    private fun assertSplashThenNext(launcher: LauncherActivity, next: String) {
        val container = launcher.binding!!.dividerView as FrameLayout
        val deadline = System.currentTimeMillis() + 15_000
        while (container.childCount == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals("splash placeholder in the container", 1, container.childCount)
        assertNull("no navigation while the splash shows", shadowOf(app).nextStartedActivity)

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the splash's count-down ends
        assertEquals(0, container.childCount)
        assertEquals(next, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }
}
