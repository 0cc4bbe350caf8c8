package app.reading.article

import androidx.compose.foundation.lazy.LazyListScope
import app.reading.theme.ReadingPageColors
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlin.Function1

/**
 * 列表 `LazyColumn` 的内容：标题项、条目列表、列表为空时的空状态项，以及末尾的提示项。
 */
class ArticleListContent(
    private val items: List<StoryWordSummaryEntity>,
    private val palette: ReadingPageColors,
    private val title: String,
    private val onItemClick: (StoryWordSummaryEntity) -> Unit,
    private val speaker: TextSpeaker,
    private val onSecondaryClick: (StoryWordSummaryEntity) -> Unit,
    private val showHint: Boolean
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The fixed keys "heading", "empty" and "hint" must not collide with the per-entry keys,
        // since LazyColumn requires unique keys.
        scope.item("heading", null) { ListHeadingItem(palette, title, items)(this) }

        scope.items(
            items.size,
            IndexedItemLambda(8, items, ReaderFunctionDispatcher(10)),
            IndexedItemLambda(9, items, MineSpacing.defaultSpacing)
        ) { index ->
            ArticleListItems(items, onItemClick, palette, speaker, onSecondaryClick)(this, index)
        }

        // The heading and hint are always emitted, so an empty list still shows them around the
        // empty state.
        if (items.isEmpty()) {
            scope.item("empty", null) { EmptyKeyWordsItem(palette)(this) }
        }

        scope.item("hint", null) { LandscapeKeyWordsItem(palette, showHint)(this) }
    }
}
