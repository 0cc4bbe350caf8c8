package app.reading.article

import androidx.activity.compose.BackHandler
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
    onArticleClick: (String) -> Unit,
    onCategorySelected: (String) -> Unit,
    onLevelSelected: (String) -> Unit,
    onToggleSearch: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearchScopeChanged: (String) -> Unit,
    showLevelFilterGuide: Boolean,
    onLevelFilterGuideFinished: () -> Unit,
    onFilterPositioned: (LayoutCoordinates) -> Unit = {},
) {
    // Tablets take a separate layout and return early, so none of the phone-only state below is
    // created for them.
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
            onFilterPositioned = onFilterPositioned,
        )
        return
    }

    // These bounds are set by positioning callbacks during layout. Because they are held in state,
    // the guide overlay recomposes whenever either one moves.
    val filterAnchorRect = remember { mutableStateOf<Rect?>(null) }
    val searchBarRect = remember { mutableStateOf<Rect?>(null) }

    // While enabled, a back press toggles search instead of calling onBack. When disabled, back
    // falls through to the next handler.
    BackHandler(enabled = state.isBackHandlerEnabled, onBack = onToggleSearch)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                ArticleListLazyContent(
                    state = state,
                    onToggleSearch = onToggleSearch,
                    onBack = onBack,
                    onLevelSelected = onLevelSelected,
                    onFilterPositioned = filterAnchorRect::value::set,
                    onSearchBarPositioned = searchBarRect::value::set,
                )
            },
        ) { padding ->
            ArticleListContent(
                state = state,
                onSearchQueryChanged = onSearchQueryChanged,
                onCategorySelected = onCategorySelected,
                onSearchScopeChanged = onSearchScopeChanged,
                onLoadMore = onLoadMore,
                onArticleClick = onArticleClick,
                onRetry = onRetry,
            )
        }

        // The guide is drawn only after both the level filter and the search bar have reported
        // their bounds, so on the first frame, before layout, nothing appears. It highlights the
        // union of the two rectangles. For example, a filter at (300,40)-(380,80) and a search bar
        // at (16,90)-(380,130) give (16,40)-(380,130).
        if (showLevelFilterGuide) {
            filterAnchorRect.value?.let { filterRect ->
                searchBarRect.value?.let { searchRect ->
                    // 引导高亮区域覆盖筛选入口和搜索栏两者的范围
                    ArticleLevelFilterGuide(
                        filterRect = Rect(
                            left = minOf(filterRect.left, searchRect.left),
                            top = minOf(filterRect.top, searchRect.top),
                            right = maxOf(filterRect.right, searchRect.right),
                            bottom = maxOf(filterRect.bottom, searchRect.bottom),
                        ),
                        onDismiss = onLevelFilterGuideFinished,
                    )
                }
            }
        }
    }
}

// ============================================================================
// 等级筛选入口
// ============================================================================

/**
 * 等级筛选入口。
 */
@Composable
fun LevelFilterAction(
    currentLevel: String?,
    availableLevels: List<String>,
    onLevelSelected: (String?) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    menuWidth: Dp = 124.dp,
) {
    var menuOpen by remember { mutableStateOf(false) }
    // "全部" is always the first menu entry and stands for no level. The list is rebuilt only when
    // availableLevels changes by equality.
    val menuLevels = remember(availableLevels) { listOf("全部") + availableLevels }

    Box(modifier = Modifier.padding(end = 8.dp), contentAlignment = Alignment.TopStart) {
        // onGloballyPositioned sits before padding, so the reported bounds include the 8dp
        // padding, which is the whole tappable area, not just the text and icon.
        Row(
            modifier = Modifier
                .clickable { menuOpen = !menuOpen }
                .onGloballyPositioned(onPositioned)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null level means no filter, shown with the same label as the first menu entry.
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

        // The menu anchors to this Box. Tapping outside it, or choosing an entry, closes it.
        DropdownMenu(
            expanded = menuOpen,
            onDismissRequest = { menuOpen = false },
            modifier = Modifier.width(menuWidth),
            shape = RoundedCornerShape(12.dp),
            containerColor = ThemeColors.iconTintColor,
            tonalElevation = 0.dp,
            shadowElevation = 10.dp,
        ) {
            LevelFilterMenuContent(
                menuLevels = menuLevels,
                currentLevel = currentLevel,
                onLevelSelected = onLevelSelected,
                onDismiss = { menuOpen = false },
            )
        }
    }
}

@Composable
fun LoadMoreFooter(
    isLoading: Boolean,
    hasError: Boolean,
    onRetry: () -> Unit,
) {
    // The fixed 56dp height keeps the list end from jumping when the footer switches between
    // spinner, error text and empty.
    Box(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn() + scaleIn(initialScale = 0.7f),
            exit = fadeOut() + scaleOut(targetScale = 0.7f),
            content = ArticleListLambdas.loadingLambda,
        )
        // The retry text is hidden while loading, so a retry cannot be fired during a request.
        // Because of the fade-out, it may appear while the spinner is still fading.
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
