/*
 * Draws the phone article list screen, or hands the same state and callbacks to the tablet layout
 * when a boolean resource selects it. ArticleListScreen puts a top bar and a body in a Scaffold,
 * and can lay a level filter guide over them, all driven by one ArticleListUiState. User actions
 * leave through the callbacks. The search toggle and the level filter report their root bounds
 * into two remembered rects, and the guide highlights the union of both once each has been laid
 * out. The body shows either the search field or the category tabs, then a spinner, an error or a
 * paged list whose scroll position triggers onLoadMore.
 */
@file:JvmName("ArticleListScreenKt")
package app.reading.article

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import app.reading.model.ArticleListItemUiModel
import app.reading.model.LoadState
import reading.ui.components.ArticleListDivider
import reading.ui.components.ArticleListItem
import reading.ui.components.CategoryTabRow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvero.ph.R

import app.reading.theme.ThemeColors
import app.reading.model.ReadingCategory
import app.reading.viewmodel.ArticleListUiState

// ============================================================================
// 文章列表屏幕 (ArticleListScreen)
// ============================================================================

@Composable
fun ArticleListScreen(
    state: ArticleListUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onToggleSearch: () -> Unit,
    onLevelFilterGuideFinished: () -> Unit,
    onArticleClick: (String) -> Unit,
    onCategorySelected: (ReadingCategory) -> Unit,
    onLevelSelected: (String?) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearchScopeChanged: (Boolean) -> Unit,
    onToggleFavorite: (String) -> Unit,
    showLevelFilterGuide: Boolean,
) {
    // Comes from resources, so qualifiers such as screen width pick the layout without code here;
    // the value holds for one configuration, so the early return does not change which remember
    // calls below run between recompositions.
    val useTabletLayout = booleanResource(R.bool.reading_article_list_tablet_layout)
    if (useTabletLayout) {
        TabletArticleListScreen(
            state = state,
            onBack = onBack,
            onRetry = onRetry,
            onLoadMore = onLoadMore,
            onArticleClick = onArticleClick,
            onCategorySelected = onCategorySelected,
            onLevelSelected = onLevelSelected,
            onToggleSearch = onToggleSearch,
            onSearchQueryChanged = onSearchQueryChanged,
            onSearchScopeChanged = onSearchScopeChanged,
            showLevelFilterGuide = showLevelFilterGuide,
            onLevelFilterGuideFinished = onLevelFilterGuideFinished,
            onToggleFavorite = onToggleFavorite,
        )
        return
    }

    // Both rects stay null until the first layout pass reports positions, so the guide cannot
    // appear on the very first frame.
    val filterAnchorRect = remember { mutableStateOf<Rect?>(null) }
    val searchBarRect = remember { mutableStateOf<Rect?>(null) }

    // Enabled only while searching, so system back closes the search first; otherwise the press
    // goes to whatever other back handler is registered.
    BackHandler(enabled = state.isSearchVisible, onBack = onToggleSearch)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                ArticleListTopBar(
                    state = state,
                    onToggleSearch = onToggleSearch,
                    onBack = onBack,
                    onLevelSelected = onLevelSelected,
                    onFilterPositioned = { filterAnchorRect.value = it.boundsInRoot() },
                    onSearchBarPositioned = { searchBarRect.value = it.boundsInRoot() },
                )
            },
        ) { padding ->
            ArticleListBody(
                state = state,
                padding = padding,
                onSearchQueryChanged = onSearchQueryChanged,
                onCategorySelected = onCategorySelected,
                onSearchScopeChanged = onSearchScopeChanged,
                onLoadMore = onLoadMore,
                onArticleClick = onArticleClick,
                onRetry = onRetry,
            )
        }

        // Drawn after the Scaffold inside the same Box, so the guide sits on top of the bar and
        // list. It needs both rects; if either is still null, nothing is drawn.
        if (showLevelFilterGuide) {
            filterAnchorRect.value?.let { filterRect ->
                searchBarRect.value?.let { searchRect ->
                    // 引导高亮区域覆盖筛选入口和搜索栏两者的范围
                    ArticleLevelFilterGuide(
                        targetBounds = Rect(
                            left = minOf(filterRect.left, searchRect.left),
                            top = minOf(filterRect.top, searchRect.top),
                            right = maxOf(filterRect.right, searchRect.right),
                            bottom = maxOf(filterRect.bottom, searchRect.bottom),
                        ),
                        onFinished = onLevelFilterGuideFinished,
                    )
                }
            }
        }
    }
}

