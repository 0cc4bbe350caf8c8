/*
 * Draws one tab's label text centered in a box that is at least 36 dp tall and has 6 dp of
 * vertical padding. The selected tab gets white text, and the others use the secondary text color.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingStyles

internal class TabLabelContent(
    private val selected: Boolean,
    private val text: String
) {

    @Composable
    operator fun invoke() {
        // heightIn sets only a minimum, so larger or wrapped text can make the box taller than 36
        // dp.
        Box(
            modifier = Modifier
                .heightIn(min = 36.dp)
                .padding(vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = if (selected) Color.White else ReadingStyles.secondaryTextColor(),
                fontSize = 15.sp
            )
        }
    }
}
