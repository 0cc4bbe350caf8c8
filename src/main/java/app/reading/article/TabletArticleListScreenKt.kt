/*
 * Renders the tablet article list: a top bar, then either a search bar or a horizontal category
 * row, then a body that shows a spinner, an error view, or an adaptive grid of article cards with
 * an optional empty item and a load-more footer. TabletArticleListScreen owns the grid state and
 * drives paging: a derived flag turns true once the last grid item is visible, and an effect calls
 * onLoadMore only while a cursor exists and no load is running or has failed. A saved key built
 * from the list filters scrolls the grid back to the top whenever a filter changes. The top bar
 * reports its control bounds, which feed the level filter guide overlay.
 */
@file:JvmName("TabletArticleListScreenKt")

package app.reading.article

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import app.reading.model.ArticleListItemUiModel
import app.reading.model.LoadState
import app.reading.model.ReadingCategory
import app.reading.theme.ThemeColors
import app.reading.viewmodel.ArticleListUiState
import reading.ui.components.TabletArticleCard

/**
 * Shows the category chips in a scrollable row and keeps the selected one scrolled into view; taps
 * are passed straight to onSelected.
 */
@Composable
fun TabletArticleCategories(
    state: ArticleListUiState,
    onSelected: (ReadingCategory) -> Unit
) {
    // Rebuilt only when state.categories changes, so the filter and append do not run on every
    // recomposition.
    val allCategory = remember(state.categories) {
        val all = listOf(ReadingCategory("", "全部"))
        @Suppress("UNCHECKED_CAST")
        val trimmed = (state.categories as List<ReadingCategory>).filter { !it.code.isBlank() }
        // Blank-code entries are dropped and the fixed entry is appended last, e.g. codes [a, "",
        // b] become [a, b, fixed].
        trimmed + all
    }
    val listState = rememberLazyListState()

    // Bring the selected category into view
    LaunchedEffect(state.category.code, allCategory) {
        // Gives -1 when no entry matches the selected code; the scroll is skipped then.
        val index = allCategory.indexOfFirst { it.code == state.category.code }
        // The index is taken from the same list the row renders, so it matches the LazyRow item
        // position.
        if (index >= 0) listState.animateScrollToItem(index)
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        state = listState
    ) {
        // The appended fixed entry is clickable like any other and is passed to onSelected
        // unchanged.
        items(allCategory) { cat ->
            BasicText(
                text = cat.label,
                modifier = Modifier.clickable { onSelected(cat) }
            )
        }
    }
}

/**
 * Stateless apart from scroll state and measured bounds; every user action is forwarded through a
 * callback, and all data comes from state.
 */
