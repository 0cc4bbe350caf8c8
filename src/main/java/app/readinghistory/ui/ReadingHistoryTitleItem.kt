/*
 * Supplies the heading row of the phone list as a reusable composable lambda on LazyItemScope:
 * fixed text, 13sp, hint colour, 14dp of vertical padding.
 */
package app.readinghistory.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

object ReadingHistoryTitleItem {
    /**
     * Because it is stored as a value, the same lambda can be passed directly as the content of a
     * lazy list item.
     */
    val invoke: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "最近阅读",
            modifier = Modifier
                .padding(vertical = 14.dp),
            color = ThemeColors.hintColor,
            fontSize = 13.sp
        )
    }
}
