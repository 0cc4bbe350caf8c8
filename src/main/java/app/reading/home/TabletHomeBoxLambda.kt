/*
 * Lays out the tablet home screen from the size a BoxWithConstraints offers. It picks a wide or
 * narrow layout, then derives the background colour, the grid column count and the content width,
 * and passes them to HomeListBuilder, which fills a LazyColumn. One LazyListState is shared by the
 * list, a side effect that restores scroll position after the column count changes, and a
 * coroutine that loads more items. Featured articles feed both a CardStackState and a pager.
 */
package app.reading.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.model.DailyReadingUiState
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import com.bumptech.glide.OooO0O0
import reading.ui.cardstack.state.CardStackState

final class TabletHomeBoxLambda(
    val state: DailyReadingUiState,
    val onItemClick: (Any?) -> Unit) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The status bar height is subtracted, so the height checks below use only the space below
        // the status bar.
        val statusBarDp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val availableHeight: Dp = scope.maxHeight - statusBarDp
        // Wide layout only when the screen is broad, landscape and tall enough
        val isWide: Boolean
        // For example, 900 dp wide by 700 dp high with a 24 dp status bar leaves 676 dp, so the
        // layout is wide.
        if (scope.maxWidth >= 860.dp) {
            if (scope.maxWidth > availableHeight) {
                isWide = availableHeight >= 500.dp
            } else {
                isWide = false
            }
        } else {
            isWide = false
        }
        val backgroundColor: Color
        // A light-mode wide layout gets a fixed light colour; every other case uses the theme
        // background.
        if (isWide) {
            if (!ReadingPreferences.isDarkMode()) {
                backgroundColor = Color(0xFFF8FBFE)
            } else {
                backgroundColor = ThemeColors.backgroundColor
            }
        } else {
            backgroundColor = ThemeColors.backgroundColor
        }
        OooO0O0(0, backgroundColor)
        var contentMaxWidth: Dp = scope.maxWidth
        // The narrow layout is capped at 1120 dp, while the wide layout uses the full width.
        if (!isWide) {
            contentMaxWidth = minOf(contentMaxWidth, 1120.dp)
        }
        val fontScale: Float = LocalDensity.current.fontScale
        val cardWidth = 210.dp * fontScale.coerceAtLeast(1.0f)
        // Forty dp goes to margins, and 8 dp gaps fall only between cards, hence the extra 8. At
        // 1120 dp and font scale 1: 1088 / 218 = 4.99, which gives 4 columns.
        var columns = ((contentMaxWidth - 40.dp + 8.dp) / (cardWidth + 8.dp)).toInt()
        if (columns < 1) {
            columns = 1
        }
        val contentWidth: Dp
        if (isWide) {
            // For example, a width of 1200 dp gives 1160 × 0.83 = 962.8 dp.
            contentWidth = (contentMaxWidth - 40.dp) * 0.83f
        } else {
            contentWidth = minOf(760.dp, contentMaxWidth)
        }
        // This check uses the full box width, not the capped content width.
        val atLeastMediumWidth = scope.maxWidth >= 600.dp
        val lazyListState = rememberLazyListState()
        // A one-element array keeps the column count from an earlier composition across
        // recompositions, and it can change without forcing a new recomposition.
        val lastColumnCount = remember { intArrayOf(columns) }
        // Top visible row and its offset, captured when the column count changes so the position can be kept
        val scrollAnchor = remember(columns) {
            // The anchor is read during composition, before the new layout exists, so it comes
            // from the rows laid out with the old column count. Nothing is captured near the top
            // of the list.
            if (lastColumnCount[0] != columns && lazyListState.firstVisibleItemIndex >= 2) {
                val itemInfo = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
                    (it.key as? String)?.startsWith("row:") == true
                }
                if (itemInfo != null) {
                    // A row partly scrolled above the top has a negative offset, so -40 px becomes
                    // an anchor 40 px into that row.
                    val topOffset = -itemInfo.offset
                    itemInfo.key.toString().removePrefix("row:") to topOffset
                } else {
                    null
                }
            } else {
                null
            }
        }
        val scrollEffect = remember(lastColumnCount, columns, scrollAnchor, state, lazyListState) {
            ColumnChangeScrollEffect(lastColumnCount, columns, scrollAnchor, state, lazyListState)
        }
        // The effect runs after every successful composition.
        SideEffect(scrollEffect)
        val featuredArticles = rememberUpdatedState(state.featuredArticles)
        // Reading the size through the updated state lets the card stack, created only once,
        // always see the current article count.
        val featuredSlot = remember { CardStackState(3, 0) { featuredArticles.value.size } }
        val initialPage = if (state.featuredArticles.size > 1) 1 else 0
        // More than one article gets a copy of each end around it, so the pager can loop.
        val pagerState = rememberPagerState(initialPage, 0f) {
            // Three articles give 5 pages. Zero or one article gives a single page.
            featuredArticles.value.size.let { if (it > 1) it + 2 else maxOf(it, 1) }
        }
        // The load-more effect reads the newest callback through this state and is not restarted
        // when only the lambda changes.
        val latestOnItemClick = rememberUpdatedState(onItemClick)
        val loadMoreEffect = remember(state, lazyListState, latestOnItemClick) {
            LoadMoreEffect(state, lazyListState, latestOnItemClick)
        }
        // Any change to the list state or to one of the four paging fields cancels the running
        // block and starts it again.
        LaunchedEffect(
            lazyListState,
            state.categoryNextCursor,
            state.categoryLoadingMore,
            state.categoryMoreError,
            state.categoryLoadState,
            block = loadMoreEffect
        )
        Column(
            modifier = Modifier.fillMaxSize().background(backgroundColor).statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isWide) {
                TabletHomeToolbar(backgroundColor)
            }
            val listModifier = Modifier.weight(1f).widthIn(max = contentMaxWidth).fillMaxWidth()
            val contentPadding = PaddingValues(bottom = 24.dp)
            // The content lambda is rebuilt only when one of these inputs changes, so the list
            // keeps the same builder across recompositions otherwise.
            val lazyListBuilder = remember(
                isWide, state, contentWidth, onItemClick, atLeastMediumWidth,
                featuredSlot, pagerState, backgroundColor, availableHeight, columns
            ) {
                HomeListBuilder(
                    state, columns, isWide, contentWidth, onItemClick, atLeastMediumWidth,
                    featuredSlot, pagerState, backgroundColor, availableHeight
                )
            }
            LazyColumn(
                modifier = listModifier,
                state = lazyListState,
                contentPadding = contentPadding,
                content = lazyListBuilder
            )
        }
    }
}
