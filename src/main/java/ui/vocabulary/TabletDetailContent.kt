/*
 * Fills a column with detail cards for one vocabulary word. Each shown value comes from the
 * user-edited model when that exists and from the stored LocalVocabularyItem otherwise. The source
 * example card appears only when an English sentence is found. The collocation and extra-example
 * cards appear only when an override exists. The note editor appears only when the UI state marks
 * the word as saved.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.VocabularyDetailUiModel
import app.reading.viewmodel.VocabularyDetailUiState
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import reading.ui.components.ReadingNoteEditor
import vocabulary.*

class TabletDetailContent(
    val userOverride: VocabularyDetailUiModel?,
    val item: LocalVocabularyItem,
    val onSpeak: (LocalVocabularyItem) -> Unit,
    val options: VocabularyDetailUiState,
    val onItemClick: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val sourceSentenceEn = userOverride?.sourceSentenceEn?.let {
            it.takeIf { se -> !se.isNullOrBlank() } ?: item.sourceSentenceEn
        } ?: item.sourceSentenceEn
        if (!sourceSentenceEn.isNullOrBlank()) {
            // Unlike the sentence, translation and word fall back only when the override value is
            // null, so a blank override value is used as is.
            SourceExampleCard(
                sentence = sourceSentenceEn,
                translation = userOverride?.sourceSentenceZh ?: item.sourceSentenceZh,
                word = userOverride?.word ?: item.surface,
                source = item.articleTitle,
                onOpenOriginal = {
                    onSpeak(item)
                }
            )
        }

        if (userOverride != null) {
            CollocationCard(userOverride.collocations as List<Pair<String, String>>)
            SupplementExamplesCard(
                word = userOverride.word,
                examples = userOverride.examples as List<Pair<String, String>>
            )
        }

        // The caller's save callback is handed straight to the editor, together with the item's id
        // and its current note.
        if (options.isSaved) {
            ReadingNoteEditor(
                recordId = item.id,
                note = item.note,
                onSave = onItemClick,
                modifier = Modifier.padding(top = 24.dp)
            )
        }
    }
}
