package app.reading.article

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * The wide-screen panel of the highlight color dialog: the dialog's [HighlightColorDialogContent]
 * card of at most [maxHeight], its [title] row (with its close button) above the [content].
 */
@Composable
fun HighlightColorDialogContent(
    title: String,
    maxHeight: Dp,
    onClose: () -> Unit,
    showClose: Boolean,
    content: @Composable () -> Unit,
) = HighlightColorDialogContent(maxHeight, rememberScrollState(), content, {}, title, onClose)() // the first commit's card