@Composable
fun TabletArticleListScreen(
    state: ArticleListUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onArticleClick: (String) -> Unit,
    onCategorySelected: (ReadingCategory) -> Unit,
    onLevelSelected: (String?) -> Unit,
    onToggleSearch: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearchScopeChanged: (Boolean) -> Unit,
    showLevelFilterGuide: Boolean,
    onLevelFilterGuideFinished: () -> Unit,
    onToggleFavorite: (String) -> Unit
) {
    val gridState = rememberLazyGridState()

    // Keep latest onLoadMore in a state so the effect uses the up-to-date callback
    val latestOnLoadMore = rememberUpdatedState(onLoadMore)

    // True once the last grid item is visible
    val shouldLoadMore by remember {
        // derivedStateOf notifies readers only when the boolean flips, not on every scroll frame.
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            // With no visible items this is -1, which together with the count check keeps the flag
            // false for an empty grid.
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // The count includes the empty item and the footer; with 10 articles plus a footer,
            // total is 11 and the flag turns true when index 10, the footer, is visible.
            layoutInfo.totalItemsCount > 0 && lastVisible >= layoutInfo.totalItemsCount - 1
        }
    }

    // Restarting on items and isLoadingMore means that if the footer is still visible after a page
    // lands, the next page is requested at once.
    LaunchedEffect(shouldLoadMore, state.loadState, state.items, state.nextCursor, state.isLoadingMore) {
        // After a failed load no automatic request is made; the footer's own onLoadMore is then
        // the only way to retry.
        if (shouldLoadMore && state.nextCursor != null && !state.isLoadingMore && !state.loadMoreError) latestOnLoadMore.value()
    }

    // Scroll back to the top when the list keys change; the last key survives recreation
    val keys = listOf(state.category.code, state.searchQuery, state.isSearchVisible.toString(), state.selectedLevel ?: "", state.searchAllLevels.toString())
    // Joined with the default ", " separator; a change in any single filter gives a different key.
    val stateMapKey = keys.joinToString { it }
    // Saved across recreation, so a restored screen with unchanged filters keeps its scroll
    // position instead of jumping to the top.
    val savedKey = rememberSaveable { mutableStateOf(stateMapKey) }

    LaunchedEffect(stateMapKey) {
        if (savedKey.value != stateMapKey) {
            savedKey.value = stateMapKey
            // Runs only when the key differs from the saved one; the first composition matches and
            // does not scroll.
            gridState.scrollToItem(0)
        }
    }

    // While search is open, system back closes it instead of reaching onBack.
    BackHandler(enabled = state.isSearchVisible) {
        onToggleSearch()
    }

    // Bounds of the search toggle and the level filter, for the level filter guide.
    val filterAnchorRect = remember { mutableStateOf<Rect?>(null) }
    val searchBarRect = remember { mutableStateOf<Rect?>(null) }

    // The guide is drawn after the column, so it sits on top of the whole screen.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ArticleListTopBar(
                state = state,
                onToggleSearch = onToggleSearch,
                onBack = onBack,
                onLevelSelected = onLevelSelected,
                onFilterPositioned = { filterAnchorRect.value = it.boundsInRoot() },
                onSearchBarPositioned = { searchBarRect.value = it.boundsInRoot() },
            )
            // The search bar and the category row share this slot; only one is shown at a time.
            if (state.isSearchVisible) {
                ArticleSearchBar(state, onSearchQueryChanged, onSearchScopeChanged)
            } else {
                TabletArticleCategories(state, onCategorySelected)
            }
            // weight(1f) gives the body whatever height the top bar and the filter row leave.
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
                when (state.loadState) {
                    // Only LOADING and ERROR replace the grid; every other load state shows it.
                    LoadState.LOADING -> CircularProgressIndicator(modifier = Modifier.padding(top = 80.dp), color = ThemeColors.accentColor)
                    LoadState.ERROR -> ArticleListError(state, onRetry)
                    else -> LazyVerticalGrid(
                        columns = GridCells.Adaptive(240.dp),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Spans the full row through maxLineSpan; the footer can still follow it
                        // when a cursor exists.
                        if (state.items.isEmpty()) {
                            item(key = "empty_level", span = { GridItemSpan(maxLineSpan) }) { EmptyListItem(state) }
                        }
                        // The corner button toggles the favourite; it is disabled while a toggle
                        // of that article is still running.
                        @Suppress("UNCHECKED_CAST")
                        items(state.items as List<ArticleListItemUiModel>, key = { it.id }) { article ->
                            TabletArticleCard(
                                article = article,
                                selected = article.id in state.favoriteArticleIds,
                                closeDisabled = article.id in state.favoritePendingIds,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { onArticleClick(article.id) },
                                onClose = { onToggleFavorite(article.id) },
                            )
                        }
                        // Being the last grid item, the footer is what triggers shouldLoadMore
                        // when it scrolls into view.
                        if (state.nextCursor != null) {
                            item(key = "load_more_footer", span = { GridItemSpan(maxLineSpan) }) {
                                LoadMoreFooter(state.isLoadingMore, state.loadMoreError, onLoadMore)
                            }
                        }
                    }
                }
            }
        }
        // As on the phone, the guide waits for both bounds and highlights their union.
        if (showLevelFilterGuide) {
            // Shown only once both bounds are known; e.g. filter (100,10,140,50) and search
            // (20,10,60,50) give the union (20,10,140,50).
            filterAnchorRect.value?.let { filterRect ->
                searchBarRect.value?.let { searchRect ->
                    ArticleLevelFilterGuide(
                        targetBounds = Rect(
                            left = minOf(filterRect.left, searchRect.left),
                            top = minOf(filterRect.top, searchRect.top),
                            right = maxOf(filterRect.right, searchRect.right),
                            bottom = maxOf(filterRect.bottom, searchRect.bottom),
                        ),
                        onFinished = onLevelFilterGuideFinished,
                        isTablet = true,
                    )
                }
            }
        }
    }
}
