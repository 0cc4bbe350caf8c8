/*
 * Renders a sentence's expressions as cards inside a flow row, one card for each pair. The
 * expressions list is cast to pairs of strings. Each card shows the first string in bold, in the
 * highlight color and reading font, with the second string below it in a smaller size and the
 * secondary color.
 */
package app.reading.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callback.CardModifiers
import app.reading.model.SentenceAnalysisDetailUiModel
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

internal class SentenceDetailRow(
    private val sentenceState: SentenceAnalysisDetailUiModel
) {

    /**
     * Being an extension on FlowRowScope, this can only be called from a FlowRow's content, where
     * each Column is one item that the row moves onto a new line when space runs out. Each card's
     * width is held between 150 and 220 dp, so a short pair still gets a 150 dp card and longer
     * text wraps at 220 dp. The border-colored background and the 12 dp padding are applied after
     * the CardModifiers inset.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.invoke() {
        (sentenceState.expressions as List<Pair<String, String>>).forEach { expression ->
            Column(
                modifier = CardModifiers.withInset(
                    cornerDp = 8,
                    modifier = Modifier.widthIn(min = 150.dp, max = 220.dp)
                )
                    .background(ThemeColors.borderColor)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = expression.first,
                    color = ReadingStyles.highlightColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ReadingStyles.readingFontFamily
                )
                Text(
                    text = expression.second,
                    color = ReadingStyles.secondaryTextColor(),
                    fontSize = 12.sp
                )
            }
        }
    }
}
