package feedback

import kotlinx.coroutines.flow.update

private suspend fun runFeedbackSubmit(
    viewModel: FeedbackViewModel,
    formState: ProblemFeedbackUiState,
) {
    // The submitting flag covers the whole request and is cleared once the result has been
    // handled.
    viewModel.uiState.update { it.copy(submitting = true) }
    viewModel.repository.submitProblem(
        articleContext = formState.articleContext,
        types = formState.selectedTypes.toList(),
        description = formState.description.trim(),
        imagePaths = formState.imagePaths,
    ).let { result ->
        if (result.isSuccess) viewModel.eventChannel.send(FeedbackViewEffect.SubmitSuccess)
        // Falls back to a fixed message when the failure carries none.
        result.exceptionOrNull()?.let { ex ->
            viewModel.eventChannel.send(
                FeedbackViewEffect.ShowMessageEffect(ex.message ?: "提交失败，请稍后重试")
            )
        }
    }
    viewModel.uiState.update { it.copy(submitting = false) }
}
