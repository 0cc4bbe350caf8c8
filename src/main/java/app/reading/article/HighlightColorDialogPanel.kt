package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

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
