/*
 * Builds the visible body of a tablet reader dialog. An outer box centres a card, capped at 560dp
 * wide and at dialogHeight tall, with rounded corners and a theme background. Inside the card, a
 * header row with the title and a close button sits above a thin divider, and the caller's content
 * fills the rest. The content receives a weighted modifier, so it must apply that modifier for the
 * height cap to hold.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import app.util.roundedClip
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TabletReaderDialogContent(
    applyImePadding: Boolean,
    dialogHeight: Dp,
    content: @Composable (Modifier) -> Unit,
    title: String,
    onClose: () -> Unit
) {
    // The 24dp padding comes after the optional insets, so the card keeps that margin from the
    // keyboard and system bars as well as from the screen edge.
    Box(
        modifier = Modifier
            .then(
                if (applyImePadding) {
                    // With the flag set, bar and keyboard insets shrink the box, so the centred
                    // card moves above an open keyboard.
                    Modifier
                        .systemBarsPadding()
                        .imePadding()
                } else {
                    // The empty Modifier leaves the chain unchanged when insets are not applied.
                    Modifier
                }
            )
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth runs after widthIn, so on a wide screen the card is exactly 560dp and on a
        // narrow one it takes the full padded width.
        Column(
            modifier = Modifier
                .widthIn(max = 560.dp)
                .fillMaxWidth()
                .heightIn(max = dialogHeight)
                .roundedClip(20f)
                .background(ThemeColors.iconTintColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 12.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.highlightColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // The 48dp size gives the close button a fixed touch target at the end of the
                // header.
                IconButton(onClick = onClose, modifier = Modifier.size(48.dp)) {
                    TabletComposables.lambda.invoke(currentComposer, 0)
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = ThemeColors.surfaceColor)
            // weight(1f) hands the content only the height left under the header and divider. For
            // example, with a 600dp cap and a header plus divider of about 60dp, the content gets
            // about 540dp and the header stays visible.
            content(Modifier.weight(1f))
        }
    }
}
