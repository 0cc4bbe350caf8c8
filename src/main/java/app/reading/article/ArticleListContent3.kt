/*
 * Builds lazy-list content for the article list and the reader, plus a placement block for
 * per-line placeables. articleListItems emits rows straight into a LazyListScope.
 * readerListContent returns a builder lambda that the caller hands to a lazy list. placeLines
 * likewise returns a lambda that runs during placement. It reads layout.lines,
 * dragState.targetIndex and animatedOffsets at that point, so each pass uses their current values
 * rather than ones captured when the lambda was made.
 */
package app.reading.article

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.round
import com.zaltabex.module_reading.ui.article.reader.ReaderController
import drag.DragState
import kotlinx.coroutines.CoroutineScope
import lines.LineLayout
import model.ArticleListStyle
import model.ArticleSummary
import model.ParagraphStyle
import model.ReaderContent
import model.ReaderMode
import model.SentenceStyle
import placement.PlacementContext
import placement.PlacementSpec

/** One row per article of [articles]. */
fun LazyListScope.articleListItems(
    articles: List<ArticleSummary>,
    highlights: List<*>,
    style: ArticleListStyle,
    expandedState: MutableState<*>,
    onArticleClick: (ArticleSummary) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
) {
    // Compose lazy lists reject duplicate keys, so article ids must be unique within articles.
    items(articles, key = { it.id }) { article ->
        ArticleListRow(article, highlights, style, expandedState, onArticleClick, scope, listState)
    }
}

/** Reader list: sentences or paragraphs by [ReaderContent.mode], with a hint when the list is empty. */
fun readerListContent(
    content: ReaderContent,
    sentenceState: MutableState<*>,
    sentenceStyle: SentenceStyle,
    controller: ReaderController,
    onItemClick: (Int) -> Unit,
    paragraphState: MutableState<*>,
    paragraphStyle: ParagraphStyle,
): LazyListScope.() -> Unit = {
    if (content.mode == ReaderMode.SENTENCES) {
        val sentences = content.sentences
        // The hint item is unkeyed and goes before the keyed items, which add nothing for an empty
        // list, so an empty list shows the hint alone.
        if (sentences.isEmpty()) {
            item { SentencesEmptyHint(content) }
        }
        items(sentences, key = { it.id }) { sentence ->
            SentenceRow(sentence, sentenceState, sentenceStyle, controller, onItemClick)
        }
    } else {
        val paragraphs = content.paragraphs
        // The paragraph branch behaves the same way, and it is used for every mode other than
        // SENTENCES.
        if (paragraphs.isEmpty()) {
            item { ParagraphsEmptyHint(content) }
        }
        items(paragraphs, key = { it.id }) { paragraph ->
            ParagraphRow(paragraph, paragraphState, paragraphStyle, onItemClick)
        }
    }
}

/**
 * Places the placeables of every line that has content; the line at [anchorLine] is shifted by the
 * computed drag offset, and a running animation's offset wins over both.
 */
fun placeLines(
    placeablesByLine: Map<Int, List<Placeable>>,
    layout: LineLayout,
    anchorLine: Int?,
    dragState: DragState,
    spec: PlacementSpec,
    context: PlacementContext,
    animatedOffsets: SnapshotStateMap<Int, Animatable<Offset, AnimationVector2D>>,
): Placeable.PlacementScope.() -> Unit = {
    for ((line, placeables) in placeablesByLine) {
        // getOrNull returns null when the index is past the end of the list, so placeables for a
        // line that is missing or has no content are never placed.
        if (layout.lines.value.getOrNull(line)?.content != null) {
            for (placeable in placeables) {
                // The offset is zero unless this is the anchor line, the target differs from it
                // and the target is above 0. For example, with anchorLine 3 and targetIndex 6 the
                // offset is offsetFor(5, …), while with targetIndex 0 or 3 it is zero.
                var offset = if (anchorLine == null || line != anchorLine ||
                    line == dragState.targetIndex.intValue || dragState.targetIndex.intValue <= 0
                ) {
                    Offset.Zero
                } else {
                    spec.offsetFor(line + 2, dragState, context)
                }
                val animatable = animatedOffsets[line]
                // Any animation registered for the line replaces the offset, even a nonzero drag
                // offset.
                if (animatable != null) {
                    offset = animatable.value
                }
                placeable.placeRelative(offset.round(), zIndex = -line.toFloat())
            }
        }
    }
}
