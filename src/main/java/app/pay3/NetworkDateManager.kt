/*
 * Keeps a server-time anchor and derives today's date in the Asia/Shanghai zone from it, adding
 * time measured on the monotonic elapsedRealtime clock rather than reading the device wall clock.
 * getTodayDate returns null while no anchor is cached, so refreshCachedTime has to complete first.
 */
package app.pay3

import android.os.SystemClock
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

object NetworkDateManager {
    @Volatile
    private var cachedTime: NetworkTimeAnchor? = null
    internal val httpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.SECONDS)
        .build()
    private val mutex = Mutex()

    fun getTodayDate(): String? {
        val anchor = cachedTime ?: return null
        // Clamping at 0 keeps the derived time from ever falling before the server anchor.
        val passedMs = max(SystemClock.elapsedRealtime() - anchor.elapsedMs, 0L)
        val currentTimeMs = anchor.serverEpochMs + passedMs
        return Instant.ofEpochMilli(currentTimeMs)
            .atZone(ZoneId.of("Asia/Shanghai"))
            .toLocalDate()
            .toString()
    }

    suspend fun refreshCachedTime() {
        // The mutex makes concurrent refreshes run one after another, and the fetch runs on the IO
        // dispatcher.
        mutex.withLock {
            cachedTime = withContext(Dispatchers.IO) {
                ServerTimeFetcher()
            }
        }
    }
}
