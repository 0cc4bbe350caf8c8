package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.net.callback.ApiBaseUrl
import app.reading.theme.ThemeColors
import feedback.ContentReportUiState
import feedback.LandscapeDescriptionLambda
import feedback.LandscapeFeedbackFormScaffoldKt
import feedback.LandscapeReasonLambda
import feedback.ReportEvent
import feedback.SubmitEvent
import java.net.URI

/**
 * The domain of the app's backend (scheme and host of the API base URL), with the given path
 * appended.
 */
fun getDomain(path: String): String {
    val base = URI(ApiBaseUrl.getApiBaseUrl())
    return base.scheme + "://" + base.host + path
}

/**
 * Landscape content report form: article card and reasons beside the description and
 * screenshots; it can be sent once a reason is chosen, and sends SubmitEvent.
 */
@Composable
fun ContentReportScreen(
    state: ContentReportUiState,
    onEvent: (ReportEvent) -> Unit,
    onBack: () -> Unit,
    onPickImages: () -> Unit
) {
    LandscapeFeedbackFormScaffoldKt.LandscapeFeedbackFormScaffold(
        "举报内容",
        onBack,
        "我们会记录文章版本和阅读位置，便于核查处理。",
        if (state.isSubmitting) "提交中..." else "提交举报",
        state.selectedReasons.isNotEmpty() && !state.isSubmitting,
        ThemeColors.accentColor.value.toLong(),
        { onEvent(SubmitEvent.INSTANCE) },
        LandscapeReasonLambda(state, onEvent),
        LandscapeDescriptionLambda(state, onEvent, onPickImages),
        currentComposer,
        0
    )
}
