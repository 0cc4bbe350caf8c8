/*
 * Builds the vocabulary book screen in Compose: a header with a search field that can be shown or
 * hidden, a review banner, three tabs with counts, and a swipeable pager inside pull-to-refresh,
 * plus the empty-state blocks the pages reuse. VocabularyBookScreen owns the pager state and turns
 * user actions into VocabularyBookEvent values passed to onEvent, leaving the state object
 * unchanged. A tab tap only scrolls the pager, and a collector on the pager's current page reports
 * the new tab back as SelectTab, so taps and swipes reach state.selectedTab by the same path.
 * VocabularyTabEmptyState picks the empty message for the selected tab from the counts in the
 * state.
 */
@file:JvmName("VocabularyBookScreenKt")

package ui.vocabulary

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvero.ph.R

import app.reading.model.ReviewTab
import app.reading.model.VocabularyBookUiState
import app.reading.model.VocabularyListItemUiModel
import reading.ui.components.noRippleClickable
import reading.ui.components.ReadingUnderlineTabs
import reading.ui.components.TtsPlayButton

import kotlinx.coroutines.launch

/**
 * Chooses the empty view for the selected tab. TODAY always shows the go-read prompt. ALL and
 * MASTERED look at the other counts first, so an empty tab can say why it is empty instead of only
 * asking the user to read. The go-read prompts call onViewWordLongClick, and only the review
 * prompt calls onViewWordClick.
 */
@Composable
fun VocabularyTabEmptyState(state: VocabularyBookUiState, onViewWordClick: () -> Unit, onViewWordLongClick: () -> Unit) {
    val currentTitle = state.currentTitle()

    when (state.selectedTab) {
        ReviewTab.TODAY -> VocabularyGoReadPromptEmpty(
            title = currentTitle,
            body = "今天还没有新增生词",
            extra = "阅读文章时，长按单词即可加入生词本",
            onAction = onViewWordLongClick
        )
        // An empty ALL tab with masteredCount above zero, for example 3, shows a short note
        // instead of the go-read button.
        ReviewTab.ALL -> if (state.masteredCount > 0) {
            VocabularyTabContent(title = currentTitle, modifier = Modifier.fillMaxSize()) {
                Text("生词都已掌握", fontSize = 14.sp, color = ThemeColors.selectedColor)
            }
        } else {
            VocabularyGoReadPromptEmpty(
                title = currentTitle,
                body = "还没有生词",
                extra = "阅读文章时，长按单词即可加入生词本",
                onAction = onViewWordLongClick
            )
        }
        // When words exist (allCount > 0) but none are mastered, the user is sent to review rather
        // than to reading. The review button is enabled only if hasReviewItems() is true.
        ReviewTab.MASTERED -> if (state.allCount > 0) {
            VocabularyReviewPromptEmpty(
                hasReviewItems = state.hasReviewItems(),
                reviewCount = state.reviewCount,
                onStartReview = onViewWordClick
            )
        } else {
            VocabularyGoReadPromptEmpty(
                title = currentTitle,
                body = "还没有已掌握的生词",
                extra = "阅读文章时，长按单词即可加入生词本",
                onAction = onViewWordLongClick
            )
        }
    }
}

/**
 * Puts the section title above body, with body centred in a padded box. The whole column scrolls,
 * so short screens can still reach content that does not fit.
 */
@Composable
fun VocabularyTabContent(title: String, modifier: Modifier = Modifier, body: @Composable () -> Unit) {
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        VocabularySectionTitle(title)
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = ComposeDimens.screenPadding.dp),
            contentAlignment = Alignment.Center
        ) {
            body()
        }
    }
}

/**
 * The title stays fixed at the top while the inner column scrolls and centres the prompt in the
 * space that is left.
 */
@Composable
fun VocabularyGoReadPromptEmpty(title: String, body: String, extra: String, onAction: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        VocabularySectionTitle(title)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = ComposeDimens.screenPadding.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VocabularyGoReadPromptBody(body, extra, onAction)
        }
    }
}

/**
 * Emits three children with no wrapper, so the caller's Column decides how they are laid out and
 * spaced.
 */
@Composable
fun VocabularyGoReadPromptBody(body: String, extra: String, onAction: () -> Unit) {
    Text(body, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = ThemeColors.highlightColor)
    Text(extra, fontSize = 14.sp, color = ThemeColors.selectedColor, modifier = Modifier.padding(top = 8.dp, bottom = 20.dp))
    VocabularyGoReadButton(onAction)
}

/**
 * Shown on the MASTERED tab when words exist but none are mastered yet. It offers review instead
 * of reading.
 */
