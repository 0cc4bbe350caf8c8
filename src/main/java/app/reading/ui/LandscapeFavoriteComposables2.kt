/*
 * Draws the landscape favorites screen: a header with search and refresh actions, a three-way tab
 * strip, and then either a full-width reading-history list or a two-pane layout with a searchable
 * list on the left and a detail pane on the right. All content comes from FavoriteBookUiState, and
 * every user action leaves through onEvent as a ReaderEvent or through onRefresh. The screen
 * itself holds only local UI state: which sentence or article is picked, each tab's scroll
 * position, and a pending request to focus the search field. Row taps change only that local
 * selection, while unfavoriting, tab switches and query edits go out as events and come back as
 * new state.
 */
@file:JvmName("LandscapeFavoriteComposables2")
package app.reading.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import app.layout.CoverImage
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.FavoriteBookUiState
import app.reading.model.FavoriteSentenceItemUiModel
import app.reading.model.LibraryCategory
import app.reading.model.OpenArticle
import app.reading.model.OpenSentence
import app.reading.model.ReaderEvent
import app.reading.model.ReadingHistoryItemUiModel
import app.reading.model.SearchQueryChanged
import app.reading.model.TabSelected
import app.reading.model.ToggleSearch
import app.reading.model.UnfavoriteArticleAction
import app.reading.model.UnfavoriteSentence
import app.readinghistory.ui.ReadingHistoryList
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors.accentColor
import app.reading.theme.ThemeColors.backgroundColor
import app.reading.theme.ThemeColors.borderColor
import app.reading.theme.ThemeColors.dividerColor
import app.reading.theme.ThemeColors.highlightColor
import app.reading.theme.ThemeColors.hintColor
import app.reading.theme.ThemeColors.overlayColor
import app.reading.theme.ThemeColors.primaryTextColor
import app.reading.theme.ThemeColors.secondaryTextColor
import com.bumptech.glide.OooO0O0
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/**
 * Shows the empty-list message for a favorites tab, with suffix naming the item kind. A blank
 * query, including whitespace only, gives the "nothing favorited yet" wording. Any other query
 * gives the "nothing found" wording, since the list was then emptied by the search.
 */
