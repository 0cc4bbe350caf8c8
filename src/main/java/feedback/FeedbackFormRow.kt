/*
 * Places two bordered, rounded cards side by side for a wide layout. The narrower left card is
 * drawn through LandscapeFeedbackFormContent, and the wider right card is a full FeedbackFormPane
 * with its scrolling body and submit footer. The caller's padding is applied before a further 20dp
 * inset, and every submit-related argument goes to the right card unchanged.
 */
package feedback

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.reading.theme.ThemeColors

@Composable
fun FeedbackFormRow(
    padding: PaddingValues,
    leftContent: @Composable ColumnScope.() -> Unit,
    rightContent: @Composable ColumnScope.() -> Unit,
    title: String,
    message: String,
    enabled: Boolean,
    color: Long,
    onSubmit: () -> Unit,
) {
    // The caller's padding, such as scaffold insets, is applied first and the fixed 20dp inset
    // inside it, so the two add up.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The weights split the width left after the 20dp gap. With 800dp available, 780dp
        // remains, giving this card about 296.4dp and the right card about 483.6dp.
        Surface(
            modifier = Modifier
                .weight(0.38f)
                .fillMaxHeight(),
            shape = RoundedCornerShape(12.dp),
            color = ThemeColors.surfaceColor,
            border = BorderStroke(
                width = 0.5.dp,
                color = ThemeColors.dividerColor
            )
        ) {
            // LandscapeFeedbackFormContent is given the left content, and its result is invoked
            // straight away to draw this card's body.
            LandscapeFeedbackFormContent(leftContent)()
        }
        Surface(
            modifier = Modifier
                .weight(0.62f)
                .fillMaxHeight(),
            shape = RoundedCornerShape(12.dp),
            color = ThemeColors.surfaceColor,
            border = BorderStroke(
                width = 0.5.dp,
                color = ThemeColors.dividerColor
            )
        ) {
            FeedbackFormPane(
                content = rightContent,
                title = title,
                message = message,
                enabled = enabled,
                color = color,
                onSubmit = onSubmit
            )
        }
    }
}
