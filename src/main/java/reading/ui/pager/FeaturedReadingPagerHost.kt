package reading.ui.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingAudioAccent
import reading.ui.cardstack.state.CardStackState
import reading.ui.components.FeaturedReadingCard

/**
 * Featured articles as outlined, labelled cards side by side in a pager. The shown article's index
 * is kept in [stackState] when one is given. A pager has no swipe past its last page, so
 * [onStartReadingAll] is not reached here.
 */
@Composable
fun FeaturedReadingPagerHost(
    articles: List<FeaturedArticleUiModel>,
    accent: ReadingAudioAccent,
    onStartReading: (FeaturedArticleUiModel) -> Unit,
    onStartReadingAll: () -> Unit,
    onBookmark: ((FeaturedArticleUiModel) -> Unit)?,
    stackState: CardStackState?,
    pagerState: PagerState?,
    pageSpacing: Dp?,
    modifier: Modifier,
) {
    val state = pagerState ?: rememberPagerState(stackState?.currentIndex?.intValue ?: 0) { articles.size }
    // A pager given a copy of each end around the articles (size + 2 pages) loops: page 0 shows the
    // last article, page size + 1 the first, and settling on a copy jumps to its article's page.
    val looping = articles.size > 1 && state.pageCount == articles.size + 2
    val indexOf = { page: Int ->
        if (!looping) page % articles.size
        else when (page) {
            0 -> articles.size - 1
            articles.size + 1 -> 0
            else -> page - 1
        }
    }
    LaunchedEffect(state.settledPage, looping) {
        if (looping && state.settledPage == 0) state.scrollToPage(articles.size)
        else if (looping && state.settledPage == articles.size + 1) state.scrollToPage(1)
        if (articles.isNotEmpty()) stackState?.currentIndex?.intValue = indexOf(state.settledPage)
    }
    HorizontalPager(
        state = state,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = pageSpacing ?: 12.dp,
    ) { page ->
        val article = articles[indexOf(page)]
        FeaturedReadingCard(
            article = article,
            onStartReading = { onStartReading(article) },
            accent = accent,
            outlined = true,
            showLabel = true,
            onBookmark = onBookmark?.let { { it(article) } },
        )
    }
}
