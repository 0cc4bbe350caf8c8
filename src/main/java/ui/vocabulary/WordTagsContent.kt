/*
 * Renders a list of word tags as pill-shaped labels. It takes a FlowRowScope, so it runs inside a
 * FlowRow, which wraps the labels onto new lines as needed.
 */
package ui.vocabulary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import vocabulary.subtleTextColor

@OptIn(ExperimentalLayoutApi::class)
class WordTagsContent(val tags: List<String>) {

    /**
     * Declaring invoke as an operator lets an instance be called like a function with the row
     * scope.
     */
    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        // Emits one label per entry, in list order. Duplicates appear twice, and an empty list
        // emits nothing.
        for (tag in tags) {
            // RoundedCornerShape(50) rounds each corner by 50 percent, which gives a pill shape.
            // The fill is the theme border colour in dark mode and a fixed light colour otherwise,
            // checked each time it composes.
            Text(
                text = tag,
                fontSize = 13.sp,
                color = subtleTextColor(),
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(
                        if (ReadingPreferences.isDarkMode()) ThemeColors.borderColor
                        else Color(0xFFEAF4FF)
                    )
                    .padding(horizontal = 12.dp, vertical = 7.dp)
            )
        }
    }
}
