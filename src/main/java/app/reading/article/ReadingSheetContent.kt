/*
 * Renders the body of a bottom sheet inside a column: a fixed heading, then either a hint text or
 * a lazy list whose items come entirely from the caller's highlightList builder. The highlights
 * list only decides which branch is shown; its elements are never read here, so the caller must
 * keep it consistent with what the builder emits.
 */
package app.reading.article

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

@Composable
fun ColumnScope.ReadingModalBottomSheetContent(
    highlights: List<*>,
    listState: LazyListState,
    highlightList: LazyListScope.() -> Unit
) {
    Text(
        text = "本文高亮与备注",
        modifier = Modifier.padding(20.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
    )
    // When the list is empty the hint replaces the LazyColumn, so listState is not attached to any
    // list in that case.
    if (highlights.isEmpty()) {
        Text(
            text = "选中文字后，可以高亮或写备注",
            modifier = Modifier.padding(20.dp),
            color = ThemeColors.selectedColor,
        )
    } else {
        // Capped at 480 dp tall, so a long list scrolls inside the sheet rather than stretching it
        // further.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 480.dp),
            state = listState,
            content = highlightList,
        )
    }
}
