package feedback

import androidx.lifecycle.AndroidViewModel

/**
 * 反馈页面的事件转发适配器：
 *
 * 只做一件事：把 UI 层产出的 event 原样转发回对应 ViewModel 的 onEvent。
 * - mode = 0：ContentReportViewModel 处理 ContentReportEvent
 * - 其他：FeedbackViewModel 处理 ProblemFeedbackEvent
 */
internal class LoadState(
    // 这个 lambda 只做“转发给谁”，具体转发到哪个 VM 由 mode 决定。
    private val lifecycleOwner: AndroidViewModel,
    private val mode: Int
) : Function1<Any, Unit> {
    // 收到 UI 产出的 event 后，按 mode 分发到不同 ViewModel。
    override fun invoke(p1: Any) {
        // Mode 0 must pair with ContentReportViewModel and its events; any other mode casts to
        // FeedbackViewModel, and a mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                (this.lifecycleOwner as ContentReportViewModel).onEvent(p1 as ReportEvent)
            }

            else -> {
                (this.lifecycleOwner as FeedbackViewModel).onEvent(p1 as FeedbackEvent)
            }
        }
    }
}
