package syncapi

import app.net.callback.ApiBaseUrl
import com.zaltabex.module_reading.data.dto.ApiResponse
import com.zaltabex.module_reading.data.dto.SyncChangesResponseDto
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** HTTP failure of a sync call: the status code, or -1 when the request never got a reply. */
class SyncHttpException(val code: Int, message: String) : Exception(message)

/** Base URL of the sync endpoints (the reading service's), ending in one slash. */
fun syncBaseUrl(): String = ApiBaseUrl.getApiBaseUrl()

/**
 * OkHttp client of [com.zaltabex.module_reading.data.repository.ReadingSyncWorker]: pulls the
 * account's change log (`v2/me/sync/changes`) and runs the push and snapshot requests the worker
 * builds. A non-2xx reply or a network failure becomes a [SyncHttpException].
 */
class SyncApiClient private constructor() {

    val json = Json { ignoreUnknownKeys = true }

    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    /** Runs the request and hands the body of a 2xx reply to [parser]. */
    suspend fun <T> execute(request: Request, parser: (String) -> T): T {
        val call = client.newCall(request)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!cont.isCompleted) cont.resumeWithException(SyncHttpException(-1, e.message ?: "network error"))
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val body = response.use { it.body?.string() ?: "" }
                        if (!response.isSuccessful) throw SyncHttpException(response.code, "HTTP ${response.code}")
                        val result = parser(body)
                        if (!cont.isCompleted) cont.resume(result)
                    } catch (t: Throwable) {
                        if (!cont.isCompleted) cont.resumeWithException(t)
                    }
                }
            })
        }
    }

    /** One page of the change log after [cursor], unwrapped from the response envelope. */
    suspend fun fetchChanges(accessToken: String, cursor: Long, includeDeleted: Boolean): SyncChangesResponseDto {
        val url = syncBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments("v2/me/sync/changes")
            .addQueryParameter("cursor", cursor.toString())
            .apply { if (includeDeleted) addQueryParameter("include_deleted", "true") }
            .build()
        val request = Request.Builder().url(url).get().header("Authorization", "Bearer $accessToken").build()
        val envelope = execute(request) { body ->
            json.decodeFromString(ApiResponse.Companion.serializer(SyncChangesResponseDto.Companion.serializer()), body)
        }
        return envelope.data ?: throw SyncHttpException(-1, envelope.message ?: "empty sync page")
    }

    companion object {
        @Volatile
        private var instance: SyncApiClient? = null

        fun getInstance(): SyncApiClient =
            instance ?: synchronized(this) { instance ?: SyncApiClient().also { instance = it } }
    }
}
