/*
 * Builds the article list screens in Compose. The class ArticleListContent is a LazyListScope
 * builder. It emits a fixed-key heading, one row per entry, an empty-state item when there are no
 * entries, and a trailing hint item. The private composable of the same name lays out a header,
 * which is either a search field with two scope toggles or a level tab row. It then switches the
 * body on ArticleListUiState.loadState. In the list state, scroll position feeds a derived
 * near-end flag, and a LaunchedEffect combines that flag with paging fields of the state to call
 * onRefresh.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListScope
import app.reading.theme.ReadingPageColors
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlin.Function1
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.R
import app.reading.theme.ThemeColors
import app.reading.viewmodel.ArticleLevel
import app.reading.viewmodel.ArticleListLoadState
import app.reading.viewmodel.ArticleListUiState
import reading.ui.components.CategoryTabRow

/**
 * 列表 `LazyColumn` 的内容：标题项、条目列表、列表为空时的空状态项，以及末尾的提示项。
 */
class ArticleListContent(
    private val items: List<StoryWordSummaryEntity>,
    private val palette: ReadingPageColors,
    private val title: String,
    private val onItemClick: (StoryWordSummaryEntity) -> Unit,
    private val speaker: TextSpeaker,
    private val onSecondaryClick: (StoryWordSummaryEntity) -> Unit,
    private val showHint: Boolean
) : Function1<LazyListScope, Unit> {
    /**
     * Emits items in a fixed order: heading, entries, optional empty state, then hint. With three
     * entries this yields five items; with none it yields heading, empty and hint. The string keys
     * "heading", "empty" and "hint" share the key space with the row keys, so they must stay
     * distinct from every key produced for a row.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item("heading", null) { ListHeadingItem(palette, title, items)(this) }

        // Uses the items(count, key, contentType, itemContent) overload: the first
        // IndexedItemLambda supplies each row's key and the second its content type, both built
        // over the same items list.
        scope.items(
            items.size,
            IndexedItemLambda(8, items, ReaderFunctionDispatcher(10)),
            IndexedItemLambda(9, items, MineSpacing.defaultSpacing)
        ) { index ->
            ArticleListItems(items, onItemClick, palette, speaker, onSecondaryClick)(this, index)
        }

        if (items.isEmpty()) {
            scope.item("empty", null) { EmptyKeyWordsItem(palette)(this) }
        }

        // The hint item is added in every case; showHint is handed to LandscapeKeyWorsItem rather
        // than deciding whether the item exists.
        scope.item("hint", null) { LandscapeKeyWorsItem(this, palette, showHint) }
    }
}

/**
 * Reads everything from uiState and never changes it. Query edits, level and scope choices,
 * load-more, article taps and retries all go out through the callbacks. Padding is applied before
 * background, so the padded margin stays outside the themed background.
 */
@Composable
private fun ArticleListContent(
    paddingValues: PaddingValues,
    uiState: ArticleListUiState,
    onQueryChange: (String) -> Unit,
    onLevelClick: (ArticleLevel) -> Unit,
    onLevelSelected: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onArticleClick: (String) -> Unit,
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(ThemeColors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiState.isSearchMode) {
            OutlinedTextField(value = uiState.searchQuery, onValueChange = onQueryChange, modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), placeholder = { Text(stringResource(R.string.search_placeholder)) }, singleLine = true)
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Draws two toggles, false first. The first is the current-level label, which
                // falls back to "全部" when currentLevelName is null; the second is the search-all
                // label. A toggle is highlighted when uiState.isSearchAll equals its value, so
                // exactly one is highlighted, and a tap sends that value to onLevelSelected.
                listOf(false, true).forEach { all ->
                    val selected = uiState.isSearchAll == all
                    Text(
                        if (all) "全部搜索" else "当前等级（${uiState.currentLevelName ?: "全部"}）",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .background(
                                if (selected) ThemeColors.borderColor else Color.Transparent,
                                RoundedCornerShape(8.dp)
                            )
                            .clickable { onLevelSelected(all) }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = if (selected) ThemeColors.accentColor else ThemeColors.selectedColor,
                        fontSize = 14.sp
                    )
                }
            }
        } else {
            CategoryTabRow(
                levels = uiState.levels,
                selectedLevel = uiState.selectedLevel,
                onLevelClick = onLevelClick,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
            )
        }

        // weight(1f) gives the body all height left under the header in the Column, so the inner
        // fillMaxSize layouts size against that remaining space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // LOADING and ERROR replace the list entirely; every other load state shows the list,
            // including while a further page is refreshing.
            when (uiState.loadState) {
                ArticleListLoadState.LOADING -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = ThemeColors.accentColor)
                    }
                }

                ArticleListLoadState.ERROR -> {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null errorMessage shows as empty text above the retry button.
                        Text(uiState.errorMessage.orEmpty(), color = ThemeColors.selectedColor)
                        Spacer(modifier = Modifier.height(12.dp))
                        Button(onClick = onRetry) {
                            Text(stringResource(R.string.retry))
                        }
                    }
                }

                else -> {
                    val listState = rememberLazyListState()
                    // True once the list is scrolled close to its last item.
                    val shouldLoadMore by remember {
                        // derivedStateOf makes readers recompose only when the boolean flips, not
                        // on every scroll frame. totalItemsCount includes the trailing footer
                        // item. With 20 articles there are 21 items, so the flag turns true once
                        // index 18 is the last visible one; with no items it stays false.
                        derivedStateOf {
                            val layoutInfo = listState.layoutInfo
                            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                            layoutInfo.totalItemsCount > 0 && lastVisibleItem >= layoutInfo.totalItemsCount - 3
                        }
                    }

                    // Restarts whenever the near-end flag, refreshKey, hasMorePages or
                    // isRefreshing changes. Because isRefreshing is a key, when a load finishes
                    // while the list is still near its end, the effect runs again and requests the
                    // next page at once. Search mode never requests pages here, and a nonzero
                    // refreshKey blocks the request.
                    LaunchedEffect(shouldLoadMore, uiState.refreshKey, uiState.hasMorePages, uiState.isRefreshing) {
                        if (uiState.isSearchMode) return@LaunchedEffect
                        if (uiState.hasMorePages && !uiState.isRefreshing && uiState.refreshKey == 0 && shouldLoadMore) {
                            onRefresh()
                        }
                    }

                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                        state = listState
                    ) {
                        // Rows are keyed by url, so urls must be unique within uiState.articles,
                        // since a LazyColumn rejects duplicate keys; keys also let rows keep their
                        // identity as pages are appended.
                        items(uiState.articles, key = { item -> item.url }) { item ->
                            Text(
                                text = item.title,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onArticleClick(item.url) },
                                color = ThemeColors.selectedColor,
                                fontSize = 14.sp,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 14.sp
                            )
                        }

                        // The footer item is always present and empty unless refreshing, which
                        // keeps the item count used by the near-end check at articles plus one.
                        item {
                            if (uiState.isRefreshing) {
                                Box(modifier = Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator(color = ThemeColors.accentColor)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
