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
import app.reading.model.ReadingEnums
import app.reading.model.ReadingEnums.ReadingCategory
import app.reading.viewmodel.ReaderStateHolder.ArticleListUiState

@Composable
fun TabletArticleCategories(
    state: ArticleListUiState,
    onSelected: (ReadingCategory) -> Unit
) {
    // Blank codes are dropped so the appended catch-all is the only entry with a blank code, and
    // it goes last. Recomputed only when the category list changes.
    val allCategory = remember(state.categories) {
        val all = listOf(ReadingCategory("", "全部"))
        val trimmed = state.categories.filter { !it.code.isBlank() }
        trimmed + all
    }
    val listState = rememberLazyListState()

    // Bring the selected category into view
    LaunchedEffect(state.filter.key, allCategory) {
        // Gives -1 when no entry matches the filter key; the scroll is skipped then.
        val index = allCategory.indexOfFirst { it.code == state.filter.key }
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
        items(allCategory) { cat ->
            BasicText(
                text = cat.name,
                modifier = Modifier.clickable { onSelected(cat) }
            )
        }
    }
}

@Composable
fun TabletArticleListScreen(
    state: ArticleListUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onArticleClick: (MyRelicArticle) -> Unit,
    onCategorySelected: (ReadingCategory) -> Unit,
    onLevelSelected: (ReadingEnums.DifficultyLevel) -> Unit,
    onToggleSearch: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearchScopeChanged: (String) -> Unit,
    externalSearchVisible: Boolean,
    onLevelFilterGuideFinished: () -> Unit,
    onToggleFavorite: (MyRelicArticle) -> Unit
) {
    // Page state is held here so it survives changes inside the layout below.
    val page = remember { androidx.compose.runtime.mutableStateOf<Int?>(null) }
    val pendingPage = remember { androidx.compose.runtime.mutableStateOf<Int?>(null) }

    val gridState = rememberLazyGridState()

    // Keep latest onLoadMore in a state so the effect uses the up-to-date callback
    val latestOnLoadMore = rememberUpdatedState(onLoadMore)

    // True once the last grid item is visible
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // An empty grid never counts as at the end. Example: 20 items with index 19 visible
            // gives true.
            layoutInfo.totalItemsCount > 0 && lastVisible >= layoutInfo.totalItemsCount - 1
        }
    }

    // Restarting on loading and article changes re-checks after each page arrives, so if the last
    // item is still visible another page is requested.
    LaunchedEffect(shouldLoadMore, state.isLoading, state.articles, state.hasMore, state.isLoadingMore) {
        if (shouldLoadMore) latestOnLoadMore.value()
    }

    // Scroll back to the top when the list keys change; the last key survives recreation
    val keys = listOf(state.filter.key, state.searchQuery ?: "", state.isSearchVisible.toString(), state.sortOrder, state.showFavoritesOnly.toString())
    // The default separator is ", ", for example "k, q, false, s, true". Any field change yields a
    // new key.
    val stateMapKey = keys.joinToString { it }
    // Starts equal to the current key, so the first composition does not scroll. After recreation
    // the restored key matches, so the scroll position is kept.
    val savedKey = rememberSaveable { mutableStateOf(stateMapKey) }

    LaunchedEffect(stateMapKey) {
        if (savedKey.value != stateMapKey) {
            savedKey.value = stateMapKey
            gridState.scrollToItem(0)
        }
    }

    // Back closes search only while it is visible. Otherwise the event passes to outer handlers.
    BackHandler(enabled = state.isSearchVisible) {
        onToggleSearch()
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        TabletArticleListLayout(
            externalSearchVisible = externalSearchVisible,
            onLevelFilterGuideFinished = onLevelFilterGuideFinished,
            state = state,
            onToggleSearch = onToggleSearch,
            onBack = onBack,
            onRetry = onRetry,
            page = page,
            pendingPage = pendingPage,
            onSearchScopeChanged = onSearchScopeChanged,
            onCategorySelected = onCategorySelected,
            onSearchQueryChanged = onSearchQueryChanged,
            gridState = gridState,
            onArticleClick = onArticleClick,
            onToggleFavorite = onToggleFavorite,
            onLoadMore = onLoadMore,
            onLevelSelected = onLevelSelected
        )
    }
}