@Composable
fun VocabularyReviewPromptEmpty(hasReviewItems: Boolean, reviewCount: Int, onStartReview: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = ComposeDimens.screenPadding.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("还没有已掌握的生词", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = ThemeColors.highlightColor)
        Text("先去复习并标记掌握，掌握后的生词会出现在这里", fontSize = 14.sp, color = ThemeColors.selectedColor, modifier = Modifier.padding(top = 8.dp, bottom = 24.dp))
        // A disabled button still shows its label, which switches to a no-review message. With
        // reviewCount 7 the enabled label reads 开始复习（7）.
        Button(
            onClick = onStartReview,
            enabled = hasReviewItems,
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier.fillMaxWidth().height(ComposeDimens.iconButtonSize.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor)
        ) {
            Text(if (hasReviewItems) "开始复习（$reviewCount）" else "今日暂无待复习生词")
        }
    }
}

/**
 * Takes an immutable state plus callbacks and sends every user action through onEvent. The pager
 * page and state.selectedTab are kept in step only by the effect below, and only in the
 * pager-to-state direction after the initial scroll.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VocabularyBookScreen(
    state: VocabularyBookUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onEvent: (VocabularyBookEvent) -> Unit,
    animateEnabled: Boolean = false
) {
    val selectedTab = state.selectedTab
    // The page count comes from ReviewTab.entries, so pager page i stands for
    // ReviewTab.entries[i]. The pager starts on the selected tab.
    val pagerState = rememberPagerState(initialPage = selectedTab.ordinal) { ReviewTab.entries.size }
    val scope = rememberCoroutineScope()
    // The long-lived effect below reads these holders so that it always sees the latest callback
    // and tab without restarting when they change.
    val onEventState = rememberUpdatedState(onEvent)
    val selectedTabState = rememberUpdatedState(selectedTab)
    com.bumptech.glide.OooO0O0(1, ThemeColors.backgroundColor)
    // Keeps the pager and the selected tab in sync.
    LaunchedEffect(pagerState) {
        // Runs once when the effect starts. With animateEnabled true, it scrolls to the latest
        // selected tab if the pager is not already there. Later changes to selectedTab do not
        // trigger this scroll again.
        if (animateEnabled && pagerState.currentPage != selectedTabState.value.ordinal) {
            pagerState.animateScrollToPage(selectedTabState.value.ordinal)
        }
        // snapshotFlow emits the current page at once and then on each change, whether from a
        // swipe or from a tab tap that animates the pager.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val pageTab = ReviewTab.entries[page]
            // Sends SelectTab only when the page differs from the current tab, so the first
            // emission, which matches the initial page, does not send a redundant event.
            if (pageTab != selectedTabState.value) {
                onEventState.value(VocabularyBookEvent.SelectTab(pageTab))
            }
        }
    }

    Column(
        Modifier.fillMaxSize()
            .then(
                if (booleanResource(R.bool.reading_home_tablet_layout)) {
                    Modifier.background(ThemeColors.backgroundColor)
                } else {
                    Modifier
                }
            )
            .statusBarsPadding()
            .background(ThemeColors.backgroundColor),
        verticalArrangement = Arrangement.Top
    ) {
        VocabularyBookHeader(
            isSearchVisible = state.isSearchVisible,
            searchQuery = state.searchQuery,
            onSearchClick = remember(onEvent) { { onEvent(VocabularyBookEvent.ToggleSearchVisibility) } },
            onSearchQueryChange = remember(onEvent) { { query: String -> onEvent(VocabularyBookEvent.SearchQueryChanged(query)) } }
        )

        ReviewBanner(
            hasReviewItems = state.hasReviewItems(),
            reviewCount = state.reviewCount,
            onClick = remember(onEvent) { { onEvent(VocabularyBookEvent.OpenReview) } }
        )

        // The label order sets which tab index each count belongs to. Index 1 gets allCount, for
        // example "全部 12".
        val tabs = listOf("今天 ${state.todayCount}", "全部 ${state.allCount}", "已掌握 ${state.masteredCount}")
        // A tap only animates the pager, and the pager collector then sends SelectTab, so tapping
        // and swiping share one path to the state.
        ReadingUnderlineTabs(tabs, pagerState.currentPage, { page -> scope.launch { pagerState.animateScrollToPage(page) } })

        // Pull-to-refresh wraps the whole pager, so a pull on any page calls the same onRefresh.
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                VocabularyPageContent(pagerState, state, onEvent, page)
            }
        }
    }
}

/**
 * The search icon only calls onSearchClick. Whether the field appears depends on isSearchVisible
 * coming back from the state.
 */
