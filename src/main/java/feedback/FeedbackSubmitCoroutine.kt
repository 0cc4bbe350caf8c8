/*
 * Submits a feedback form once. A state flag is raised, the repository is called with the selected
 * reasons, trimmed description and image paths, and a success event or an error message is sent on
 * the view model's event channel. The flag is then lowered.
 */
package feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

private suspend fun runFeedbackSubmit(
    viewModel: FeedbackViewModel,
    formState: ProblemFeedbackUiState,
) {
    // The true here and the false at the end bracket the repository call with a flag in the UI
    // state.
    viewModel.uiState.update { ProblemFeedbackUiState.`copy$default`(it, null, null, null, true, 15) }
    viewModel.repository.submitProblem(
        articleContext = formState.articleContext,
        reasons = formState.selectedTypes.toList(),
        description = formState.description.trim(),
        localImagePaths = formState.imagePaths,
    ).let { result ->
        if (result.isSuccess) viewModel.eventChannel.send(SubmitSuccess.INSTANCE)
        // A failure whose exception has no message still yields a fixed fallback text.
        result.exceptionOrNull()?.let { ex ->
            viewModel.eventChannel.send(
                ShowMessageEffect(ex.message ?: "提交失败，请稍后重试")
            )
        }
    }
    // This runs after either kind of result has been reported.
    viewModel.uiState.update { ProblemFeedbackUiState.`copy$default`(it, null, null, null, false, 15) }
}

/** The submit job FeedbackViewModel launches on SubmitAction, with the form state read at that moment. */
class FeedbackSubmitCoroutine(
    private val viewModel: FeedbackViewModel,
    private val formState: ProblemFeedbackUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the job always submits the state captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = runFeedbackSubmit(viewModel, formState)
}
