package feedback

/**
 * 提交逻辑协程体：
 * - 读取提交时的表单状态（类型/描述/图片）
 * - 提交前设置 submitting=true，结束后恢复为 false
 * - 成功/失败都通过 effectChannel 发事件
 */
internal suspend fun submitFeedbackCoroutine(
    viewModel: ContentReportViewModel,
    form: FeedbackFormState
) {
    val stateRef = viewModel.mutableUiState
    // The compare-and-set retry keeps any state change made between the read and the write instead
    // of overwriting it.
    while (true) {
        val cur = stateRef.value
        if (stateRef.compareAndSet(cur, cur.copy(submitting = true))) break
    }

    val result: Result<Unit> = viewModel.repository.submitReport(
        articleContext = form.articleContext,
        reasons = form.selectedReasons.toList(),
        description = form.description.trim().toString(),
        localImagePaths = form.imagePaths
    )

    // The repository wraps storage in runCatching, so failures arrive here as a failed Result.
    if (result.isSuccess) {
        viewModel.effectChannel.send(SubmitSuccessEffect)
    } else {
        // 异常没有 message 时使用默认提示。
        val msg = result.exceptionOrNull()?.message ?: "提交失败，请稍后重试"
        viewModel.effectChannel.send(ShowMessageEvent(message = msg))
    }

    while (true) {
        val cur = stateRef.value
        if (stateRef.compareAndSet(cur, cur.copy(submitting = false))) break
    }
}
