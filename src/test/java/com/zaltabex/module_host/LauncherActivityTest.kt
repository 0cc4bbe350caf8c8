package com.zaltabex.module_host

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import backend.BackendStandIn
import com.dorvero.ph.R
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import dialog.ViewRelayoutHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The launcher: splash screen, first-run privacy consent, start-up tasks and remote switches, later starts. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firstRun() {
        BackendStandIn.startShared()
        CustomDataStore.kv.clearAll()
        ShadowDialog.reset()
    }

    /** Lets the main looper and the network threads run until the launcher asks for its next screen. */
    private fun nextScreen(): Intent? {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun showsTheSplashAsksConsentAndIgnoresBack() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(activity.findViewById<ImageView>(R.id.ivLauncherBg)!!.isShown)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ViewRelayoutHelper && dialog.isShowing)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDisagree)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(CustomDataStore.kv.decodeBool("privacyDialogIsShow", false))
    }

    @Test
    fun agreeingInitsFetchesSwitchesAndLaterStartsSkipTheDialog() {
        RetrofitUtils.appCallback = null
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree)!!.performClick()
        assertTrue(CustomDataStore.kv.decodeBool("privacyDialogIsShow", false))
        assertNotNull(RetrofitUtils.appCallback) // initAfterPrivacy ran
        assertEquals(GuideActivity::class.java.name, nextScreen()?.component?.className)
        assertTrue(SwitchKeyUtils.getPayStatus()) // the stand-in's pay_switch, stored

        // A later cold start: the application runs initAfterPrivacy itself, the launcher shows no dialog.
        RetrofitUtils.appCallback = null
        app.onCreate()
        assertNotNull(RetrofitUtils.appCallback)
        val shown = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertEquals(GuideActivity::class.java.name, nextScreen()?.component?.className)
    }
}
