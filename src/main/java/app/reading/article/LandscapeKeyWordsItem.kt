/*
 * Draws a full-width hint card for the article reading screen, with a lightbulb icon and a short
 * gesture tip in one row. The two items are 10dp apart and vertically centred. The icon tint and
 * the tip colour both come from the palette's secondary text colour, while the card background is
 * a fixed theme colour.
 */
package app.reading.article

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingPageColors
import app.reading.theme.ThemeColors

@Composable
internal fun LandscapeKeyWorsItem(LazyItemScope: LazyItemScope, palette: ReadingPageColors, tapMode: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardStyle(elevation = 12f)
            .background(ThemeColors.borderColor)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // tip beside it.
        Icon(
            imageVector = Icons.Default.Lightbulb,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color(palette.textSecondary.toULong())
        )
        // tapMode chooses which of the two tip strings is shown. Both end with the same double-tap
        // hint, and only the selection gesture they describe differs.
        Text(
            text = if (tapMode) {
                "点击划词或长按划句，双击从当前位置播放"
            } else {
                "长按划词或划句，双击从当前位置播放"
            },
            color = Color(palette.textSecondary.toULong()),
            fontSize = 12.sp,
            lineHeight = 20.sp
        )
    }
}
