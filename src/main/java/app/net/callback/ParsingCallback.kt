/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine by resuming the given continuation
 * either with a value or with an exception. On a response, the body is read once as a string. A
 * non-2xx code or an empty body becomes an ApiException, and any other body goes to the caller's
 * parser, whose result resumes the coroutine.
 */
package app.net.callback

import com.zaltabex.module_reading.data.dto.ApiResponse
import kotlinx.serialization.builtins.serializer
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ParsingCallback<T> constructor(
    private val apiHelper: ReadingApi,
    private val parser: (String) -> T,
    private val continuation: CancellableContinuation<T>
) : Callback {

    override fun onFailure(call: Call, error: IOException) {
        // The isActive guard skips the resume once the coroutine has been cancelled or already
        // resumed, and the same guard precedes every resume below.
        if (continuation.isActive) {
            continuation.resumeWithException(ApiException(-1, "网络连接失败，请检测网络"))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // use closes the response even when one of the checks below throws.
            val result = response.use {
                val raw = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // Prefer the server-provided error message, fall back to the HTTP code
                    val message = runCatching {
                        apiHelper.json.decodeFromString(ApiResponse.Companion.serializer(String.serializer()), raw).message
                    }.getOrNull()
                    // When the body does not decode as an ApiResponse, runCatching yields null.
                    // For example, a 502 with an HTML page becomes an ApiException with code 502
                    // and the fallback text containing 502.
                    throw ApiException(response.code, message ?: "请求失败（${response.code}）")
                }
                if (StringUtils.isEmpty(raw)) {
                    throw ApiException(response.code, "响应为空")
                }
                parser(raw)
            }
            if (continuation.isActive) {
                continuation.resume(result)
            }
        } catch (error: Exception) {
            // An IOException raised while reading the body maps to code -1, the same as onFailure,
            // while parser and ApiException errors pass through unchanged.
            if (continuation.isActive) {
                continuation.resumeWithException(
                    when (error) {
                        is IOException -> ApiException(-1, "网络连接失败，请检测网络")
                        else -> error
                    }
                )
            }
        }
    }
}
