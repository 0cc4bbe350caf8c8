/*
 * Shows a note list, or a fixed padded hint text in the selected color when there are no items.
 * Items only choose the branch: the LazyColumn rows come entirely from listContent, and listState
 * keeps its scroll position.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ArticleNoteList(
    items: ArrayList<*>,
    val listState: LazyListState,
    val listContent: LazyListScope.() -> Unit,
) {
    /**
     * Holds the same object as the passed ArrayList, viewed read-only, so anything added to that
     * list later changes the emptiness check here.
     */
    val items: List<*> = items

    @Composable
    operator fun invoke(modifier: Modifier) {
        if (items.isEmpty()) {
            Text(
                text = "选中文字后，可以高亮或写备注",
                modifier = modifier.fillMaxWidth().padding(24.dp),
                color = ThemeColors.selectedColor
            )
        } else {
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                state = listState,
                content = listContent
            )
        }
    }
}
