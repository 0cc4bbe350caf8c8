/*
 * Holds a vocabulary book's pager state, UI content and item-click callback, and draws them as a
 * full-size horizontal pager when invoked inside a BoxScope.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.reading.model.VocabularyBookUiState

data class VocabularyBookPager(
    val pagerState: PagerState,
    val content: VocabularyBookUiState,
    val onItemClick: (String) -> Unit,
){
    @Composable
    operator fun BoxScope.invoke() {
    // Every page receives the same pager state and content, told apart only by its page index.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
    ) { page ->
        VocabularyPageContent(
            pagerState = pagerState,
            page = page,
            content = content,
            onItemClick = onItemClick,
        )
        }
    }
}
