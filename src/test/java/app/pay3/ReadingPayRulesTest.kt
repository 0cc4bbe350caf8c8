/*
 * Tests ReadingPayManager's paywall rules with pay switched on through CustomDataStore. setUp
 * clears the repository's preferences before each test, so every test starts with a fresh quota.
 * Free and paid articles are checked first, then the daily free unlocks are used up. Last, a quota
 * written for the network date under "daily_quota" drives both explain statuses to QUOTA_EXCEEDED.
 * payOff switches pay back off after each test.
 */
package app.pay3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reader's paywall rules with pay switched on for a user without VIP: free articles open,
 * paid ones need an unlock, the daily free unlocks run out, and the explain quotas need the
 * network date (the stand-in's Date header) and stop at the day's limit.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingPayRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is assigned in setUp, so each test gets the manager only after MMKV, the backend and
     * Retrofit are ready.
     */
    private lateinit var pay: ReadingPayManager

    @Before
    fun setUp() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        CustomDataStore.putBoolean("KEY_PAY_STATUS", true)
        pay = ReadingPayManager.getInstance(app)
        pay.repository.preferences.edit().clear().commit()
    }

    @After
    fun payOff() {
        CustomDataStore.putBoolean("KEY_PAY_STATUS", false)
    }

    @Test
    fun paidArticleNeedsUnlockFreeOneDoesNot() = runBlocking {
        assertNull(pay.checkUnlockRequired("art-001"))
        assertEquals(UnlockError.UNLOCK_REQUIRED, pay.checkUnlockRequired("art-004"))
    }

    @Test
    fun dailyFreeUnlocksRunOut() = runBlocking {
        val limit = pay.getDailyFreeLimit()
        val paid = listOf("art-003", "art-004")
        // This guard keeps the test meaningful: at least one paid article must be left beyond the
        // free limit.
        assertTrue(limit < paid.size)
        paid.take(limit).forEach { assertTrue(pay.tryUnlockArticle(it)) }
        assertNull(pay.checkUnlockRequired(paid[0]))
        assertEquals(0, pay.getRemainingQuota())
        // paid[limit] is the first article past the free unlocks; with a limit of 1 that is
        // art-004.
        assertFalse(pay.tryUnlockArticle(paid[limit]))
        assertEquals(UnlockError.UNLOCK_REQUIRED, pay.checkUnlockRequired(paid[limit]))
    }

    @Test
    fun explainQuotasNeedNetworkDateAndStopAtTheLimit() = runBlocking {
        NetworkDateManager.refreshCachedTime()
        // With a cleared quota and the network date refreshed, neither status reports an error.
        assertNull(pay.getCountQuotaStatus())
        assertNull(pay.getReadingQuotaStatus())
        val today = NetworkDateManager.getTodayDate()!!
        // This quota is built for today's network date, with counts that reach the day's limits,
        // as the QUOTA_EXCEEDED results below show.
        val used = com.zaltabex.module_reading.pay.DailyReadingPayQuota(today, emptySet<String>(), 5, 3)
        // The quota is encoded with its own serializer under "daily_quota", the key
        // DailyQuotaStore reads, so the manager loads it as today's quota.
        pay.repository.preferences.edit().putString("daily_quota",
            kotlinx.serialization.json.Json.encodeToString(com.zaltabex.module_reading.pay.DailyReadingPayQuota.Companion.serializer() as kotlinx.serialization.KSerializer<com.zaltabex.module_reading.pay.DailyReadingPayQuota>, used)).commit()
        assertEquals(UnlockError.QUOTA_EXCEEDED, pay.getCountQuotaStatus())
        assertEquals(UnlockError.QUOTA_EXCEEDED, pay.getReadingQuotaStatus())
    }
}
