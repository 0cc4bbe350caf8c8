/*
 * Shows the favourites tabs as a full-size horizontal pager in which each page index stands for
 * one category. For each page it builds a FavoriteBookPagerContent2 with two id callbacks, one to
 * open an entry and one to unfavourite it, and both turn the id into a ReaderEvent passed to
 * onEvent. The page index is matched against LibraryCategory ordinals, so the page order must
 * follow the enum order.
 */
package app.reading.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.model.FavoriteBookUiState
import app.reading.model.LibraryCategory
import app.reading.model.OpenArticle
import app.reading.model.OpenSentence
import app.reading.model.UnfavoriteArticleAction
import app.reading.model.UnfavoriteSentence
import app.reading.model.ReaderEvent

internal class FavoriteBookPagerContent(
    private val pagerState: PagerState,
    private val bookState: FavoriteBookUiState,
    private val onEvent: (ReaderEvent) -> Unit
) {
    // The state comes in through the instance, which a skip would not compare: never skipped.
    @androidx.compose.runtime.NonSkippableComposable
    @Composable
    operator fun invoke(scope: BoxScope) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { idx ->
            // Article and history rows open the article; sentence rows open the favourite.
            val sentences = idx == LibraryCategory.SENTENCES.ordinal
            // If SENTENCES had ordinal 1, then page 1 would send OpenSentence and
            // UnfavoriteSentence, while every other page would send OpenArticle and
            // UnfavoriteArticleAction.
            val content = FavoriteBookPagerContent2(
                bookState,
                { id -> onEvent(if (sentences) OpenSentence(id) else OpenArticle(id)) },
                { id -> onEvent(if (sentences) UnfavoriteSentence(id) else UnfavoriteArticleAction(id)) }
            )
            // The page index is passed through, so the inner content decides which of the state's
            // lists to render.
            with(content) { invoke(idx) }
        }
    }
}
