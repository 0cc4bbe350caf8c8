/*
 * Draws the article list screen for wide layouts as a header area stacked above a content area,
 * both capped at 1120.dp wide and centered. The header shows one of three things chosen from
 * uiState and isSelectionMode: a search field with keyword chips, the category view, or a tab row
 * of tags. The content area switches on uiState.loadState to show a spinner, an error message with
 * a retry button, or a fixed-column grid of articles. The screen keeps no state of its own: it
 * reads everything from uiState and passes every user action to the caller through the callbacks,
 * and the caller also owns gridState.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.theme.ReadingPrimary
import app.reading.theme.ReadingTextSecondary
import app.reading.viewmodel.ArticleListUiState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TabletArticleListContent(
    paddingValues: PaddingValues,
    uiState: ArticleListUiState,
    onSearchQueryChange: (String) -> Unit,
    isSelectionMode: Boolean,
    onTagClick: (String) -> Unit,
    onKeywordClick: (String) -> Unit,
    columnCount: Int,
    gridState: LazyGridState,
    onToggleSelection: (String) -> Unit,
    onArticleClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit
) {
    // The outer column takes the scaffold's padding and imePadding, so the list stays above the
    // on-screen keyboard while the search field is in use.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This cap matches the 1120.dp cap on the content box below, so the header and the grid
        // line up on very wide screens.
        Column(
            modifier = Modifier
                .widthIn(max = 1120.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of the branches sets priority: when search is visible and selection mode
            // is also on, only the search field and chips are shown.
            when {
                uiState.isSearchVisible -> {
                    // The field shows uiState.searchQuery and only reports edits, so typed text
                    // appears only after the caller updates uiState.
                    OutlinedTextField(
                        value = uiState.searchQuery,
                        onValueChange = onSearchQueryChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 8.dp),
                        placeholder = {
                            Text(
                                text = ""
                            )
                        },
                        singleLine = true
                    )
                    // FlowRow moves chips that do not fit on one line onto the next, so there can
                    // be any number of keywords.
                    FlowRow(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        SearchKeywordChips(
                            uiState = uiState,
                            onKeywordClick = onKeywordClick
                        )
                    }
                }
                // In selection mode the categories view replaces the tab row. Both views report a
                // chosen tag through the same onTagClick.
                isSelectionMode -> TabletArticleCategories(
                    uiState = uiState,
                    onTagClick = onTagClick
                )
                else -> CategoryTabRow(
                    tags = uiState.tags,
                    selectedTag = uiState.selectedTag,
                    onTagSelected = onTagClick,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
                )
            }
        }

        // weight(1f) gives this box all the height the header leaves, so the grid scrolls inside
        // it and does not push the header away.
        Box(
            modifier = Modifier
                .weight(1f)
                .widthIn(max = 1120.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Any load state other than LOADING and ERROR shows the grid. GridCells.Fixed requires
            // columnCount to be at least 1.
            when (uiState.loadState) {
                ListLoadState.LOADING -> CircularProgressIndicator(color = ReadingPrimary)
                ListLoadState.ERROR -> Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null error message shows as empty text instead of failing.
                    Text(
                        text = uiState.errorMessage.orEmpty(),
                        color = ReadingTextSecondary
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Retrying is left entirely to the caller, which is expected to move loadState
                    // away from ERROR.
                    Button(onClick = onRetry) {
                        Text(
                            text = ""
                        )
                    }
                }
                else -> LazyVerticalGrid(
                    columns = GridCells.Fixed(columnCount),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(
                        start = 20.dp,
                        top = 8.dp,
                        end = 20.dp,
                        bottom = 24.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(if (isSelectionMode) 12.dp else 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The grid's rows are 12.dp apart in selection mode and touch otherwise.
                    // onLoadMore is passed on so the grid content can ask for the next page.
                    ArticleListGridContent(
                        uiState = uiState,
                        isSelectionMode = isSelectionMode,
                        onToggleSelection = onToggleSelection,
                        onArticleClick = onArticleClick,
                        onLoadMore = onLoadMore
                    )
                }
            }
        }
    }
}
