/*
 * Producer body for a callbackFlow. It logs the request start and gives the request lambda a
 * RequestTraceCallback with the id, start time and producer scope. It then suspends until the
 * channel closes, when RequestCloseLogger mode 0 runs.
 */
package app.datasync

import com.blankj.utilcode.util.OooOOO0_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 记录请求开始，发起请求并等待通道关闭
 */
class RequestTraceTask(
    private val requestId: String,
    private val request: (RequestTraceCallback) -> Unit
) : suspend (ProducerScope<Any?>) -> Unit {

    /** The form the Java callers use (the suspend lambda's trailing continuation, always null). */
    constructor(requestId: String, request: (RequestTraceCallback) -> Unit, continuation: kotlin.coroutines.Continuation<*>?) : this(requestId, request)

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val startTime = System.currentTimeMillis()

        OooOOO0_2.OooO00o("$requestId 请求开始")

        request(
            RequestTraceCallback(
                requestId,
                startTime,
                scope
            )
        )

        // Without awaitClose the producer block would return early, and callbackFlow would throw
        // IllegalStateException.
        scope.awaitClose(RequestCloseLogger(requestId, 0))
    }
}
