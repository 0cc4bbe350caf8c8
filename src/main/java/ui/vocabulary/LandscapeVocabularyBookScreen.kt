/*
 * Builds a two-pane landscape vocabulary book screen: a top bar, a left pane with search, tabs,
 * review banner and word list, and a right pane with the chosen word's detail. The screen reads
 * all of its data from VocabularyBookUiState. Every user action leaves as a VocabularyBookEvent
 * through onEvent, except sync, which calls onRefresh. The selected word id is held locally and
 * resolved against the current list on each composition, so the row highlight in the left pane and
 * the right pane's detail always show the same item. Search focus uses a flag plus an effect, so
 * focus is requested only once the search field has been composed.
 */
package ui.vocabulary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.VocabularyBookUiState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.focus.focusRequester
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Refresh
import app.reading.model.VocabularyListItemUiModel
import reading.ui.components.ReadingUnderlineTabs
import app.reading.theme.ThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import app.reading.model.ReviewTab
import app.reading.theme.ReadingPreferences
import app.reading.theme.ReadingStyles

/**
 * Compact review banner: it shows a play icon and a start button when there are review items, and
 * a check icon with a "nothing to review" message otherwise. Its callback takes Unit rather than
 * an event.
 */
@Composable
@JvmName("LandscapeReviewBannerUnit") // the merged twin below takes the event callback
private fun LandscapeReviewBanner(
    state: VocabularyBookUiState,
    onStartReviewClick: (Unit) -> Unit
) {
    Row(
        modifier = Modifier
            .heightIn(min = 80.dp)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 状态图标
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = if (state.hasReviewItems()) {
                    Icons.Default.PlayArrow
                } else {
                    Icons.Default.Check
                },
                contentDescription = null,
                tint = ThemeColors.accentColor
            )
        }

        // 文本信息
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = if (state.hasReviewItems()) "今日复习" else "今日无需复习",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = if (state.hasReviewItems()) {
                    "${state.reviewCount.coerceAtMost(10)}个待复习生词"
                } else {
                    "暂无待复习生词"
                },
                color = Color.White,
                fontSize = 12.sp
            )
        }

        // 开始复习按钮
        if (state.hasReviewItems()) {
            Button(
                onClick = { onStartReviewClick(Unit) },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = ThemeColors.accentColor
                ),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                Text(
                    text = "开始复习",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
internal fun LandscapeVocabularyBookScreen(
    state: VocabularyBookUiState,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onEvent: (VocabularyBookEvent) -> Unit,
) {
    // rememberSaveable keeps the chosen id across configuration changes such as rotation. It
    // starts as null, so the first item is shown until the user picks one.
    val selectedId = rememberSaveable { mutableStateOf<String?>(null) }
    // Falls back to the first item when the saved selection is not in the current list
    @Suppress("UNCHECKED_CAST")
    val items = state.currentItems() as List<VocabularyListItemUiModel>
    val selected = items.firstOrNull { it.id == selectedId.value }
        ?: items.firstOrNull()
    // Each list keeps its own scroll state, so that scrolling the search results does not move the
    // normal list's position.
    val leftListState = rememberLazyListState()
    val reviewTabsState = rememberLazyListState()
    val searchState = rememberLazyListState()
    val searchFocusRequester = remember { FocusRequester() }
    // Set only by the search button. Together with the effect below, it moves focus into the field
    // the search button opens.
    val shouldFocusSearch = remember { mutableStateOf(false) }

    // The effect is keyed on both the flag and the visibility. The field, and with it the
    // FocusRequester, exists only while search is visible, so focus is requested only after the
    // field has been composed. Clearing the flag afterwards stops focus from being grabbed again
    // when either key changes later.
    LaunchedEffect(shouldFocusSearch.value, state.isSearchVisible) {
        if (shouldFocusSearch.value && state.isSearchVisible) {
            searchFocusRequester.requestFocus()
            shouldFocusSearch.value = false
        }
    }

    // In dark mode the theme background is used. Otherwise a fixed light tint is used. The same
    // colour also paints the root column.
    val backgroundColor =
        if (ReadingPreferences.isDarkMode()) ThemeColors.backgroundColor else Color(0xFFFAFCFF)
    com.bumptech.glide.OooO0O0(1, backgroundColor)

    // statusBarsPadding keeps the top bar below the status bar. imePadding shrinks the content
    // when the keyboard opens, so the search field and list stay visible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .statusBarsPadding()
            .imePadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onEvent(VocabularyBookEvent.Back) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回首页", tint = ReadingStyles.highlightColor()) }
            Text(
                modifier = Modifier.weight(1f),
                text = "生词本",
                color = ReadingStyles.highlightColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // The flag is set before the toggle event is sent, so that the effect sees it once
            // isSearchVisible turns true. When the tap hides search instead, the effect's
            // condition stays false and no focus is requested.
            IconButton(onClick = {
                shouldFocusSearch.value = true
                onEvent(VocabularyBookEvent.ToggleSearchVisibility)
            }) {
                Icon(Icons.Default.Search, "搜索生词", tint = ReadingStyles.highlightColor())
            }
            // Sync is disabled while refreshing is true, so a second tap cannot start an
            // overlapping refresh.
            IconButton(onClick = onRefresh, enabled = refreshing.not()) { Icon(Icons.Default.Refresh, "从云端同步", tint = ReadingStyles.highlightColor()) }
        }
        HorizontalDivider(color = ThemeColors.borderColor)

        // weight(1f) gives the panes all the height left under the 64dp bar and divider. The panes
        // then split the width 37/63 after the 18dp gap.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            Surface(
                modifier = Modifier
                    .weight(0.37f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(12.dp),
                color = ThemeColors.surfaceColor,
                border = BorderStroke(0.5.dp, ThemeColors.borderColor),
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.weight(1f)) {
                        VocabularyPanel(
                            modifier = Modifier.fillMaxSize(),
                            state = state,
                            searchFocusRequester = searchFocusRequester,
                            refreshing = refreshing,
                            onEvent = onEvent,
                            listState = leftListState,
                            reviewTabsState = reviewTabsState,
                            searchListState = searchState,
                            selectedId = selected?.id,
                            onWordSelected = { item ->
                                selectedId.value = item.id
                                onEvent(VocabularyBookEvent.SelectItem(item.id))
                            },
                            isSearchVisible = state.isSearchVisible,
                        )
                    }
                }
            }
            Surface(
                modifier = Modifier
                    .weight(0.63f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(12.dp),
                color = ThemeColors.surfaceColor,
                border = BorderStroke(0.5.dp, ThemeColors.borderColor),
            ) {
                // The right pane stays blank only when the current list is empty, because selected
                // falls back to the first item otherwise.
                if (selected != null) {
                    WordDetailPage(
                        entry = selected,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
}

/**
 * The whole surface is the click target, and it is disabled when there are no review items. Unlike
 * the compact banner, it shows reviewCount without a cap.
 */
@Composable
internal fun LandscapeReviewBanner(state: VocabularyBookUiState, onEvent: (VocabularyBookEvent) -> Unit) {
    Surface(
        onClick = { onEvent(VocabularyBookEvent.OpenReview) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(bottom = 10.dp),
        enabled = state.hasReviewItems(),
        shape = RoundedCornerShape(10.dp),
        color = ThemeColors.accentColor,
    ) {
        Row(modifier = Modifier.padding(10.dp)) {
            Icon(Icons.Default.Bookmark, contentDescription = "复习中", tint = Color.White, modifier = Modifier.size(16.dp))
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f),
            ) {
                Text("复习 ${state.reviewCount}", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                Text("今日待复习 ${state.reviewCount} 个", color = Color.White.copy(alpha = 0.9f), fontSize = 11.sp)
            }
            Text("->", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
internal fun LandscapeVocabularyEmpty(state: VocabularyBookUiState, onEvent: (VocabularyBookEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Entries count as present when the all or mastered tab is non-zero. The today count is
        // not checked.
        val hasEntries = state.allCount > 0 || state.masteredCount > 0
        // The when checks its cases in order, so a search with no matches wins over every tab
        // message. For example, with entries present, the today tab empty and no search miss, the
        // message is the "no new words today" text. The else branch covers any tab other than
        // today and mastered.
        val message =
            when {
                state.hasNoResults() -> "暂无匹配生词"
                hasEntries.not() -> "还没有添加生词"
                state.selectedTab == ReviewTab.TODAY -> "今天还没有新增生词"
                state.selectedTab == ReviewTab.MASTERED -> "还没有已掌握的生词"
                else -> "所有生词都已掌握"
            }
        Text(
            text = message,
            color = ReadingStyles.secondaryTextColor(),
            fontSize = 14.sp,
        )
        // "Start review" is offered only on the mastered tab when review items exist. "Go study"
        // is offered when there are no entries at all or when the today tab is selected. After a
        // search miss, neither button is shown.
        if (state.hasNoResults().not() && state.selectedTab == ReviewTab.MASTERED && state.hasReviewItems()) {
            TextButton(onClick = { onEvent(VocabularyBookEvent.OpenReview) }) {
                Text("开始复习")
            }
        } else if (state.hasNoResults().not() && (hasEntries.not() || state.selectedTab == ReviewTab.TODAY)) {
            TextButton(onClick = { onEvent(VocabularyBookEvent.GoToArticleList) }) {
                Text("去学习")
            }
        }
    }
}

/** Left pane: search field, tab row, review banner, and the current tab's words. */
@Composable
private fun VocabularyPanel(
    modifier: Modifier,
    state: VocabularyBookUiState,
    searchFocusRequester: FocusRequester,
    refreshing: Boolean,
    onEvent: (VocabularyBookEvent) -> Unit,
    listState: LazyListState,
    reviewTabsState: LazyListState,
    searchListState: LazyListState,
    selectedId: String?,
    onWordSelected: (VocabularyListItemUiModel) -> Unit,
    isSearchVisible: Boolean,
) {
    // The list is derived from state again rather than passed in. The empty check below and the
    // rows both use this list.
    @Suppress("UNCHECKED_CAST")
    val items = state.currentItems() as List<VocabularyListItemUiModel>
    Column(modifier = modifier) {
        // The field shows state.searchQuery, so each keystroke goes out as SearchQueryChanged and
        // appears only once the state echoes it back.
        if (isSearchVisible) {
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { onEvent(VocabularyBookEvent.SearchQueryChanged(it)) },
                modifier = Modifier.fillMaxWidth().padding(12.dp).focusRequester(searchFocusRequester),
                singleLine = true,
                placeholder = { Text("搜索生词") },
            )
        }
        // Labels follow ReviewTab order: today, all, mastered.
        ReadingUnderlineTabs(
            listOf("今天 ${state.todayCount}", "全部 ${state.allCount}", "已掌握 ${state.masteredCount}"),
            state.selectedTab.ordinal,
            { page -> onEvent(VocabularyBookEvent.SelectTab(ReviewTab.entries[page])) },
        )
        // The banner is shown above both the list and the empty message. It disables itself when
        // there is nothing to review.
        LandscapeReviewBanner(state, onEvent)
        // An empty list shows the explanatory empty view instead of an empty LazyColumn.
        if (items.isEmpty()) {
            LandscapeVocabularyEmpty(state, onEvent)
        } else {
            // The search and normal modes scroll independently. Switching modes restores each
            // mode's own position.
            LazyColumn(state = if (isSearchVisible) searchListState else listState, modifier = Modifier.fillMaxSize()) {
                // Keying by id keeps each row's state attached to its word when the list changes.
                // LazyColumn requires the keys to be unique, so two items with the same id would
                // fail at runtime. Tapping play sends PlayAudio for that row, and tapping the row
                // selects it.
                items(items, key = { it.id }) { item ->
                    VocabularyListRow(item, item.id == selectedId, { onEvent(VocabularyBookEvent.PlayAudio(item.id)) }, { onWordSelected(item) })
                }
            }
        }
    }
}

/** Right pane: the selected word's detail; "open full detail" goes to the detail screen. */
@Composable
internal fun WordDetailPage(entry: VocabularyListItemUiModel, onEvent: (VocabularyBookEvent) -> Unit) {
    // The detail pane gets only the id. Its action lambda sends SelectItem with that same id.
    LandscapeVocabularyDetailPane(entry.id) { onEvent(VocabularyBookEvent.SelectItem(entry.id)) }
}
