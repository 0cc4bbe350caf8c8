package feedback

import kotlinx.coroutines.flow.update

private suspend fun runFeedbackSubmit(
    viewModel: FeedbackViewModel,
    formState: ProblemFeedbackUiState,
) {
    // The submitting flag covers the whole request and is cleared once the result has been
    // handled.
    viewModel.uiState.update { ProblemFeedbackUiState.`copy$default`(it, null, null, null, true, 15) }
    viewModel.repository.submitProblem(
        articleContext = formState.articleContext,
        reasons = formState.selectedTypes.toList(),
        description = formState.description.trim(),
        localImagePaths = formState.imagePaths,
    ).let { result ->
        if (result.isSuccess) viewModel.eventChannel.send(SubmitSuccess.INSTANCE)
        // Falls back to a fixed message when the failure carries none.
        result.exceptionOrNull()?.let { ex ->
            viewModel.eventChannel.send(
                ShowMessageEffect(ex.message ?: "提交失败，请稍后重试")
            )
        }
    }
    viewModel.uiState.update { ProblemFeedbackUiState.`copy$default`(it, null, null, null, false, 15) }
}
