/*
 * Renders the lower part of a favourite sentence's detail: an optional source-article block, a
 * divider, a note editor for saved items, and bottom spacing. The class is itself a composable
 * function over ColumnScope, so an instance can be passed wherever such column content is
 * expected. The title comes from the analysis data or the saved item, and the tag labels come from
 * the UI state.
 */
package app.reading.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.SentenceAnalysisDetailUiModel
import app.reading.theme.ThemeColors
import app.reading.viewmodel.FavoriteSentenceDetailUiState
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import reading.ui.components.ReadingNoteEditor

class FavoriteSentenceSourceSection(
    private val extra: SentenceAnalysisDetailUiModel?,
    private val item: LocalFavoriteSentenceItem,
    private val state: FavoriteSentenceDetailUiState,
    private val onOpenArticle: (String) -> Unit,
    private val onSaveNote: (String) -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Prefer the analysed article title, fall back to the title saved with the item.
        val title = extra?.articleTitle?.takeIf { !it.isBlank() } ?: item.articleTitle.takeIf { !it.isBlank() }
        // This check repeats the takeIf filters. When neither title is non-blank, both the first
        // divider and the source block are skipped. For example, a null extra and an item title of
        // "  " give a null title, so nothing is drawn here.
        if (title != null && !title.isBlank()) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 20.dp),
                thickness = 0.5.dp,
                color = ThemeColors.surfaceColor
            )
            // The source article is opened by its article id. The library flag is true only when
            // the item carries a non-blank article id.
            SourceArticleSection(
                title = title,
                categoryName = state.articleCategoryTag,
                levelName = state.articleLevelTag,
                onOpenArticle = { onOpenArticle(item.articleId) },
                showOpenArticle = !item.articleId.isBlank()
            )
        }
        // This divider is drawn in every case, even when the source block above is skipped.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 20.dp),
            thickness = 0.5.dp,
            color = ThemeColors.surfaceColor
        )
        // The note editor appears only while state marks the item as saved, and edited text is
        // handed to onSaveNote.
        if (state.isSaved) {
            ReadingNoteEditor(
                recordId = item.id,
                note = item.note,
                onSave = onSaveNote
            )
        }
        // A fixed 24 dp gap always ends the section.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
