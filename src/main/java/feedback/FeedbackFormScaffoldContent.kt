/*
 * Lays out a feedback form as a scrolling body above a footer pinned to the bottom, which holds a
 * caption and the submit button. The instance is invoked with the padding a scaffold supplies,
 * which is applied to the whole outer column. The caller's content fills the scrolling area.
 * Title, button text, enabled state, colour and submit callback are fixed at construction and
 * passed straight to the footer.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors
import feedback.FeedbackComponents.feedbackSubmitButton

internal class FeedbackFormScaffoldContent(
    private val content: @Composable () -> Unit,
    private val title: String,
    private val buttonText: String,
    private val enabled: Boolean,
    private val color: Long,
    private val onSubmit: () -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            // weight(1f) gives this column all the height the footer leaves over, which bounds the
            // scroll area and keeps the footer at the bottom however long the content is.
            Column(
                Modifier.weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
            ) {
                Spacer(Modifier.height(8.dp))
                content()
                // The extra bottom gap keeps the last field from sitting flush against the footer
                // when scrolled to the end.
                Spacer(Modifier.height(24.dp))
            }
            Column(
                Modifier.fillMaxWidth()
                    .background(ThemeColors.iconTintColor)
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                Text(
                    text = title,
                    color = ThemeColors.hintColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                // The enabled flag, colour and callback go to the shared button unchanged, so this
                // layout never decides when submission is allowed.
                feedbackSubmitButton(buttonText, enabled, color, onSubmit)
            }
        }
    }
}
