/*
 * Provides the tablet form of the heading for LazyGridItemScope. It uses the same fixed text at
 * 13sp, but with only 6dp of bottom padding, and its primary text colour is read through a call
 * during composition.
 */
package app.readinghistory.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingStyles

object TabletHistoryTitleItem {
    /**
     * The grid item scope means this lambda fits grid item content, not the rows of a lazy list.
     */
    val invoke: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "最近阅读",
            modifier = Modifier
                .padding(bottom = 6.dp),
            color = ReadingStyles.primaryTextColor(),
            fontSize = 13.sp
        )
    }
}
