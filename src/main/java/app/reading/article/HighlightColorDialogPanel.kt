package app.reading.article

import androidx.compose.foundation.background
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
 * The wide-screen panel of the highlight color dialog: a card of at most [maxHeight] with the
 * [title] row (with a close button when [showClose]) above the [content], styled like the
 * dialog's [HighlightColorDialogContent] card.
 */
@Composable
fun HighlightColorDialogContent(
    title: String,
    maxHeight: Dp,
    onClose: () -> Unit,
    showClose: Boolean,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .background(ThemeColors.iconTintColor, RoundedCornerShape(24.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                color = ThemeColors.highlightColor,
            )
            if (showClose) {
                IconButton(onClick = onClose, modifier = Modifier.size(40.dp)) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        content()
    }
}
