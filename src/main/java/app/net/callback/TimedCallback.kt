/*
 * Resumes a coroutine with an ArticlePayload that carries the raw body of an OkHttp call along
 * with three timing values: the caller's startTime and SystemClock.elapsedRealtime readings taken
 * before and after the body is read. Error codes and empty bodies become ApiException in the same
 * way as the generic parsing path. No parsing happens here, and the raw string is handed on
 * unchanged.
 */
package app.net.callback

import android.os.SystemClock
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import com.zaltabex.module_reading.data.dto.ApiResponse
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TimedCallback constructor(
    private val continuation: CancellableContinuation<ArticlePayload>,
    private val startTime: Long,
    private val apiHelper: ReadingApi
) : Callback {

    override fun onFailure(call: Call, error: IOException) {
        if (continuation.isActive) {
            continuation.resumeWithException(ApiException(-1, "网络连接失败，请检测网络"))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                // Timestamps around reading the body, reported together with the payload
                val requestBeginAt = SystemClock.elapsedRealtime()
                val raw = response.body?.string().orEmpty()
                val requestEndAt = SystemClock.elapsedRealtime()
                if (!response.isSuccessful) {
                    val message = runCatching {
                        apiHelper.json.decodeFromString(ApiResponse.Companion.serializer(String.serializer()), raw).message
                    }.getOrNull()
                    throw ApiException(response.code, message ?: "请求失败（${response.code}）")
                }
                if (StringUtils.isEmpty(raw)) {
                    throw ApiException(response.code, "响应为空")
                }
                // The resume runs inside use, so the response is closed only after the
                // continuation has been resumed.
                if (continuation.isActive) {
                    continuation.resume(
                        ArticlePayload(
                            raw,
                            startTime,
                            requestBeginAt,
                            requestEndAt
                        )
                    )
                }
            }
        } catch (error: Exception) {
            // Unlike the other callbacks, exceptions pass through unchanged here, so an
            // IOException thrown while reading the body reaches the caller as itself rather than
            // as an ApiException with code -1.
            if (continuation.isActive) {
                continuation.resumeWithException(error)
            }
        }
    }
}
