/*
 * Lazy-list item content: looks up the keyword item at the index and draws its sidebar row.
 * Tapping the row speaks the word through the TextSpeaker, and edit or delete hand the item to the
 * caller's callbacks.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.reading.model.KeyWordSidebarItem
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/** 关键词行 Composable Lambda */
class AnnotationItemContent(
    private val items: List<KeyWordSidebarItem>,
    private val selectionMode: Boolean,
    private val owner: TextSpeaker,
    private val onEdit: (KeyWordSidebarItem) -> Unit,
    private val onDelete: (KeyWordSidebarItem) -> Unit,
    private val selectedIds: State<Set<Int>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A row is marked selected only while selection mode is on and its hintIndex is in the
        // selected set; reading selectedIds.value here makes the row recompose when that set
        // changes.
        ArticleReadingComponents.showKeyWordSidebarRow(
            item = item,
            selected = selectionMode && item.hintIndex in selectedIds.value,
            onClick = { owner.speakWord(item.word) },
            onEdit = { onEdit(item) },
            onDelete = { onDelete(item) }
        )
    }
}
