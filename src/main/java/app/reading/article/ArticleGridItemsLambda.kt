/*
 * Renders one cell of an article lazy grid, taking the article at the given index from the list
 * passed at construction. While searching, the cell is a tablet card whose selected and pinned
 * flags come from the UI state's id sets, and both click and long click are forwarded with the
 * item. Otherwise it is a list row followed by a divider, with only the click handler wired.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.reading.model.ArticleListItemUiModel
import app.reading.viewmodel.ArticleListUiState
import reading.ui.components.ArticleListDivider
import reading.ui.components.ArticleListItem
import reading.ui.components.TabletArticleCard

internal class ArticleGridItemsLambda(
    private val items: List<ArticleListItemUiModel>,
    private val isSearching: Boolean,
    private val state: ArticleListUiState,
    private val onItemClick: (ArticleListItemUiModel) -> Unit,
    private val onItemLongClick: (ArticleListItemUiModel) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Direct list indexing, so the grid's item count must match this list's size, or an
        // out-of-range index throws.
        val item = items[index]
        if (isSearching) {
            // Selected and pinned state are looked up by article id, so items that share an id
            // show the same flags.
            val selected = state.selectedIds.contains(item.id)
            val isPinned = state.pinnedIds.contains(item.id)
            TabletArticleCard(
                item = item,
                isSelected = selected,
                isPinned = isPinned,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { onItemClick(item) },
                onLongClick = { onItemLongClick(item) }
            )
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ArticleListItem(
                    item = item,
                    onClick = { onItemClick(item) }
                )
                ArticleListDivider()
            }
        }
    }
}
