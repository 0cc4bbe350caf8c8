/*
 * Renders the entry list's heading row, with the bold title on the left and the entry count on the
 * right.
 */
package app.reading.article

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OooO0OO_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingPageColors

/** 列表的标题行：标题 + 条目数量。 */
class ListHeadingItem(
    private val palette: ReadingPageColors,
    private val title: String,
    private val items: List<StoryWordSummaryEntity>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(4.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width the count does not need, pushing the count
            // to the row's end.
            Text(
                title,
                Modifier.weight(1.0f),
                color = palette.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // The count text is built by OooO0OO_2.OooOO0 from items.size and the " 个" suffix, so
            // it follows the list given at construction.
            Text(
                OooO0OO_2.OooOO0(items.size, " 个"),
                color = palette.textSecondary,
                fontSize = 13.sp
            )
        }
    }
}
