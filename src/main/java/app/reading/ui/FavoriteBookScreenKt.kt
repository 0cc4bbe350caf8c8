/*
 * Builds the favorites screen: a header with an optional search field, a row of three tabs, and a
 * horizontal pager inside a pull-to-refresh box, plus the row layouts for saved articles and saved
 * sentences. FavoriteBookScreen owns the pager state and keeps it in step with the caller's state.
 * Page indexes are used as LibraryCategory ordinals both ways. When animate is set, page changes
 * come back to the caller as TabSelected events. Header clicks and search edits are sent as
 * ToggleSearch and SearchQueryChanged events through onEvent. The screen itself changes no state.
 */
@file:JvmName("FavoriteBookScreenKt")

package app.reading.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.FavoriteBookUiState
import app.reading.model.LibraryCategory
import app.reading.theme.ThemeColors
import com.dorvero.ph.R
import reading.ui.components.ReadingUnderlineTabs
import reading.ui.components.SentenceHighlighter
import app.layout.CoverImage
import app.reading.model.ReaderEvent
import app.reading.model.SearchQueryChanged
import app.reading.model.TabSelected
import app.reading.model.ToggleSearch
import app.util.composedClickable
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.launch

/**
 * Shows one saved article: tag chips, a title of up to two lines, a status line with an unbookmark
 * icon, and an optional cover on the right. A tap on the row calls onClick, and a tap on the icon
 * calls onBookmarkClick.
 */
@Composable
fun FavoriteArticleRow(article: FavoriteArticleItemUiModel, onClick: () -> Unit, onBookmarkClick: () -> Unit) {
    // IntrinsicSize.Min sets the row height to the text column's height, so the cover's
    // fillMaxHeight matches the text instead of growing without bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .composedClickable(true, onClick = onClick)
            .padding(horizontal = DefaultDimens.padding.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the width left over after the fixed 140dp cover and the
        // 12dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each chip is left out when its tag is blank, so an article with no tags starts
                // its column at the title.
                if (!article.categoryTag.isBlank()) {
                    TagChip(
                        text = article.categoryTag,
                        background = ThemeColors.borderColor,
                        textColor = ThemeColors.accentColor
                    )
                }
                if (!article.levelTag.isBlank()) {
                    TagChip(
                        text = article.levelTag,
                        background = ThemeColors.overlayColor,
                        textColor = ThemeColors.selectedColor
                    )
                }
            }
            Text(
                text = article.title,
                modifier = Modifier.padding(top = 8.dp),
                color = ThemeColors.highlightColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the status text fill the width and push the 20dp icon to the
                // right edge.
                Text(
                    text = article.statusText,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.hintColor,
                    fontSize = 12.sp
                )
                Icon(
                    imageVector = Icons.Default.Bookmark,
                    contentDescription = "取消收藏",
                    modifier = Modifier
                        .size(20.dp)
                        .composedClickable(true, onClick = onBookmarkClick),
                    tint = ThemeColors.accentColor
                )
            }
        }
        // With no cover URL the image is skipped, and the weighted text column takes the full
        // width.
        if (!article.coverUrl.isBlank()) {
            CoverImage(
                    model = article.coverUrl,
                    modifier = Modifier
                        .width(140.dp)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
        }
    }
}

/**
 * Shows the page title and a 48dp search button, and shows the search field below them only when
 * showSearch is true. The field is controlled: it shows query and passes each edit to
 * onQueryChange, so typed text appears only once the caller passes the new query back in.
 */
@Composable
fun FavoriteBookHeader(
    showSearch: Boolean,
    query: String,
    hint: String,
    onSearchClick: () -> Unit,
    onQueryChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DefaultDimens.padding.dp)
            .padding(top = 8.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "收藏",
                color = ThemeColors.highlightColor,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .composedClickable(true, onClick = onSearchClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "搜索",
                    tint = ThemeColors.highlightColor
                )
            }
        }
        if (showSearch) {
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                placeholder = { Text(hint) },
                singleLine = true
            )
        }
    }
}

