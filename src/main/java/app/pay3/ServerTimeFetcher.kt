/*
 * Fetches server time from the Date header of a GET to the health endpoint. It pairs the parsed
 * epoch milliseconds with SystemClock.elapsedRealtime(), read once the response is in.
 */
package app.pay3

import android.os.SystemClock
import app.net.callback.ApiBaseUrl
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Request

suspend fun ServerTimeFetcher(): NetworkTimeAnchor {
    return withContext(Dispatchers.IO) {
        // FORCE_NETWORK keeps a cached response, with its older Date, from being used.
        val request = Request.Builder()
            .url(ApiBaseUrl.getApiBaseUrl() + "health")
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()

        NetworkDateManager.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                error("网络时间获取失败，请稍后重试")
            }

            val dateHeader = response.header("Date") ?: error("服务器未返回网络时间")
            // The header is parsed as RFC 1123 with a US locale, so English day and month names
            // are expected.
            NetworkTimeAnchor(
                ZonedDateTime.parse(
                    dateHeader,
                    DateTimeFormatter.RFC_1123_DATE_TIME.withLocale(Locale.US)
                ).toInstant().toEpochMilli(),
                SystemClock.elapsedRealtime()
            )
        }
    }
}
