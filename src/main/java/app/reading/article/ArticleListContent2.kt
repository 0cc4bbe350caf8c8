/*
 * Builds the reader's lazy-list content when invoked with a LazyListScope: one header item, one
 * item per entry of sectionList, then one footer item, in that order. The class only holds the
 * constructor values and passes them on. Each sentence item picks its own slice of the shared
 * per-sentence data, matching by list position, by sentenceIndex or by id. Expansion flags live in
 * expandedStates, a snapshot map kept outside the items, so they persist as items leave and
 * re-enter composition.
 */
package app.reading.article

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleSentenceUiModel
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.HighlightState
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle
import kotlinx.coroutines.CoroutineScope
import app.reading.theme.ReadingPageColors

/**
 * 文章内容列表：头部、句子列表与底部
 */
class ArticleListContent2(
    val sectionList: List<ArticleSentenceUiModel>,
    val article: ArticleDetailUiModel,
    val bottomGap: List<Any?>,
    val anchorIndex: List<ArticleAnnotationWithNote>,
    val bookmarkCallback: (Any?) -> Unit,
    val settings: ReadingSettings,
    val fontSize: ReadingPageColors,
    val fontColor: ReaderStyle,
    val lineHeight: (Any?) -> Unit,
    val trigger: () -> Unit,
    val targetIndex: Int,
    val onItemTap: (Any?) -> Unit,
    val onHeaderAction: () -> Unit,
    val isNightMode: Boolean,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
    val highlightAnimatable: Animatable<Float, *>,
    val headerCallback: (Any?) -> Unit,
    val onLinkClick: (Any?, Any?) -> Unit,
    val headerEnabled: Boolean,
    val headerText: String,
    val onHeaderClose: () -> Unit,
    val sentenceStates: List<ReaderAnnotationState>,
    val expandedStates: SnapshotStateMap<String, Boolean>,
    val noteMap: Map<Int, List<Any?>>,
    val highlightState: HighlightState,
    val onSentenceTap: (Any?) -> Unit,
    val selectedIndex: Int,
    val pageItems: List<Any?>,
    val onItemAction: (Any?) -> Unit,
    val onFooterClick: () -> Unit,
    val hasMore: Boolean
) : (LazyListScope) -> Unit {
    /**
     * Each call registers all three sections, so the list holds sectionList.size + 2 items; for
     * example, 5 sentences give 7 items.
     */
    override fun invoke(scope: LazyListScope) {
        // 文章头部
        scope.item {
            // Only the header receives the list state, coroutine scope and highlight animatable;
            // the sentence items get none of these.
            RefundCallback(
                article,
                bottomGap,
                anchorIndex,
                bookmarkCallback,
                settings,
                fontSize,
                fontColor,
                lineHeight,
                trigger,
                targetIndex,
                onItemTap,
                onHeaderAction,
                isNightMode,
                coroutineScope,
                listState,
                highlightAnimatable,
                headerCallback,
                onLinkClick,
                headerEnabled,
                headerText,
                onHeaderClose
            )
        }
        
        // The divider check below reads lastIndex from this same list, so dividers stay aligned
        // with the items that are emitted.
        val itemList = sectionList
        
        // 句子列表
        scope.itemsIndexed(
            items = itemList,
            key = { index, item -> HighlightSpanKey(index, item) }
        ) { index, item ->
            val annotationState = sentenceStates.getOrNull(index)
            // sentenceStates is matched by position. If it is shorter than sectionList (for
            // example, 3 states for 5 sentences), items 3 and 4 still take slots but draw nothing,
            // not even a divider.
            if (annotationState != null) {
                // 使用 sentenceId 作为展开状态的 key
                val sentenceId = item.id
                // Only an explicit true expands the sentence, so a missing key and false both mean
                // collapsed.
                val shouldExpand = expandedStates[sentenceId] == true
                
                // Notes are found by the state's sentenceIndex, not by the list position, so the
                // two can differ; if there is no entry, the sentence gets an empty list.
                val notes = noteMap[annotationState.sentenceIndex] ?: emptyList()

                // Scans the whole of anchorIndex for every item and keeps only the annotations
                // whose sentenceId equals this sentence's id.
                val itemAnnotations = anchorIndex.filter { annotation ->
                    annotation.annotation.sentenceId == item.id
                }
                
                // Stores the opposite of the value read during composition; since the map is
                // snapshot state, the write recomposes this item with the flipped flag.
                val toggleExpand: () -> Unit = { expandedStates[item.id] = !shouldExpand }
                
                val recordPageClick: (Any?) -> Unit = { value -> onItemAction(value) }
                
                // 仅第一项使用该回调
                val recordScroll: (Any?, Any?) -> Unit =
                    if (index == 0) onLinkClick else { { _: Any?, _: Any? -> } }
                
                // The arguments are positional. Only the item whose index equals selectedIndex
                // receives pageItems, and every other item gets an empty list.
                SentenceBlock(
                    item,
                    annotationState,
                    notes,
                    itemAnnotations,
                    bookmarkCallback,
                    index,
                    settings,
                    shouldExpand,
                    isNightMode,
                    toggleExpand,
                    fontSize,
                    highlightState,
                    fontColor,
                    item.detail,
                    onSentenceTap,
                    lineHeight,
                    trigger,
                    targetIndex,
                    if (index == selectedIndex) pageItems else emptyList(),
                    onItemTap,
                    recordPageClick,
                    recordScroll
                )
                
                // 句子之间的分隔线（最后一个不显示）
                if (index < itemList.lastIndex) {
                    // The colour is built by reading the page colours' divider value as the packed
                    // ULong that Color accepts.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 16.dp),
                        thickness = 0.5.dp,
                        color = Color(fontSize.divider.toULong())
                    )
                }
            }
        }
        
        // 文章底部
        scope.item {
            // The footer is still added when sectionList is empty, so the header and footer then
            // sit next to each other.
            ArticleEndItem(
                fontSize,
                onFooterClick,
                hasMore,
                onLinkClick,
                article
            )
        }
    }
}
