/*
 * Renders one page of the vocabulary pager. It derives a per-tab state from the shared book state
 * using the page index, then picks one of four views: empty book, title only, empty tab, or a word
 * list. The list shows a subtitle, then one row and one divider per item. Row taps and speak taps
 * become VocabularyBookEvents passed to onEvent.
 */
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
import app.reading.model.VocabularyListItemUiModel
import androidx.compose.ui.unit.dp
import app.reading.home.IndexedItemMapper
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda

@Composable
internal fun PagerScope.VocabularyPageContent(
    pagerState: PagerState,
    bookState: VocabularyBookUiState,
    onEvent: (VocabularyBookEvent) -> Unit,
    page: Int
) {
    // The page index selects the tab by ordinal, so page 1 shows the second ReviewTab entry. A
    // page past the last entry throws.
    val pageState = VocabularyBookUiState.copy(bookState, ReviewTab.entries[page], 0, 0, 0, 0, null, null, null, null, false, 0x3FE)
    // With both counts at or below zero the book holds no words, so the empty-book view appears
    // and its action sends GoToArticleList.
    if (pageState.allCount <= 0 && pageState.masteredCount <= 0) {
        VocabularyEmptyState(onAddWordVisible = { onEvent(VocabularyBookEvent.GoToArticleList) })
    } else if (pageState.hasNoResults()) {
        VocabularyTabContent(
            title = pageState.currentTitle(),
            modifier = Modifier.fillMaxSize(),
            body = {}
        )
    } else if (pageState.currentItems().isEmpty()) {
        // The tab itself has no items: a click opens review and a long click goes to the article
        // list.
        VocabularyTabEmptyState(
            state = pageState,
            onViewWordClick = { onEvent(VocabularyBookEvent.OpenReview) },
            onViewWordLongClick = { onEvent(VocabularyBookEvent.GoToArticleList) }
        )
    } else {
        val listState = rememberLazyListState()
        // Holds the ids of the rows now on screen, recomputed as the layout changes. The
        // subtitle's key is not a String, so mapNotNull drops it.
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
            // Rows are keyed by item id so each row keeps its state when items move. Every entry
            // is cast to VocabularyListItemUiModel.
            items(
                count = pageState.currentItems().size,
                key = { i -> (pageState.currentItems()[i] as VocabularyListItemUiModel).id }
            ) { index ->
                val item = pageState.currentItems()[index] as VocabularyListItemUiModel
                val isSelected = pagerState.currentPage == page && selectedItemIds.value.contains(item.id)
                VocabularyListRow(
                    item = item,
                    isSpeaking = false,
                    onItemClick = { onEvent(VocabularyBookEvent.SelectItem(item.id)) },
                    onSpeakClick = { onEvent(VocabularyBookEvent.PlayAudio(item.id)) }
                )
                // Draws a separator under each row, inset by the screen padding on both sides.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = ComposeDimens.screenPadding.dp),
                    color = ThemeColors.surfaceColor
                )
            }
        }
    }
}

/** The list's heading: the title of the tab the page shows. */
@Composable
internal fun VocabularyReviewSubtitle(state: VocabularyBookUiState) {
    VocabularySectionTitle(state.currentTitle())
}
