/*
 * Renders the highlight color dialog as a single scrollable card, built when an instance is called
 * inside composition. The card's width is 90% of the parent and its height is capped at maxHeight.
 * A title row with a close button comes first, then the caller's header and then the caller's
 * content. The caller supplies and owns the scroll state, so it can read or reset the scroll
 * position, and it supplies the close action.
 */
package app.reading.article

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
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
import app.ui.modifier.roundedCorners

/**
 * Scrollable card of the highlight color dialog: a title row with a close button,
 * then the [header] and the [content] below it.
 */
class HighlightColorDialogContent(
    val maxHeight: Dp,
    val scrollState: ScrollState,
    val header: @Composable () -> Unit,
    val content: @Composable (Modifier) -> Unit,
    val title: String,
    val onClose: () -> Unit,
) {
    /**
     * The operator form lets a built instance be called like a composable function, for example
     * dialog(), from any composable scope.
     */
    @Composable
    operator fun invoke() {
        // Background comes before verticalScroll and padding after it, so the color stays fixed
        // while the 20dp padding scrolls with the content; once the children grow taller than
        // maxHeight, the card scrolls.
        Column(
            modifier = roundedCorners(
                24,
                Modifier
                    .fillMaxWidth(0.9f)
                    .heightIn(max = maxHeight),
            )
                .background(color = ThemeColors.iconTintColor)
                .verticalScroll(scrollState)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight of 1 gives the title all width left after the 40dp button, so a long
                // title wraps instead of pushing the button out of the row.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = ThemeColors.highlightColor,
                )
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(40.dp),
                ) {
                    // A null content description gives the close icon no spoken label.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
            header()
            // The content slot gets a ready modifier: full width, 16dp gap above and a fixed
            // height of 46dp; it has effect only if the content applies it.
            content(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(46.dp),
            )
        }
    }
}
