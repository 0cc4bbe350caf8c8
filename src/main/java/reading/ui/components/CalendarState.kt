/*
 * Draws a carousel of featured reading tracks at a fixed page width inside BoxWithConstraints. The
 * width comes from the available space, and each page is handed to WideCarouselPage together with
 * the books, the progress state, the style and the callbacks.
 */
package reading.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.model.ReadingAudioAccent

internal class CalendarState(
    private val itemWidth: Dp?,
    private val pagerState: PagerState,
    private val showTitles: Boolean,
    private val books: List<ReadingBook>,
    private val progressState: State<Map<String, BookReadingProgress>>,
    private val onBookClick: (ReadingBook) -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val style: ReadingAudioAccent
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Uses itemWidth if it is given, otherwise the larger of 560dp and 81% of the width, and
        // then caps the result at maxWidth. At 800dp this gives max(560, 648) = 648. At 500dp it
        // gives 560, which is capped to 500.
        val pageWidth = minOf(itemWidth ?: maxOf(560.dp, scope.maxWidth * 0.81f), scope.maxWidth)
        // The height adds 2dp to the card height. One extra page is kept composed on each side of
        // the viewport. Each page is keyed by the sourceHash of its track's book, or, if there is
        // none, by the empty-message resource plus the page index, so that pages without a book
        // get distinct keys.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp + WideFeaturedReadingCardContent.cardHeight()),
            pageSize = PageSize.Fixed(pageWidth),
            beyondViewportPageCount = 1,
            pageSpacing = 10.dp,
            key = { page ->
                ReadingFeaturedTrack.entries.getOrNull(page)?.item?.book?.sourceHash
                    ?: ReadingFeaturedTrack.emptyMessageRes(showNewBooks = showTitles) + page
            }
        ) { page ->
            WideCarouselPage(
                page = page,
                tracks = ReadingFeaturedTrack.entries,
                books = books,
                progressState = progressState,
                style = style,
                onPageChange = onPageChange,
                onBookClick = onBookClick,
                showNewBooks = showTitles
            )
        }
    }
}
