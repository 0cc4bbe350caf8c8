package ui.vocabulary

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.reading.model.ReviewTab
import app.reading.model.VocabularyBookUiState
import app.reading.home.IndexedItemMapper
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda

@Composable
internal fun PagerScope.VocabularyPageContent(
    pagerState: PagerState,
    bookState: VocabularyBookUiState,
    onEvent: (VocabularyBookEvent) -> Unit,
    page: Int
) {
    // Each pager page shows the tab at its index, so the page count must not exceed
    // ReviewTab.entries.size or this throws.
    val pageState = bookState.copy(selectedTab = ReviewTab.entries[page])
    // An entirely empty book gets the general empty state before any per-tab filtering is checked.
    if (pageState.allCount <= 0 && pageState.masteredCount <= 0) {
        VocabularyEmptyState(onAddClick = { onEvent(VocabularyBookEvent.ShowAddDialog) })
    } else if (pageState.hasNoResults) {
        VocabularyTabContent(
            title = pageState.currentTitle,
            modifier = Modifier.fillMaxSize(),
            topBar = {}
        )
    } else if (pageState.currentItems.isEmpty()) {
        // Only this tab is empty while the book has words, so the user is offered a way back to
        // the All tab.
        VocabularyTabEmptyState(
            state = pageState,
            onAddClick = { onEvent(VocabularyBookEvent.ShowAddDialog) },
            onBackToAllClick = { onEvent(VocabularyBookEvent.SelectTab(ReviewTab.ALL)) }
        )
    } else {
        val listState = rememberLazyListState()
        // derivedStateOf notifies readers only when the set of visible keys changes, not on every
        // scroll frame; keys that aren't String are dropped.
        val selectedItemIds = remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.mapNotNull { it.key as? String }.toSet()
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            item { VocabularyReviewSubtitle(pageState) }
            items(
                count = pageState.currentItems.size,
                key = IndexedItemMapper(4, pageState.currentItems, ReadingUiLambda(24)),
                contentType = IndexedItemMapper(5, pageState.currentItems, GuestTokenObserver)
            ) { index ->
                val item = pageState.currentItems[index]
                // A row counts as selected only on the pager's current page and only while it is
                // visible.
                val isSelected = pagerState.currentPage == page && selectedItemIds.value.contains(item.id)
                VocabularyListRow(
                    item = item,
                    isSelected = isSelected,
                    onClick = { onEvent(VocabularyBookEvent.SelectItem(item.id)) },
                    onPlayAudio = { onEvent(VocabularyBookEvent.PlayAudio(item.id)) }
                )
                // Every row gets a divider, including the last one.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = ListItemHorizontalPadding),
                    color = ThemeColors.surfaceColor
                )
            }
        }
    }
}
