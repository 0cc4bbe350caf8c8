/*
 * Observes a WorkInfo stream until the work reaches a finished state, then reports the result once
 * through callback and unregisters itself from liveData. The observer to remove is read from
 * observerRef, so the caller must point that reference at this instance before any update arrives.
 * Mode 0 passes a message string to the callback; any other mode hands the message to
 * o000OOo_2.OooO0OO and passes a success Boolean.
 */
package reading.ui.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.blankj.utilcode.util.o000OOo_2
import kotlin.jvm.internal.Ref
import ui.mine.UpdateNoticeFragment

class WorkInfoObserver(
    private val callback: (Any) -> Unit,
    private val liveData: LiveData<WorkInfo>,
    private val observerRef: Ref.ObjectRef<Observer<WorkInfo>>,
    private val mode: Int
) : Observer<WorkInfo> {
    override fun onChanged(info: WorkInfo) {
        when (mode) {
            0 -> {
                if (info.state?.isFinished == true) {
                    val succeeded = info.state == WorkInfo.State.SUCCEEDED
                    val defaultMsg = if (succeeded) "云端数据已更新" else "刷新失败，请稍后重试"
                    // A "message" value in the work's output data takes precedence over the
                    // default text.
                    val msg = info.outputData.getString("message") ?: defaultMsg
                    callback(msg)
                    liveData.removeObserver(observerRef.element!!)
                }
            }
            else -> {
                val sync = UpdateNoticeFragment.STABILITY
                if (info.state?.isFinished == true) {
                    val succeeded = info.state == WorkInfo.State.SUCCEEDED
                    val defaultMsg = if (succeeded) "同步完成" else "同步失败，请稍后重试"
                    val message = info.outputData.getString("message") ?: defaultMsg
                    o000OOo_2.OooO0OO(message)
                    callback(succeeded)
                    liveData.removeObserver(observerRef.element!!)
                }
            }
        }
    }
}
