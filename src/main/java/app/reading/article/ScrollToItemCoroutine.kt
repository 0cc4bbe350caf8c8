/*
 * Animates a lazy list to a target item, packaged as a suspend lambda to be launched in a
 * coroutine.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import app.reading.model.ArticleSentenceUiModel
import kotlinx.coroutines.CoroutineScope

class ScrollToItemCoroutine(
    private val listState: LazyListState,
    private val isFirstPage: Boolean,
    private val chapter: ArticleSentenceUiModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Top of the list, or the item after the current sentence's index
        val targetIndex = when {
            isFirstPage -> 0
            else -> (chapter?.globalIndex ?: 0) + 1
        }
        listState.animateScrollToItem(targetIndex)
    }
}
