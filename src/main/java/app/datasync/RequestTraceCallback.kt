package app.datasync

import app.switchkey.SwitchKeyCallback
import com.blankj.utilcode.util.OooOOO0_2
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback of a traced switch request (RequestTraceTask): logs the outcome with the elapsed
 * milliseconds, sends true on success or false on failure into the flow, then closes it.
 */
class RequestTraceCallback(
    private val requestId: String,
    private val startTime: Long,
    private val scope: ProducerScope<Any?>
) : SwitchKeyCallback {

    override fun onHandlerStart() {
    }

    override fun onSuccess(jsonObject: Any?) {
        OooOOO0_2.OooO00o("$requestId 成功，耗时：${System.currentTimeMillis() - startTime}")
        scope.trySend(true)
        scope.close()
    }

    override fun onFailed(error: String?) {
        OooOOO0_2.OooO0OO("$requestId 失败: $error，耗时：${System.currentTimeMillis() - startTime}")
        scope.trySend(false)
        scope.close()
    }
}