@Composable
fun VocabularyBookHeader(
    isSearchVisible: Boolean,
    searchQuery: String,
    onSearchClick: () -> Unit,
    onSearchQueryChange: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = ComposeDimens.screenPadding.dp).padding(top = ComposeDimens.smallSpacing.dp, bottom = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text("生词", modifier = Modifier, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = ThemeColors.highlightColor)
            Box(modifier = Modifier.size(48.dp).noRippleClickable(true, onSearchClick), contentAlignment = Alignment.Center) {
                Icon(imageVector = Icons.Default.Search, contentDescription = "搜索", tint = ThemeColors.highlightColor)
            }
        }
        // The field is controlled, so each keystroke shows only after onSearchQueryChange updates
        // searchQuery in the state.
        if (isSearchVisible) {
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                placeholder = { Text("搜索生词") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )
        }
    }
}

/**
 * A full-width banner whose icon, title, subtitle and trailing arrow all switch on hasReviewItems.
 * hasReviewItems is also passed to noRippleClickable, where other callers in this file pass true.
 */
@Composable
fun ReviewBanner(hasReviewItems: Boolean, reviewCount: Int, onClick: () -> Unit) {
    // Modifier order matters here. The outer padding acts as a margin, while clip, background and
    // the click area cover only the fixed-height bar, and the last padding insets the content
    // inside it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = ComposeDimens.screenPadding.dp).padding(bottom = 8.dp).height(ComposeDimens.topBarHeight.dp).clip(RoundedCornerShape(ComposeDimens.mediumSpacing.dp)).background(ThemeColors.accentColor).noRippleClickable(hasReviewItems, onClick).padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Box(modifier = Modifier.size(48.dp).clip(CircleShape).background(ThemeColors.iconTintColor), contentAlignment = Alignment.Center) {
            Icon(imageVector = if (hasReviewItems) Icons.Filled.PlayArrow else Icons.Filled.Check, contentDescription = null, tint = ThemeColors.accentColor, modifier = Modifier.size(28.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(if (hasReviewItems) "开始今日复习" else "今日无需复习", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = Color.White)
            // At most 10 words are shown as pending for today's review.
            Text(if (hasReviewItems) "${Math.min(reviewCount, 10)} 个待复习生词" else "暂无待复习生词", modifier = Modifier.padding(top = 4.dp), fontSize = 14.sp, color = Color.White.copy(alpha = 0.85f))
        }
        // The arrow shows only when there is something to review. With no items the row ends after
        // the text column, which takes the remaining width through weight(1f).
        if (hasReviewItems) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color.White)
        }
    }
}

/**
 * Centres the shared go-read prompt in a scrolling column. The 100 dp bottom padding adds space
 * below the prompt inside the scroll.
 */
@Composable
fun VocabularyEmptyState(onAddWordVisible: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = ComposeDimens.screenPadding.dp).padding(bottom = 100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VocabularyGoReadPromptBody(body = "还没有添加生词", extra = "阅读文章时，长按单词即可加入生词本", onAction = onAddWordVisible)
    }
}

/**
 * Shows the word, its Chinese meaning when that is not blank, a TTS button that is highlighted
 * while isSpeaking, and an arrow. Clicks on the row go to onItemClick, and the play button has its
 * own onSpeakClick.
 */
@Composable
fun VocabularyListRow(item: VocabularyListItemUiModel, isSpeaking: Boolean, onSpeakClick: () -> Unit, onItemClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().noRippleClickable(true, onItemClick).padding(horizontal = ComposeDimens.screenPadding.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(item.word, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = ThemeColors.highlightColor)
            // A blank meaning is skipped so that there is no empty line with 4 dp of top padding
            // under the word.
            if (item.meaningZh.isNotBlank()) {
                Text(item.meaningZh, modifier = Modifier.padding(top = 4.dp), fontSize = 14.sp, color = ThemeColors.selectedColor)
            }
        }
        // isSpeaking is passed as selected, so the parent decides which row shows as playing.
        TtsPlayButton(item.word, onSpeakClick, Modifier.size(40.dp), selected = isSpeaking) {
            Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
        }
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = ThemeColors.hintColor)
    }
}

/**
 * background and the click handler come before padding, so the coloured, clickable area includes
 * the 30 by 10 dp inner padding around the label.
 */
@Composable
fun VocabularyGoReadButton(onViewWordLongVisible: () -> Unit) {
    Text("去阅读文章", modifier = Modifier.background(ThemeColors.accentColor, RoundedCornerShape(8.dp)).noRippleClickable(true, onViewWordLongVisible).padding(horizontal = 30.dp, vertical = 10.dp), color = Color.White, fontSize = 14.sp)
}

/**
 * Used above the empty-state pages and tab content, with the same padding as the other screen
 * sections.
 */
@Composable
fun VocabularySectionTitle(title: String) {
    Text(title, modifier = Modifier.padding(horizontal = ComposeDimens.screenPadding.dp, vertical = 16.dp), fontSize = 13.sp, color = ThemeColors.hintColor)
}
