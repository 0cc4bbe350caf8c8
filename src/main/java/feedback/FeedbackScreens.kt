package feedback

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.reading.theme.ThemeColors

/**
 * The problem feedback and content report screens. Each one picks its layout by size in
 * ScreenContentLambda: the portrait form below, or the landscape form on wide screens.
 */
@Composable
fun ProblemFeedbackScreen(
    state: ProblemFeedbackUiState,
    onEvent: (FeedbackEvent) -> Unit,
    onBack: () -> Unit,
    onPickImages: () -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ScreenContentLambda(state, onEvent, onBack, onPickImages, 1).boxContent(this, currentComposer, 0)
    }
}

/** Portrait problem feedback form; submitting sends SubmitAction. */
@Composable
fun OriginalProblemFeedbackScreen(
    state: ProblemFeedbackUiState,
    onEvent: (FeedbackEvent) -> Unit,
    onBack: () -> Unit,
    onPickImages: () -> Unit
) {
    FeedbackComponents.feedbackFormScaffold(
        "问题反馈",
        onBack,
        "我们会记录文章版本和问题位置，便于核查处理。",
        if (state.isSubmitting) "提交中..." else "提交反馈",
        state.canSubmit(),
        ThemeColors.accentColor.value.toLong(),
        { onEvent(SubmitAction.INSTANCE) }
    ) {
        OriginalProblemFeedbackContent(state, onEvent, onPickImages).invoke(currentComposer, 0)
    }
}

@Composable
fun ContentReportScreen(
    state: ContentReportUiState,
    onEvent: (ReportEvent) -> Unit,
    onBack: () -> Unit,
    onPickImages: () -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ScreenContentLambda(state, onEvent, onBack, onPickImages, 0).boxContent(this, currentComposer, 0)
    }
}

/**
 * Portrait content report form; it can be sent once a reason is chosen (the view model ignores a
 * submit without one), and sends SubmitEvent.
 */
@Composable
fun OriginalContentReportScreen(
    state: ContentReportUiState,
    onEvent: (ReportEvent) -> Unit,
    onBack: () -> Unit,
    onPickImages: () -> Unit
) {
    FeedbackComponents.feedbackFormScaffold(
        "举报内容",
        onBack,
        "我们会记录文章版本和阅读位置，便于核查处理。",
        if (state.isSubmitting) "提交中..." else "提交举报",
        state.selectedReasons.isNotEmpty() && !state.isSubmitting,
        ThemeColors.accentColor.value.toLong(),
        { onEvent(SubmitEvent.INSTANCE) }
    ) {
        OriginalContentReportContent(state, onEvent, onPickImages).invoke(currentComposer, 0)
    }
}

/** The names the fragments' compose bodies call these screens by. */
@JvmName("screen")
@Composable
fun reportScreen(state: ContentReportUiState, onEvent: (ReportEvent) -> Unit, onBack: () -> Unit, onPickImages: () -> Unit) =
    ContentReportScreen(state, onEvent, onBack, onPickImages)

@JvmName("problemScreen")
@Composable
fun problemScreen(state: ProblemFeedbackUiState, onEvent: (FeedbackEvent) -> Unit, onBack: () -> Unit, onPickImages: () -> Unit) =
    ProblemFeedbackScreen(state, onEvent, onBack, onPickImages)
