/*
 * Every test starts from a cleared store and reset dialogs, with RetrofitUtils set up against a
 * placeholder host and ad_switch "0" on the shared backend. Per-test switches are set on the
 * backend first. fetchSwitches then runs the launcher's switch request and stores the answers, and
 * launch builds MainActivity, which reads them. Results are read from ShadowDialog's latest
 * dialog, the shadow application's next started activity, and the pager and fragment manager.
 * @After puts the switches back to null and clears the store, because the backend and the store
 * are kept across tests.
 */
package com.zaltabex.module_host

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.ads2.CustomDataStore
import app.compose.screens.ComposeHostFragment
import app.datasync.LauncherViewModel
import app.datasync.RequestTraceTask
import app.datasync.V3SwitchLambda
import app.dialog.TipDialog2
import app.reading.article.HomeFragment
import app.reading.ui.FavoriteBookFragment
import backend.BackendStandIn
import com.dorvero.ph.MediaSessionBinding
import com.dorvero.ph.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_reading.ui.home.TabletMainNavigationView
import dialog.CommonTipsDialog
import dialog.OperationDialog
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ui.mine.UpdateNoticeFragment
import ui.vocabulary.VocabularyComposeFragment

/** The main screen: its four tabs, and the start-up dialogs the remote switches and the refund check call for. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = BackendStandIn.startShared()

    @Before
    fun setUp() {
        CustomDataStore.kv.clearAll()
        ShadowDialog.reset()
        // Done before any request, because fetchSwitches and the screen's own calls go through
        // RetrofitUtils.
        RetrofitUtils.init(app, "api-host.example", null)
        MediaSessionBinding.bind(app) // as the start command does: the mini player's controller reaches the session service
        backend.setSwitch("ad_switch", "0") // no interstitial over the screen (AdsAfterStartTest has the ads)
    }

    @After
    fun resetSwitches() {
        backend.setSwitch("app_operation", null)
        backend.setSwitch("app_update", null)
        backend.setSwitch("ad_switch", null)
        CustomDataStore.kv.clearAll() // the store outlives the test in this JVM
    }

    /** The launcher's v2 switch request, answered by the stand-in and stored. */
    private fun fetchSwitches() = runBlocking {
        // first() suspends until the flow emits; requiring true makes a failed fetch stop the test
        // before the screen reads stale or missing switches.
        assertEquals(true, callbackFlow(RequestTraceTask("v2开关", V3SwitchLambda(LauncherViewModel(), 0))).first())
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun showsFourTabsAndEachTabsBody() {
        fetchSwitches()
        val activity = launch()
        // With ad_switch off and no other switch set, the screen must open without any dialog.
        assertNull(ShadowDialog.getLatestDialog())
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        val titles = (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() }
        assertEquals(listOf("首页", "生词本", "收藏", "我的"), titles)
        val bodies = listOf(ComposeHostFragment::class.java, VocabularyComposeFragment::class.java,
            FavoriteBookFragment::class.java, UpdateNoticeFragment::class.java)
        // Walking from the last tab down to the first reaches every tab by a real change of
        // selection, ending back on the first.
        for (i in 3 downTo 0) {
            nav.selectedItemId = nav.menu.getItem(i).itemId
            ShadowLooper.idleMainLooper()
            assertEquals(i, activity.findViewById<ViewPager2>(R.id.mainVp2)!!.currentItem)
            // "f$i" is the tag FragmentStateAdapter gives a page's fragment, using its item id,
            // which here equals the position.
            val body = activity.supportFragmentManager.findFragmentByTag("f$i")!!
            // Only the current page's fragment is resumed, so isResumed proves this body is the
            // one on screen.
            assertTrue(bodies[i].isInstance(body) && body.isResumed)
        }
    }

    @Test
    fun operationSwitchShowsTheStopDialog() {
        // "1" tells the screen to show the stop dialog on start.
        backend.setSwitch("app_operation", "1")
        fetchSwitches()
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is OperationDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick() // contact customer service
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun customerServicePageOffersToSaveALongPressedImage() {
        backend.setSwitch("app_operation", "1")
        fetchSwitches()
        launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick() // contact customer service
        // Built from the very intent the dialog started, so any extras it carries reach the page.
        val page = Robolectric.buildActivity(CustomerServiceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val chat = page.binding.fourthView as android.webkit.WebView
        // The hit-test result marks the pressed spot as an image with this URL; the long-click
        // handler reads it to decide whether to offer saving.
        shadowOf(chat).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
            android.webkit.WebView.HitTestResult.IMAGE_TYPE, "https://chat.example/pic.png"))
        // a finger's long press (Robolectric's WebView hands performLongClick to its provider, not to the listener)
        (shadowOf(chat) as org.robolectric.shadows.ShadowView).onLongClickListener.onLongClick(chat)
        val dialog = ShadowDialog.getLatestDialog() as CommonTipsDialog
        assertTrue(dialog.isShowing && dialog.messageView.text.contains("是否保存当前图片"))
    }

    @Test
    fun updateSwitchShowsTheForceUpdateDialog() {
        // "1" tells the screen to show the force-update dialog on start.
        backend.setSwitch("app_update", "1")
        fetchSwitches()
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog() as CommonTipsDialog
        assertTrue(dialog.isShowing && dialog.messageView.text.contains("更新至最新版本"))
        dialog.confirmButton.performClick() // update: the app's store page, and the app closes
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refundMismatchShowsTheTip() {
        // With no switch set, only the stored refund count can make the screen show a dialog here.
        CustomDataStore.putInt("RefundCount", 1) // what the start-up refund check stores after one refund (RefundCheckTest)
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        // The refund tip is a TipDialog2, set apart from the switch-driven dialogs by its type.
        assertTrue(dialog is TipDialog2 && dialog.isShowing)
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun wideTabletsShowTheRailAndTheReaderPage() {
        // The wide landscape qualifiers give the tablet layout: five pages, with the rail in place
        // of the bottom bar.
        val activity = launch()
        ShadowLooper.idleMainLooper()
        val pager = activity.findViewById<ViewPager2>(R.id.mainVp2)!!
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainNavigationRail)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView)!!.visibility)
        // Picks page 4 through the rail's listener, as a tap on the rail would.
        activity.findViewById<TabletMainNavigationView>(R.id.mainNavigationRail)!!.getDestinationListener()!!.accept(4)
        ShadowLooper.idleMainLooper()
        assertEquals(4, pager.currentItem)
        // Page 4 is the reader page, a HomeFragment tagged f4.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f4") is HomeFragment)
    }
}