/**
 * Phone top bar: back (closes the search first while it is open), the category as title, the
 * search toggle and the level filter. The search toggle and the filter report their bounds for
 * the level filter guide.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ArticleListTopBar(
    state: ArticleListUiState,
    onToggleSearch: () -> Unit,
    onBack: () -> Unit,
    onLevelSelected: (String?) -> Unit,
    onFilterPositioned: (LayoutCoordinates) -> Unit,
    onSearchBarPositioned: (LayoutCoordinates) -> Unit,
) {
    // The back icon follows the same rule as the BackHandler above: while the search is open,
    // tapping it closes the search instead of calling onBack.
    TopAppBar(
        title = { Text(text = state.category.label, fontSize = 17.sp, fontWeight = FontWeight.Medium) },
        navigationIcon = {
            IconButton(onClick = if (state.isSearchVisible) onToggleSearch else onBack) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回")
            }
        },
        actions = {
            IconButton(onClick = onToggleSearch, modifier = Modifier.onGloballyPositioned(onSearchBarPositioned)) {
                // The description changes with the icon, so a screen reader announces the action
                // the next tap will take.
                Icon(
                    imageVector = if (state.isSearchVisible) Icons.Default.Close else Icons.Default.Search,
                    contentDescription = if (state.isSearchVisible) "关闭搜索" else "搜索文章",
                )
            }
            @Suppress("UNCHECKED_CAST")
            LevelFilterAction(state.selectedLevel, state.availableLevels as List<String>, onLevelSelected, onFilterPositioned)
        },
    )
}

/**
 * Below the top bar: the search field with its scope (current level / all levels) while searching,
 * the category tabs otherwise, then the list by load state.
 */
@Composable
private fun ArticleListBody(
    state: ArticleListUiState,
    padding: PaddingValues,
    onSearchQueryChanged: (String) -> Unit,
    onCategorySelected: (ReadingCategory) -> Unit,
    onSearchScopeChanged: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onArticleClick: (String) -> Unit,
    onRetry: () -> Unit,
) {
    // The padding from the Scaffold keeps the content below the top bar; the inner Box with
    // weight(1f) then gets whatever height the search field or the tab row leaves.
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        if (state.isSearchVisible) {
            ArticleSearchBar(state, onSearchQueryChanged, onSearchScopeChanged)
        } else {
            @Suppress("UNCHECKED_CAST")
            CategoryTabRow(state.categories as List<ReadingCategory>, state.category, onCategorySelected)
        }
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
            // Every LoadState other than LOADING and ERROR falls to the list branch, so a new
            // state value shows the list by default.
            when (state.loadState) {
                LoadState.LOADING -> CircularProgressIndicator(modifier = Modifier.padding(top = 80.dp), color = ThemeColors.accentColor)
                LoadState.ERROR -> ArticleListError(state, onRetry)
                else -> {
                    // Remembered inside this branch, so it is dropped when the load state switches
                    // to LOADING or ERROR; the list starts again at the top when it returns.
                    val listState = rememberLazyListState()
                    // True once the list is scrolled close to its last item.
                    val nearEnd by remember {
                        // derivedStateOf makes readers recompose only when the boolean flips, not
                        // on every scroll offset change.
                        derivedStateOf {
                            val info = listState.layoutInfo
                            val last = info.visibleItemsInfo.lastOrNull()?.index ?: 0
                            // Example: with 20 items, a last visible index of 17 gives 17 >= 17,
                            // so true, and 16 gives false. The count includes the placeholder and
                            // the footer: with no articles and a cursor there are 2 items, and
                            // index 1 >= -1 is already true.
                            info.totalItemsCount > 0 && last >= info.totalItemsCount - 3
                        }
                    }
                    // Keyed on nearEnd and nextCursor, so it runs again when a new page arrives
                    // with a new cursor while the list is still near its end, which keeps loading
                    // until the end moves out of range. A change in isLoadingMore or loadMoreError
                    // alone does not restart it; after an error, the footer's retry calls
                    // onLoadMore directly.
                    LaunchedEffect(nearEnd, state.nextCursor) {
                        if (nearEnd && state.nextCursor != null && !state.isLoadingMore && !state.loadMoreError) onLoadMore()
                    }
                    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp), state = listState) {
                        // The placeholder keeps an empty list readable.
                        if (state.items.isEmpty()) {
                            // The fixed key must not equal any article id, because LazyColumn
                            // rejects duplicate keys.
                            item(key = "empty_level") { EmptyListItem(state) }
                        }
                        // Items are keyed by id, so ids must be unique within the list; stable
                        // keys also let the list keep its scroll position when pages are appended.
                        @Suppress("UNCHECKED_CAST")
                        items(state.items as List<ArticleListItemUiModel>, key = { it.id }) { article ->
                            ArticleListItem(article, onClick = { onArticleClick(article.id) })
                            ArticleListDivider()
                        }
                        // The footer exists only while there is a next cursor, so the last page
                        // ends with the last article and its divider.
                        if (state.nextCursor != null) {
                            item(key = "load_more_footer") { LoadMoreFooter(state.isLoadingMore, state.loadMoreError, onLoadMore) }
                        }
                    }
                }
            }
        }
    }
}

