package feedback

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集 `viewModel.effects` 并执行对应的副作用：
 * - `ShowMessageEvent`：弹出提示
 * - `SubmitSuccessEffect`：提交成功后关闭页面
 *
 * Launched by ContentReportContent, keyed on the report view model.
 */
internal class CollectStateCoroutine(
    // 持有 ViewModel 的 ContentReportFragment。
    private val viewModel: ContentReportFragment,
    // 用于在提交成功后关闭页面。
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an earlier handler when a new effect arrives; both handlers here
        // finish without suspending.
        viewModel.viewModel.effects.collectLatest { event ->
            when (event) {
                is SubmitSuccessEffect -> activity.finish()
                is ShowMessageEvent -> ToastUtils.showShort(event.message)
                else -> {}
            }
        }
    }
}
