package app.datasync

import com.blankj.utilcode.util.OooOOO0_2

/** awaitClose block of RequestTraceTask: logs that the traced request's flow has closed. */
class RequestCloseLogger(
    private val requestId: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        OooOOO0_2.OooO00o("$requestId 请求结束")
    }
}