/** The search field and its scope: the current level or all levels. */
@Composable
internal fun ArticleSearchBar(
    state: ArticleListUiState,
    onSearchQueryChanged: (String) -> Unit,
    onSearchScopeChanged: (Boolean) -> Unit,
) {
    Column {
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = onSearchQueryChanged,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            singleLine = true,
        )
        Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp)) {
            // false comes first, so the current-level option is shown before search-all.
            listOf(false, true).forEach { all ->
                val selected = state.searchAllLevels == all
                // With no selected level, the current-level label falls back to the same all text
                // the level filter uses.
                Text(
                    if (all) "全部搜索" else "当前等级（${state.selectedLevel ?: "全部"}）",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(if (selected) ThemeColors.borderColor else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { onSearchScopeChanged(all) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if (selected) ThemeColors.accentColor else ThemeColors.selectedColor,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/** A failed first page: the error and a tap to retry. */
@Composable
internal fun ArticleListError(state: ArticleListUiState, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(24.dp)) {
        // A null error message shows as empty text, so only the retry line is visible.
        Text(state.error.orEmpty(), color = ThemeColors.selectedColor)
        Text(
            text = "加载失败，点击重试",
            modifier = Modifier.padding(top = 12.dp).clickable(onClick = onRetry),
            color = ThemeColors.accentColor,
            fontSize = 14.sp,
        )
    }
}

// ============================================================================
// 等级筛选入口
// ============================================================================

/**
 * 等级筛选入口。
 */
@JvmName("LevelFilterAction")
@Composable
fun LevelFilterAction(
    currentLevel: String?,
    availableLevels: List<String>,
    onLevelSelected: (String?) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    menuWidth: Dp = 124.dp,
) {
    // The MutableState object is kept as well as the delegate, so the same holder can be passed to
    // the menu content below; a write there opens or closes this dropdown.
    val menuOpenState = remember { mutableStateOf(false) }
    var menuOpen by menuOpenState
    // Rebuilt only when availableLevels changes, with the all entry first. Example: ["A1", "A2"]
    // gives ["全部", "A1", "A2"].
    val menuLevels = remember(availableLevels) { listOf("全部") + availableLevels }

    Box(modifier = Modifier.padding(end = 8.dp), contentAlignment = Alignment.TopStart) {
        // onGloballyPositioned comes before the inner padding in the chain, so the reported bounds
        // cover the whole 8 dp padded tap area the guide highlights.
        Row(
            modifier = Modifier
                .clickable { menuOpen = !menuOpen }
                .onGloballyPositioned(onPositioned)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = currentLevel ?: "全部",
                color = ThemeColors.highlightColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = "切换等级",
                tint = ThemeColors.highlightColor,
            )
        }

        // Declared inside the anchor Box, so the menu opens relative to the level label; tapping
        // outside it sets menuOpen back to false.
        DropdownMenu(
            expanded = menuOpen,
            onDismissRequest = { menuOpen = false },
            modifier = Modifier.width(menuWidth),
            shape = RoundedCornerShape(12.dp),
            containerColor = ThemeColors.iconTintColor,
            tonalElevation = 0.dp,
            shadowElevation = 10.dp,
        ) {
            // A new LevelFilterMenuContent is built from the menu levels, the current level, the
            // callback and the shared open state on each recomposition of the menu, and its invoke
            // is called inside the menu.
            with(LevelFilterMenuContent(menuLevels, currentLevel, onLevelSelected, menuOpenState)) { invoke() }
        }
    }
}

@Composable
fun LoadMoreFooter(
    isLoading: Boolean,
    hasError: Boolean,
    onRetry: () -> Unit,
) {
    // The fixed 56 dp height keeps the footer's size unchanged when it switches between spinner,
    // error text and nothing.
    Box(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn() + scaleIn(initialScale = 0.7f),
            exit = fadeOut() + scaleOut(targetScale = 0.7f),
            content = { LoadingIndicator.INSTANCE.invoke(this, currentComposer, 0) },
        )
        // The retry text is hidden while a load is running, so a tap cannot start a second load
        // during the current one.
        if (hasError && !isLoading) {
            Text(
                text = "加载失败，点击重试",
                modifier = Modifier.clickable(onClick = onRetry),
                color = ThemeColors.selectedColor,
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * [ArticleListScreen] in the form its Java restart lambda (ScreenContentLambda2) calls it: the
 * changed words, the defaults and the composer first, then the arguments in their usual order.
 */
fun ArticleListScreen(
    changed: Int, changed1: Int, defaults: Int, composer: androidx.compose.runtime.Composer,
    state: ArticleListUiState, onBack: () -> Unit, onRetry: () -> Unit, onLoadMore: () -> Unit,
    onToggleSearch: () -> Unit, onLevelFilterGuideFinished: () -> Unit, onArticleClick: (String) -> Unit,
    onCategorySelected: (ReadingCategory) -> Unit, onLevelSelected: (String?) -> Unit,
    onSearchQueryChanged: (String) -> Unit, onSearchScopeChanged: (Boolean) -> Unit,
    onToggleFavorite: (String) -> Unit, showLevelFilterGuide: Boolean,
) {
    // Wraps a call to the composable overload in a composable lambda, with the arguments in their
    // usual order.
    val content: @Composable () -> Unit = {
        ArticleListScreen(state, onBack, onRetry, onLoadMore, onToggleSearch, onLevelFilterGuideFinished, onArticleClick,
            onCategorySelected, onLevelSelected, onSearchQueryChanged, onSearchScopeChanged, onToggleFavorite, showLevelFilterGuide)
    }
    // The lambda runs with the given composer and the first changed word; changed1 and defaults
    // are not passed on.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
