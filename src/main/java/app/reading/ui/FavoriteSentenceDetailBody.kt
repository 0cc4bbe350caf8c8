/*
 * Builds the body of a favourite sentence's detail view from data and callbacks given at
 * construction. invoke adds a top spacer, works out which highlight positions apply, then draws
 * the sentence header, a divider and the analysis section, in that order. The saved item supplies
 * the highlight data, and state supplies the load status and error text for the analysis part.
 */
package app.reading.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.article.addSpacer
import app.reading.model.SentenceAnalysisDetailUiModel
import app.reading.theme.ThemeColors
import app.reading.viewmodel.FavoriteSentenceDetailUiState
import com.bumptech.glide.OooO0o_2
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem

/**
 * Every input is fixed when the object is built. invoke reads them on each composition and hands
 * the callbacks on as they are.
 */
class FavoriteSentenceDetailBody(
    private val sentenceText: String,
    private val translationText: String?,
    private val item: LocalFavoriteSentenceItem,
    private val onHighlightClick: (String) -> Unit,
    private val extra: SentenceAnalysisDetailUiModel?,
    private val state: FavoriteSentenceDetailUiState,
    private val onCopy: () -> Unit,
    private val onShare: (Triple<String, String, String>) -> Unit,
    private val onFavorite: () -> Unit,
    private val onNoteEdit: () -> Unit,
    private val onTagEdit: () -> Unit,
    private val onRemove: () -> Unit,
    ) {

    @Composable
    fun invoke(scope: ColumnScope) {
        addSpacer(modifier = Modifier, height = 8)
        val sentence = sentenceText
        // A null translation becomes an empty string, so the header always receives a String.
        val translation = translationText ?: ""
        val highlight = item.selectedText
        val englishSentence = item.sentenceEn
        // Saved highlight positions only apply when the shown sentence is the saved English sentence.
        val hStart = if (sentence.equals(englishSentence)) item.highlightStart else 0
        // When the sentences differ, the highlight covers the whole sentence. For a 20-character
        // sentence, hStart is 0 and hEnd is 20.
        val hEnd = if (sentence.equals(englishSentence)) item.highlightEnd else sentence.length
        // Each saved range becomes a (start, end) pair. For a different sentence, no extra ranges
        // are passed.
        val hRanges = if (sentence.equals(englishSentence)) {
            (item.highlightRanges as List<FavoriteHighlightRange>).map { highlightRange -> Pair(highlightRange.start, highlightRange.end) }
        } else {
            emptyList()
        }
        SentenceHeader(
            sentence,
            translation,
            highlight,
            hStart,
            hEnd,
            hRanges,
            onHighlightClick
        )
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 20.dp),
            thickness = 0.5.dp,
            color = ThemeColors.surfaceColor
        )
        // state goes in whole and also as its loadState and errorMessage fields. The six action
        // callbacks are passed on in this order.
        SentenceAnalysisSection(
            extra,
            state.loadState,
            state.errorMessage,
            onCopy,
            state,
            onShare,
            onFavorite,
            onNoteEdit,
            onTagEdit,
            onRemove
        )
    }
}
