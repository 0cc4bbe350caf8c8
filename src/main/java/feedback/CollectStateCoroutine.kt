package feedback

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集 `viewModel.effects` 并执行对应的副作用：
 * - `ShowMessageEvent`：弹出提示
 * - `SubmitSuccessEffect`：提交成功后关闭页面
 */
internal suspend fun collectStateCoroutine(
    // 持有 ViewModel 的 FeedbackFragment2。
    viewModel: FeedbackFragment2,
    // 用于在提交成功后关闭页面。
    activity: FragmentActivity
) {
    // collectLatest cancels an earlier handler when a new effect arrives; both handlers here
    // finish without suspending.
    viewModel.viewModel.effects.collectLatest { event ->
        when (event) {
            SubmitSuccessEffect -> activity.finish()
            is ShowMessageEvent -> ToastUtils.showShort(event.message)
            else -> {}
        }
    }
}
