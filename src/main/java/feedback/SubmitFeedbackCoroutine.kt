/*
 * Submits a content report: it flags the report state as submitting, sends the form through the
 * repository, emits a success or message effect, then clears the flag. Compare-and-set loops keep
 * concurrent changes to mutableUiState from being overwritten. SubmitReportCoroutine wraps this
 * function as a coroutine body.
 */
package feedback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 提交逻辑协程体：
 * - 读取提交时的表单状态（类型/描述/图片）
 * - 提交前设置 submitting=true，结束后恢复为 false
 * - 成功/失败都通过 effectChannel 发事件
 */
internal suspend fun submitFeedbackCoroutine(
    viewModel: ContentReportViewModel,
    form: ContentReportUiState
) {
    val stateRef = viewModel.mutableUiState
    while (true) {
        val cur = stateRef.value
        // Retries until no other writer changed the state between read and compareAndSet; the
        // matching loop after submission passes false here instead of true.
        if (stateRef.compareAndSet(cur, ContentReportUiState.copy(cur as ContentReportUiState, null, null, null, true, 15))) break
    }

    val result: Result<Unit> = viewModel.repository.submitReport(
        articleContext = form.articleContext,
        reasons = form.selectedReasons.filterIsInstance<ReportReason>(),
        description = form.description.trim().toString(),
        localImagePaths = form.imagePaths.filterIsInstance<String>()
    )

    if (result.isSuccess) {
        viewModel.effectChannel.send(SubmitSuccessEffect.INSTANCE)
    } else {
        // 异常没有 message 时使用默认提示。
        val msg = result.exceptionOrNull()?.message ?: "提交失败，请稍后重试"
        viewModel.effectChannel.send(ShowMessageEvent(msg))
    }

    // Reached after either effect is sent, because a failure is held in the Result rather than
    // thrown.
    while (true) {
        val cur = stateRef.value
        if (stateRef.compareAndSet(cur, ContentReportUiState.copy(cur as ContentReportUiState, null, null, null, false, 15))) break
    }
}

/** The submit job ContentReportViewModel launches on SubmitEvent, with the form state read at that moment. */
class SubmitReportCoroutine(
    private val viewModel: ContentReportViewModel,
    private val form: ContentReportUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitFeedbackCoroutine(viewModel, form)
}
