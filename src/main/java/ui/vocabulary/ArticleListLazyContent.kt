/*
 * Provides the scrollable word list for the vocabulary book as a function object matching a
 * BoxScope content lambda; invoke ignores its scope, composer and bits arguments. It picks the
 * scroll state from the selected review tab and gets the list body from ArticleCardContent, built
 * from the book state, click handler and selection inputs.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.ReviewTab
import app.reading.model.VocabularyBookUiState
import app.reading.model.VocabularyListItemUiModel

class ArticleListLazyContent(
    private val bookState: VocabularyBookUiState,
    private val todayListState: LazyListState,
    private val allListState: LazyListState,
    private val masteredListState: LazyListState,
    private val onWordClick: (VocabularyListItemUiModel) -> Unit,
    private val selectedWord: VocabularyListItemUiModel?,
    private val selectedWordState: MutableState<VocabularyListItemUiModel?>,
) : (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope, composer: Composer, bits: Int) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = when (bookState.selectedTab) {
                // Each tab owns its own LazyListState, so switching from TODAY to ALL and back
                // returns TODAY to the scroll position it had before.
                ReviewTab.TODAY -> todayListState
                ReviewTab.ALL -> allListState
                ReviewTab.MASTERED -> masteredListState
            },
            contentPadding = PaddingValues(bottom = 12.dp),
            content = remember(bookState, onWordClick, selectedWord, selectedWordState) {
                // Keyed on the same four values ArticleCardContent receives, so the list body is
                // built again only after the book state, click handler or selection changes.
                ArticleCardContent(
                    bookState = bookState,
                    onWordClick = onWordClick,
                    selectedWord = selectedWord,
                    selectedWordState = selectedWordState,
                )
            },
        )
    }
}
