/*
 * Lays out reading-history entries as an adaptive multi-column grid for wide screens. The grid is
 * centred and width-capped, with a full-width heading row followed by one ArticleListItem cell per
 * entry. The caller owns the LazyGridState, so scroll position lives outside this composable.
 */
package app.readinghistory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import reading.ui.components.ArticleListItem
import app.reading.model.ReadingHistoryItemUiModel

@Composable
@JvmName("TabletHistoryGrid")
fun TabletReadingHistoryList(
    items: List<ReadingHistoryItemUiModel>,
    onOpenArticle: (ReadingHistoryItemUiModel) -> Unit,
    state: LazyGridState
) {
    // Example: at fontScale 1.3 columns need at least 273dp; at 0.85 the scale is raised to 1,
    // keeping 210dp.
    val density = LocalDensity.current
    // Columns get wider with larger font scales, never narrower than 210dp
    val minColumnWidth = 210.dp * density.fontScale.coerceAtLeast(1f)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The 1120dp cap bounds how many adaptive columns fit, and the Box's TopCenter alignment
        // centres the capped grid on wider screens.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = minColumnWidth),
            modifier = Modifier
                .widthIn(max = 1120.dp)
                .fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Spanning maxLineSpan puts the heading alone on the first row whatever the column
            // count.
            item(key = "heading", span = { GridItemSpan(maxLineSpan) }, content = TabletHistoryTitleItem.invoke)
            items(items = items, key = { it.articleId }) { item ->
                ArticleListItem(item.toListItem(), { onOpenArticle(item) })
            }
        }
    }
}
