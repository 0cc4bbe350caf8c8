/*
 * Lays out a full-size form panel: a scrolling body supplied by the caller on top, then a thin
 * divider, then a fixed footer holding a hint line and a submit button. The footer values are
 * passed straight through. The title becomes the hint text, and message, enabled, color and
 * onSubmit go unchanged to FeedbackComponents.feedbackSubmitButton.
 */
package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.theme.ThemeColors

@Composable
fun FeedbackFormPane(
    content: @Composable ColumnScope.() -> Unit,
    title: String,
    message: String,
    enabled: Boolean,
    color: Long,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left once the divider and footer are
        // measured, so the footer stays pinned at the bottom and only the body scrolls. That
        // bounded height is what lets verticalScroll work here.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's content runs in this inner ColumnScope, so its children stack top to
            // bottom inside the 20dp padding.
            content()
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            color = ThemeColors.dividerColor
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = ThemeColors.hintColor,
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
            Spacer(Modifier.height(12.dp))
            FeedbackComponents.feedbackSubmitButton(
                message = message,
                enabled = enabled,
                color = color,
                onSubmit = onSubmit,
            )
        }
    }
}
