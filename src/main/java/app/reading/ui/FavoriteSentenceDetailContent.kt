/*
 * Draws the detail screen for one saved favorite sentence from a FavoriteSentenceDetailUiState. It
 * shows a spinner while no local record exists and loading is in progress, an error text with a
 * retry button when loading left no local record, and otherwise the sentence itself. With a local
 * record it derives the subtitle translation and highlight ranges, then lays out the header,
 * analysis and source sections. Those sections go either into two tablet columns or into one
 * scrolling column, chosen by isWideLayout. User actions are handed to the constructor callbacks.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import app.reading.model.LoadState
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import reading.ui.components.ReadingNoteEditor
import reading.ui.components.TabletDetailColumns
import app.reading.viewmodel.FavoriteSentenceDetailUiState

/**
 * Keeps the state and callbacks as constructor fields, so the composable body needs only the
 * scaffold padding at call time.
 */
class FavoriteSentenceDetailContent(
    private val sentenceState: FavoriteSentenceDetailUiState,
    private val isWideLayout: Boolean,
    private val onRetry: () -> Unit,
    private val onHighlightClick: (String) -> Unit,
    private val onCopy: () -> Unit,
    private val onNoteEdit: (Triple<String, String, String>) -> Unit,
    private val onDelete: () -> Unit,
    private val onShare: () -> Unit,
    private val onPlay: () -> Unit,
    private val onFavoriteToggle: () -> Unit,
    private val onOpenBook: (String) -> Unit,
    private val onRemove: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // Read once into a local val so the final branch can use it as non-null after the null
        // checks above.
        val local = sentenceState.local
        when {
            // Branch order matters here. The spinner shows only when there is no local record and
            // loading is in progress. Once a local record exists, content is shown whatever the
            // loadState, so a reload does not blank the screen.
            local == null && sentenceState.loadState == LoadState.LOADING ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scaffoldPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = ThemeColors.accentColor)
                }

            // Reached when there is no local record and loading is not in progress, which covers
            // both errors and an absent record.
            local == null ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scaffoldPadding)
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Falls back to a fixed message when the state carries no error text.
                    Text(
                        text = sentenceState.errorMessage ?: "本地例句不存在",
                        color = ThemeColors.hintColor,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Button(onClick = onRetry) {
                        Text("重新加载")
                    }
                }

            else -> {
                val detail = sentenceState.detail
                val sentenceEn = local.sentenceEn
                val paragraphEn = local.paragraphEn
                // A non-blank detail translation wins. Otherwise the locally stored translation is
                // used only when the sentence equals its paragraph, and the result stays null in
                // every other case. Example: with no detail, sentence and paragraph both "It
                // rained." and a non-blank stored translation, that translation is used; if the
                // paragraph held more sentences, the subtitle would be empty.
                val traditional = detail?.translationZh?.takeIf(String::isNotBlank)
                    ?: if (sentenceEn == paragraphEn) {
                        local.sentenceZh.takeIf(String::isNotBlank)
                    } else {
                        null
                    }

            // The wide layout puts the header and analysis in the primary column and the source
            // section in the secondary one. The narrow branch below repeats the same header and
            // analysis arguments, so any change must be made in both places.
            if (isWideLayout) {
                TabletDetailColumns(
                    modifier = Modifier.padding(scaffoldPadding),
                    primary = {
                        SentenceHeader(
                            sentence = sentenceEn,
                            subtitle = traditional.orEmpty(),
                            keyWord = local.selectedText,
                            start = if (sentenceEn == local.paragraphEn) local.highlightStart else 0,
                            end = if (sentenceEn == local.paragraphEn) local.highlightEnd else sentenceEn.length,
                            highlights = if (sentenceEn == local.paragraphEn) {
                                (local.highlights as List<FavoriteHighlightRange>).map { it.start to it.end }
                            } else {
                                emptyList()
                            },
                            onSpeak = onHighlightClick,
                        )
                        SentenceAnalysisSection(
                            detail,
                            sentenceState.loadState,
                            sentenceState.errorMessage,
                            onCopy,
                            sentenceState,
                            onNoteEdit,
                            onDelete,
                            onShare,
                            onPlay,
                            onFavoriteToggle,
                        )
                    },
                    secondary = FavoriteSentenceSourceSection(
                            detail,
                            local,
                            sentenceState,
                            onOpenBook,
                            onRemove,
                        ),
                )
            } else {
                // Scaffold padding sits outside the scroll modifier and the 20 dp side inset sits
                // inside it. Content therefore scrolls within the scaffold's padded area and keeps
                // its side margins.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scaffoldPadding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Stored highlight offsets apply only when the sentence is the whole
                    // paragraph. Otherwise the full sentence is marked from 0 to its length and
                    // the extra ranges are dropped. For example, a 42-character sentence inside a
                    // longer paragraph gets 0 to 42 and an empty highlight list.
                    SentenceHeader(
                        sentence = sentenceEn,
                        subtitle = traditional.orEmpty(),
                        keyWord = local.selectedText,
                        start = if (sentenceEn == paragraphEn) local.highlightStart else 0,
                        end = if (sentenceEn == paragraphEn) local.highlightEnd else sentenceEn.length,
                        highlights = if (sentenceEn == paragraphEn) {
                            (local.highlights as List<FavoriteHighlightRange>).map { it.start to it.end }
                        } else {
                            emptyList()
                        },
                        onSpeak = onHighlightClick,
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 20.dp),
                        thickness = 0.5.dp,
                        color = ThemeColors.borderColor,
                    )
                    SentenceAnalysisSection(
                        detail,
                        sentenceState.loadState,
                        sentenceState.errorMessage,
                        onCopy,
                        sentenceState,
                        onNoteEdit,
                        onDelete,
                        onShare,
                        onPlay,
                        onFavoriteToggle,
                    )
                    // Prefer the detail's article title, fall back to the locally stored one
                    val articleTitle = detail?.articleTitle?.takeIf(String::isNotBlank)
                        ?: local.articleTitle.takeIf(String::isNotBlank)
                    // When neither title is non-blank, both the source section and the divider
                    // above it are skipped.
                    if (articleTitle != null && articleTitle.isNotBlank()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 20.dp),
                            thickness = 0.5.dp,
                            color = ThemeColors.borderColor,
                        )
                        // The last argument enables opening the article only when the local record
                        // has a non-blank articleId. The click handler passes that id to
                        // onOpenBook.
                        SourceArticleSection(
                            articleTitle,
                            sentenceState.articleCategoryTag,
                            sentenceState.articleLevelTag,
                            { onOpenBook(local.articleId) },
                            local.articleId.isNotBlank(),
                        )
                    }
                    // This divider is drawn even when the source section is skipped.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 20.dp),
                        thickness = 0.5.dp,
                        color = ThemeColors.borderColor,
                    )
                    // The note editor appears only for saved sentences and receives the local
                    // record's id, its current note and onRemove.
                    if (sentenceState.isSaved) {
                        ReadingNoteEditor(local.id, local.note, onRemove)
                    }
                    // The bottom spacer keeps the last section off the end of the scroll area.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            }
        }
    }
}
