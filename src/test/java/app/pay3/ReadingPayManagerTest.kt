/*
 * Tests ReadingPayManager and DailyQuotaStore with the remote switches fetched the way the
 * launcher fetches them. payOn waits for that fetch and asserts that pay is on. The tests then
 * unlock articles against a daily free limit of 1, and check that a quota stored under an older
 * date is replaced with an empty one for the network date.
 */
package app.pay3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import callback.ResultCallback
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Article unlock with the daily free quota, counted by the network date the stand-in's Date header gives. */
@RunWith(RobolectricTestRunner::class)
class ReadingPayManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The remote switches as the launcher fetches them: the pay switch of the stand-in is on. */
    private fun payOn() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        var done = false
        // Both callbacks set done, so a failed fetch also ends the wait; the assertion after the
        // loop then reports it.
        SwitchKeyUtils.getSwitchKey(0, app.packageName, "other", "1.0", object : ResultCallback {
            override fun onSuccess(jsonObject: Any?) { done = true }
            override fun onFailed(error: String?) { done = true }
            override fun onHandlerStart() {}
        })
        val end = System.currentTimeMillis() + 10_000
        // Robolectric runs main-looper work only when idled, so the loop idles it every 20 ms
        // until done is set or 10 seconds pass.
        while (!done && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(SwitchKeyUtils.getPayStatus())
    }

    @Test
    fun paidArticleTakesTheDailyFreeUnlockOnce() = runBlocking {
        payOn()
        val pay = ReadingPayManager.getInstance(app)
        // With a limit of 1, a single unlock uses the whole quota, as the rest of the test relies
        // on.
        assertEquals(1, pay.getDailyFreeLimit())
        assertNull(pay.checkUnlockRequired("art-001")) // free at the server
        assertEquals(UnlockError.UNLOCK_REQUIRED, pay.checkUnlockRequired("art-003"))

        assertTrue(pay.tryUnlockArticle("art-003"))
        assertNull(pay.checkUnlockRequired("art-003"))
        assertEquals(0, pay.getRemainingQuota())
        // After art-003 takes the one free unlock the remaining quota is 0, so art-004 is refused
        // and still needs an unlock.
        assertFalse(pay.tryUnlockArticle("art-004"))
        assertEquals(UnlockError.UNLOCK_REQUIRED, pay.checkUnlockRequired("art-004"))
    }

    @Test
    fun quotaOfAnEarlierNetworkDateStartsAfresh() = runBlocking {
        payOn()
        // The cached network time is refreshed first so that getTodayDate returns a date rather
        // than null.
        NetworkDateManager.refreshCachedTime()
        val today = NetworkDateManager.getTodayDate()!!
        val store = DailyQuotaStore(app)
        // The stored quota uses an old date with 2 opened article ids and a wordSelectionCount of
        // 9.
        store.preferences.edit().putString("daily_quota", "{\"date\":\"2000-01-01\",\"openedArticleIds\":[\"a\",\"b\"],\"wordSelectionCount\":9}").commit()
        assertEquals(2, store.loadQuota()!!.openedArticleIds.size)

        // loadQuota returned the raw stored value, but currentQuota has today's date, no opened
        // ids and a zero count, so a quota from another date never carries over.
        val current = store.currentQuota!!
        assertEquals(today, current.date)
        assertTrue(current.openedArticleIds.isEmpty())
        assertEquals(0, current.wordSelectionCount)
    }
}
