package app.reading.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.model.FavoriteBookUiState
import app.reading.model.ReaderEvent

internal class FavoriteBookPagerContent(
    private val pagerState: PagerState,
    private val bookState: FavoriteBookUiState,
    private val onEvent: (ReaderEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Page 0 shows articles, 1 sentences, 2 history; any other index renders nothing, so a
        // page count above three yields blank pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { idx ->
            when (idx) {
                0 -> ArticleListLazyColumn(bookState, onEvent)
                1 -> WordListLazyColumn(bookState, onEvent)
                2 -> HistoryListLazyColumn(bookState, onEvent)
                else -> Unit
            }
        }
    }
}