/**
 * Hosts the three favorite tabs. The pager starts on state.selectedTab, but only on first
 * composition; later changes to selectedTab do not move it. A tab tap scrolls the pager. With
 * animate on, the page it lands on is reported back as TabSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteBookScreen(
    state: FavoriteBookUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onEvent: (ReaderEvent) -> Unit,
    animate: Boolean = false
) {
    val pagerState = rememberPagerState(
        initialPage = state.selectedTab.ordinal,
        pageCount = { LibraryCategory.entries.size }
    )
    val coroutineScope = rememberCoroutineScope()
    // rememberUpdatedState lets the long-running collector below read the newest callback and
    // selected tab without restarting the effect.
    val currentOnEvent = rememberUpdatedState(onEvent)
    val currentSelectedTab = rememberUpdatedState(state.selectedTab)
    com.bumptech.glide.OooO0O0(2, ThemeColors.backgroundColor)
    // The effect is keyed only on pagerState, and animate is read once at launch. Turning animate
    // on later does not start the collector unless pagerState changes.
    LaunchedEffect(pagerState) {
        if (animate) {
            snapshotFlow { pagerState.currentPage }
                .collect { page ->
                    val tab = LibraryCategory.entries[page]
                    // The event is skipped when the page already matches the selected tab. For
                    // example, at start-up page 0 is emitted while selectedTab already has ordinal
                    // 0, so nothing is sent.
                    if (tab != currentSelectedTab.value) {
                        currentOnEvent.value(TabSelected(tab))
                    }
                }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            // On the tablet layout the background also covers the status bar area
            .then(
                if (booleanResource(R.bool.reading_home_tablet_layout)) {
                    Modifier.background(ThemeColors.backgroundColor)
                } else {
                    Modifier
                }
            )
            .statusBarsPadding()
            .background(ThemeColors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FavoriteBookHeader(
            showSearch = state.isSearchVisible,
            query = state.searchQuery,
            hint = if (pagerState.currentPage == LibraryCategory.HISTORY.ordinal) {
                "搜索阅读记录"
            } else {
                "搜索收藏"
            },
            onSearchClick = { onEvent(ToggleSearch.instance) },
            onQueryChange = { onEvent(SearchQueryChanged(it)) }
        )
        // The tab index is used as the pager page, and the pager page is read as a LibraryCategory
        // ordinal, so these labels must follow the enum's order.
        ReadingUnderlineTabs(
            tabs = listOf("文章", "例句", "阅读记录"),
            selectedIndex = pagerState.currentPage,
            onTabSelected = { index ->
                coroutineScope.launch { pagerState.animateScrollToPage(index) }
            }
        )
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // Page content is built from the pager state, the screen state and the event callback,
            // and is then called with this pull-to-refresh box's scope.
            FavoriteBookPagerContent(pagerState, state, onEvent)(this)
        }
    }
}

/**
 * Shows one saved sentence: the English text with highlighted spans, an unbookmark icon, and the
 * Chinese translation and source title when they are not blank. A tap on the row calls onClick,
 * and a tap on the icon calls onBookmarkClick.
 */
@Composable
fun FavoriteSentenceRow(
    item: app.reading.model.FavoriteSentenceItemUiModel,
    onClick: () -> Unit,
    onBookmarkClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable(true, onClick = onClick)
            .padding(horizontal = DefaultDimens.padding.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The highlighted text is built by SentenceHighlighter from the item's range list, its
            // start and end offsets, the English sentence and the selected text.
            Text(
                text = SentenceHighlighter.highlightRanges(
                    item.highlightRanges,
                    item.highlightStart,
                    item.highlightEnd,
                    item.sentenceEn,
                    item.selectedText
                ),
                modifier = Modifier.weight(1f),
                color = ThemeColors.highlightColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )
            // Modifiers apply in order. The clickable area is the full 40dp, and the 8dp padding
            // that follows leaves 40 - 2×8 = 24dp for the glyph.
            Icon(
                imageVector = Icons.Default.Bookmark,
                contentDescription = "取消收藏",
                modifier = Modifier
                    .size(40.dp)
                    .composedClickable(true, onClick = onBookmarkClick)
                    .padding(8.dp),
                tint = ThemeColors.accentColor
            )
        }
        if (!item.sentenceZh.isBlank()) {
            Text(
                text = item.sentenceZh,
                modifier = Modifier.padding(top = 8.dp),
                color = ThemeColors.selectedColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
        // The source line is dropped when the title is blank, so there is no bare "来源：" label.
        if (!item.articleTitle.isBlank()) {
            Text(
                text = "来源：${item.articleTitle}",
                modifier = Modifier.padding(top = 10.dp),
                color = ThemeColors.hintColor,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * A small label with rounded corners. The clip comes before the background, so the fill follows
 * the 4dp corners, and the padding that follows adds 4dp on each side inside the fill.
 */
@Composable
fun TagChip(text: String, background: Color, textColor: Color) {
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(background)
            .padding(horizontal = 4.dp),
        color = textColor,
        fontSize = 10.sp
    )
}
