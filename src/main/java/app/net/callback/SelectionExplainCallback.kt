/*
 * Resumes a coroutine with the explain-response DTO of an OkHttp call. Reading the body is left to
 * ReadingApi.parseExplainResponse, which receives, as its onDelta handler, a PreviewCallback built
 * from the same continuation and transform. Transport failures and IOExceptions end in
 * ApiException with code -1, and other errors pass through.
 */
package app.net.callback

import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SelectionExplainCallback<T> constructor(
    private val apiHelper: ReadingApi,
    private val transform: (SelectionExplainResponseDto) -> T,
    private val continuation: CancellableContinuation<SelectionExplainResponseDto>
) : Callback {

    override fun onFailure(call: Call, error: IOException) {
        if (continuation.isActive) {
            continuation.resumeWithException(ApiException(-1, "网络连接失败，请检测网络"))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val dto = response.use {
                apiHelper.parseExplainResponse(
                    response = response,
                    onDelta = PreviewCallback(continuation, transform) as (String) -> Unit
                )
            }
            if (continuation.isActive) {
                // A null result from parseExplainResponse throws here and reaches the catch, so
                // the continuation is resumed with that NullPointerException.
                continuation.resume(dto!!)
            }
        } catch (error: Exception) {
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
