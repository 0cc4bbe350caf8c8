/*
 * Composes one lazy-list item for an article: a column holding the article header and, when a
 * title string is given, a row with that text and a retry button. Most parameters go unchanged to
 * articleHeader. The function itself picks out the annotations that belong to the title and counts
 * the sentences. It also builds a scroll-to-sentence action from the editing flag, coroutine
 * scope, list state, highlight animation and long-press callback.
 */
package app.reading.article

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.theme.ReadingPageColors
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle
import kotlinx.coroutines.CoroutineScope

/**
 * The LazyItemScope receiver means this can only be called inside an item block of a lazy list;
 * sentences is read here only for its size.
 */
@Composable
internal fun LazyItemScope.ArticleConetent(
    sentenceStore: ArticleDetailUiModel,
    sentences: List<ArticleSentenceUiModel>,
    annotations: List<ArticleAnnotationWithNote>,
    onAnnotationClick: (ArticleAnnotationWithNote) -> Unit,
    settings: ReadingSettings,
    themeColors: ReadingPageColors,
    articleState: ReaderStyle,
    onSentenceSelected: (ArticleSentenceUiModel) -> Unit,
    onDismiss: () -> Unit,
    selectedIndex: Int,
    onColorChanged: (ArticleSentenceUiModel) -> Unit,
    onNoteClick: () -> Unit,
    isEditing: Boolean,
    scrollPosition: CoroutineScope,
    listState: LazyListState,
    highlightAnimation: Animatable<Float, AnimationVector1D>,
    onLongPress: (ArticleSentenceUiModel) -> Unit,
    contentSlot: (@Composable () -> Unit)?,
    isLoading: Boolean,
    title: String?,
    onRetry: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // === 标题 ===
        val titleAnnotations = annotations.filter { it.annotation.sentenceId == "__title__" }

        // Keyed on the five values the action captures, so the same ScrollToSentenceAction
        // instance survives recompositions until one of them changes; onLongPress is the last key
        // but the third constructor argument.
        val onTitleJump = remember(isEditing, scrollPosition, listState, highlightAnimation, onLongPress) {
            ScrollToSentenceAction(isEditing, scrollPosition, onLongPress, listState, highlightAnimation)
        }

        // Gets only the annotations whose sentenceId is the "__title__" marker, with the sentence
        // count as paragraphCount, so an empty list gives 0; the last three arguments are
        // positional and must follow articleHeader's parameter order.
        articleHeader(
            sentenceStore = sentenceStore,
            paragraphCount = sentences.size,
            annotations = titleAnnotations,
            onAnnotationClick = onAnnotationClick,
            settings = settings,
            themeColors = themeColors,
            articleState = articleState,
            onSentenceSelected = onSentenceSelected,
            onDismiss = onDismiss,
            selectedIndex = selectedIndex,
            onColorChanged = onColorChanged,
            onNoteClick = onNoteClick,
            onTitleJump,
            contentSlot,
            isLoading,
        )

        // Only null hides the row; an empty string still shows it together with the button.
        if (title != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text the width the button leaves, so long text wraps
                // instead of pushing the button out.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.selectedColor,
                )
                TextButton(onClick = onRetry) { buttonLabel() }
            }
        }
    }
}
