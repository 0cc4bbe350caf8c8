/*
 * Tests ArticleUnlockDialog in two ways. The first uses up every daily free unlock through
 * ReadingPayManager with pay switched on, then checks that the dialog's Compose texts show the
 * exhausted message and the VIP offer, and no network-time failure. The second checks that
 * destroying the activity hosting the dialog also dismisses it. Pay status is written to
 * CustomDataStore, so payOff resets it after each test.
 */
package app.pay3

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import app.reading.support.StandInUser
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The unlock dialog once the day's free unlocks are used: it says so and offers VIP, not a network failure. */
@RunWith(RobolectricTestRunner::class)
class ArticleUnlockDialogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun payOff() {
        // CustomDataStore keeps values across tests, so pay is switched off here to keep later
        // tests from starting with it on.
        CustomDataStore.putBoolean("KEY_PAY_STATUS", false)
    }

    @Test
    fun usedUpQuotaShowsExhaustedNotNetworkFailure() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        CustomDataStore.putBoolean("KEY_PAY_STATUS", true)
        val pay = ReadingPayManager.getInstance(app)
        // Clearing the repository's preferences drops any quota left by earlier tests, so every
        // free unlock is still available.
        pay.repository.preferences.edit().clear().commit()
        // One paid article is unlocked per free unlock, starting at art-003. With a limit of 1
        // only art-003 is used, so art-009 meets an empty quota.
        runBlocking { repeat(pay.getDailyFreeLimit()) { assertTrue(pay.tryUnlockArticle("art-00" + (3 + it))) } }

        StandInUser.showing(Robolectric.buildActivity(ComponentActivity::class.java)) { activity ->
            val dialog = ArticleUnlockDialog(activity, "art-009", {}, {})
            dialog.show()
            val root = dialog.window!!.decorView
            // This waits up to 10000 for any text containing "0" before reading the texts the
            // assertions check.
            StandInUser.await(10000, { StandInUser.composeTexts(root) }) { StandInUser.composeTexts(root).contains("0") }
            val texts = StandInUser.composeTexts(root)
            assertTrue(texts.toString(), texts.contains("今日解锁次数已用完"))
            assertTrue(texts.toString(), texts.contains("VIP 会员解锁"))
            // Each assertion passes the full text list as its message, so a failure shows what the
            // dialog actually displayed.
            assertFalse(texts.toString(), texts.any { it.contains("网络时间获取失败") })
            dialog.dismiss()
        }
    }

    @Test
    fun dialogClosesWithItsPage() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val dialog = ArticleUnlockDialog(controller.get(), "art-010", {}, {})
        dialog.show()
        assertTrue(dialog.isShowing)
        // Walking the controller through pause, stop and destroy ends the page; the dialog must
        // not outlive it.
        controller.pause().stop().destroy()
        assertFalse(dialog.isShowing)
    }
}