@Composable
fun FavoriteEmpty(query: String, suffix: String) {
    Text(
        text = if (query.isBlank()) {
            "还没有收藏$suffix"
        } else {
            "没有找到相关的$suffix"
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        color = secondaryTextColor,
    )
}

/**
 * Detail pane for one favorited article: cover, title and metadata in a scrolling body above a
 * fixed pair of action buttons.
 */
@Composable
fun LandscapeFavoriteArticlePane(
    article: FavoriteArticleItemUiModel,
    onEvent: (ReaderEvent) -> Unit,
) {
    // The body and the button row are siblings here, so the buttons stay pinned at the bottom
    // however long the title or metadata grows.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the body all the height the button row leaves free. verticalScroll is
        // applied to that bounded height, so only the body scrolls. The padding comes after the
        // scroll modifier, so it scrolls with the content rather than framing it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "收藏文章",
                color = primaryTextColor,
                fontSize = 13.sp,
            )
            // The cover is omitted for a blank URL, and the title moves up. The height follows the
            // width through the 2.15 ratio: a 430dp wide pane gives a 200dp tall cover, and Crop
            // trims the image to fit.
            if (article.coverUrl.isNotBlank()) {
                CoverImage(
                    model = article.coverUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.15f)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
            Text(
                text = article.title,
                color = highlightColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 34.sp,
            )
            // Blank parts are dropped before joining, so no stray separators appear. For example,
            // category "A", an empty level and status "B" give "A · B", and all three blank give
            // an empty line.
            Text(
                text = listOf(
                    article.categoryTag,
                    article.levelTag,
                    article.statusText,
                ).filter { it.isNotBlank() }.joinToString(" · "),
                color = secondaryTextColor,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons send the same OpenArticle event for this article's id and differ only
            // in style and label. weight(1f) on each splits the row evenly, and heightIn keeps
            // each at least 44dp tall even with short labels.
            OutlinedButton(
                onClick = { onEvent(OpenArticle(article.articleId)) },
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 44.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = accentColor,
                ),
                border = BorderStroke(1.dp, accentColor),
            ) {
                Text(
                    text = "开始学习",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Button(
                onClick = { onEvent(OpenArticle(article.articleId)) },
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 44.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = accentColor,
                ),
            ) {
                Text(
                    text = "继续阅读",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Landscape favorites screen. refreshing drives both the pull indicator and the header refresh
 * button, and onRefresh is reached from both. Every other action is sent through onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LandscapeFavoriteBookScreen(
    state: FavoriteBookUiState,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onEvent: (ReaderEvent) -> Unit,
) {
    // The picked ids are stored with rememberSaveable so the detail pane keeps its item across
    // recreation. They are only changed by row taps in this function.
    var selectedSentenceId by rememberSaveable {
        mutableStateOf("")
    }
    var selectedArticleId by rememberSaveable {
        mutableStateOf("")
    }
    // Each tab has its own list state, so switching between article and sentence tabs returns each
    // list to where it was scrolled.
    val articlesListState = rememberLazyListState()
    val sentencesListState = rememberLazyListState()
    // The unchecked cast does not inspect elements. If the state list holds another type, a
    // ClassCastException appears only when an item is read.
    @Suppress("UNCHECKED_CAST")
    val sentences = state.sentences as List<FavoriteSentenceItemUiModel>
    @Suppress("UNCHECKED_CAST")
    val articles = state.articles as List<FavoriteArticleItemUiModel>
    // If no sentence carries the saved id, for example after it was unfavorited or filtered out by
    // search, the first sentence is shown instead. The result is null only when the list is empty,
    // which sends the detail pane to its placeholder. The same applies to articles below.
    val selectedSentence = sentences.firstOrNull { it.id == selectedSentenceId }
        ?: sentences.firstOrNull()
    val selectedArticle = articles.firstOrNull { it.articleId == selectedArticleId }
        ?: articles.firstOrNull()
    val searchFocusRequester = remember { FocusRequester() }
    // A flag raised by the search button, so focus is requested only after that tap and not
    // whenever search becomes visible for some other reason.
    val requestSearchFocus = remember { mutableStateOf(false) }
    // Keyed on both values, the effect reruns when either changes. If the tap hid the search, the
    // flag stays raised and focus is taken the next time search becomes visible.
    LaunchedEffect(requestSearchFocus.value, state.isSearchVisible) {
        if (requestSearchFocus.value && state.isSearchVisible) {
            // Waiting two frames gives the newly shown text field time to be composed and attached
            // to searchFocusRequester before focus is requested.
            repeat(2) {
                withFrameNanos {}
            }
            // requestFocus throws when the requester is not attached to any field. runCatching
            // turns that into a silent no-op, and the flag is cleared either way.
            runCatching { searchFocusRequester.requestFocus() }
            requestSearchFocus.value = false
        }
    }
    val appContext = LocalContext.current
    // The speaker is looked up again only if the context changes, not on every recomposition.
    val speaker = remember(appContext) { TextSpeaker.getInstance(appContext) }
    val lifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle

    // 页面销毁时停止朗读
    androidx.compose.runtime.DisposableEffect(lifecycle, speaker) {
        // The observer is removed in onDispose, so a lifecycle that outlives this composition does
        // not keep calling into the speaker. Keying on lifecycle and speaker registers a fresh
        // observer when either changes.
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                speaker.stop()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Dark mode uses the theme background. Light mode uses a fixed color instead of the theme
    // value.
    val screenBackground = if (ReadingPreferences.isDarkMode()) {
        backgroundColor
    } else {
        Color(0xFFFAFCFF)
    }
    OooO0O0(2, screenBackground)
    // statusBarsPadding keeps the header below the status bar. imePadding shrinks the column while
    // the keyboard is open, so the search field and lists stay above it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground)
            .statusBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "我的收藏",
                modifier = Modifier.weight(1f),
                color = highlightColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // The focus flag is raised before ToggleSearch is sent, so the effect above sees it
            // once the new state makes search visible.
            IconButton(
                onClick = {
                    requestSearchFocus.value = true
                    onEvent(ToggleSearch.instance)
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "搜索收藏",
                    )
                },
            )
            // Disabled while a refresh is running, so the header cannot start a second refresh.
            // Pull-to-refresh still calls the same onRefresh.
            IconButton(
                onClick = onRefresh,
                enabled = !refreshing,
                content = {
                    Icon(
                        imageVector = Icons.Default.Sync,
                        contentDescription = "刷新收藏",
                    )
                },
            )
        }
        HorizontalDivider(color = dividerColor)
        // The history tab uses a single full-width column with no detail pane. Both other tabs use
        // the two-pane row in the else branch.
        if (state.selectedTab == LibraryCategory.HISTORY) {
            // 0.39 of the width roughly matches the left pane's 0.39 weight in the two-pane
            // layout, so the tab strip does not jump in size when switching to history.
            LandscapeFavoriteTabs(
                selected = state.selectedTab,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth(0.39f),
            )
            // In this branch the search field exists only while search is visible. The two-pane
            // branch shows its field at all times.
            if (state.isSearchVisible) {
                OutlinedTextField(
                    value = state.searchQuery,
                    onValueChange = { onEvent(SearchQueryChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .focusRequester(searchFocusRequester),
                    placeholder = {
                        Text("搜索文章")
                    },
                    singleLine = true,
                )
            }
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = onRefresh,
                modifier = Modifier.weight(1f),
            ) {
                // History items are opened directly through OpenArticle, since this branch has no
                // selection or detail pane. The empty message uses the same blank-query rule as
                // FavoriteEmpty.
                @Suppress("UNCHECKED_CAST")
                ReadingHistoryList(
                    items = state.history as List<ReadingHistoryItemUiModel>,
                    onOpenArticle = { onEvent(OpenArticle(it.articleId)) },
                    emptyMessage = if (state.searchQuery.isBlank()) "还没有阅读记录" else "没有找到相关的阅读记录",
                    tablet = true,
                )
            }
        } else {
            // weight(1f) fills the height below the header. Inside, the list pane and the detail
            // pane split the width 0.39 to 0.61.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .weight(0.39f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LandscapeFavoriteTabs(
                        selected = state.selectedTab,
                        onEvent = onEvent,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 2.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Any tab other than SENTENCES is labeled as articles. HISTORY never
                        // reaches this branch, so in practice that means ARTICLES.
                        Text(
                            text = when (state.selectedTab) {
                                LibraryCategory.SENTENCES -> "例句收藏"
                                else -> "文章收藏"
                            },
                            modifier = Modifier.weight(1f),
                            color = highlightColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The count is the size of the list as received, so it reflects whatever
                        // the current search has left.
                        Text(
                            text = when (state.selectedTab) {
                                LibraryCategory.SENTENCES -> sentences.size.toString()
                                else -> articles.size.toString()
                            },
                            color = primaryTextColor,
                            fontSize = 14.sp,
                        )
                    }
                    // This field carries the same focus requester as the history-branch field.
                    // Only one branch is composed at a time, so the requester is attached to only
                    // one field. The padding before clip and background acts as an outer margin,
                    // and the padding after them acts as inner spacing inside the rounded box.
                    BasicTextField(
                        value = state.searchQuery,
                        onValueChange = { onEvent(SearchQueryChanged(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 10.dp)
                            .focusRequester(searchFocusRequester)
                            .clip(RoundedCornerShape(8.dp))
                            .background(overlayColor)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        textStyle = androidx.compose.ui.text.TextStyle(
                            color = highlightColor,
                            fontSize = 14.sp,
                        ),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(Modifier.fillMaxWidth()) {
                                // The placeholder uses isEmpty, so a query of only spaces hides
                                // it. The empty-list message, however, still treats that query as
                                // blank.
                                if (state.searchQuery.isEmpty()) {
                                    Text(
                                        text = when (state.selectedTab) {
                                            LibraryCategory.SENTENCES -> "搜索例句"
                                            else -> "搜索文章"
                                        },
                                        color = hintColor,
                                        fontSize = 14.sp,
                                    )
                                }
                                innerTextField()
                            }
                        },
                    )
                    // PullToRefreshBox stacks its children like a Box. The empty message below is
                    // therefore drawn over the empty LazyColumn, not after it.
                    PullToRefreshBox(
                        isRefreshing = refreshing,
                        onRefresh = onRefresh,
                        modifier = Modifier.weight(1f),
                    ) {
                        when (state.selectedTab) {
                            LibraryCategory.SENTENCES -> {
                                // The phone rows of the favourites list; a tap selects the sentence
                                // for the detail pane on the right.
                                LazyColumn(modifier = Modifier.fillMaxSize(), state = sentencesListState) {
                                    // Items are keyed by id, so a row's composition follows its
                                    // item when the list reorders or shrinks. LazyColumn throws if
                                    // two items share an id. Tapping a row only changes the local
                                    // selection, and the unfavorite action is sent as an event.
                                    items(items = sentences, key = { it.id }) { item ->
                                        FavoriteSentenceRow(item, { selectedSentenceId = item.id }, { onEvent(UnfavoriteSentence(item.id)) })
                                    }
                                }
                                // Shown when the received list is empty. The query decides whether
                                // it reads as "none yet" or "none found".
                                if (sentences.isEmpty()) FavoriteEmpty(state.searchQuery, "例句")
                            }

                            else -> {
                                LazyColumn(modifier = Modifier.fillMaxSize(), state = articlesListState) {
                                    items(items = articles, key = { it.articleId }) { item ->
                                        FavoriteArticleRow(item, { selectedArticleId = item.articleId }, { onEvent(UnfavoriteArticleAction(item.articleId)) })
                                    }
                                }
                                if (articles.isEmpty()) FavoriteEmpty(state.searchQuery, "文章")
                            }
                        }
                    }
                }
                VerticalDivider(color = dividerColor)
                Box(
                    modifier = Modifier
                        .weight(0.61f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Cases are tried in order. A tab with an empty list, or any other tab value,
                    // falls through to the centered placeholder.
                    when {
                        state.selectedTab == LibraryCategory.SENTENCES && selectedSentence != null -> {
                            // Keying on the id gives each sentence a fresh composition of the
                            // pane. Any state the pane remembers is dropped when the selection
                            // changes, rather than carried over to the next sentence.
                            androidx.compose.runtime.key(selectedSentence.id) {
                                LandscapeFavoriteSentencePane(selectedSentence.id)
                            }
                        }

                        state.selectedTab == LibraryCategory.ARTICLES && selectedArticle != null -> {
                            LandscapeFavoriteArticlePane(
                                article = selectedArticle,
                                onEvent = onEvent,
                            )
                        }

                        else -> {
                            // Reached when the current tab's list is empty, because the selection
                            // falls back to the first item whenever one exists.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "选择收藏查看详情",
                                    color = secondaryTextColor,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Segmented tab strip with three fixed options of equal width. The caller's modifier sets the
 * overall width, and padding, rounded clipping and the track color are added here.
 */
@Composable
fun LandscapeFavoriteTabs(
    selected: LibraryCategory,
    onEvent: (ReaderEvent) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(borderColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The order here is the on-screen order from left to right and does not depend on the
        // enum's declaration order.
        listOf(
            Pair(LibraryCategory.ARTICLES, "文章收藏"),
            Pair(LibraryCategory.SENTENCES, "例句收藏"),
            Pair(LibraryCategory.HISTORY, "阅读记录"),
        ).forEach { option ->
            val category = option.first
            val label = option.second
            val checked = selected == category
            // Tapping sends TabSelected even for the tab that is already selected. The checked tab
            // is filled with the accent color and shows white text, while the others stay
            // transparent over the track.
            Surface(
                onClick = { onEvent(TabSelected(category)) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(14.dp),
                color = if (checked) accentColor else Color.Transparent,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = label,
                        modifier = Modifier.padding(vertical = 11.dp),
                        fontSize = 13.sp,
                        color = if (checked) Color.White else primaryTextColor,
                    )
                }
            }
        }
    }
}
