/*
 * Shows one saved annotation as a list row: the highlighted passage on its color, the note if any,
 * a warning when the passage no longer matches the text, and two buttons. Container picks the note
 * by index and finds its sentence, or the title. It then checks whether the saved selection still
 * fits that text. Both buttons clear the shared selectedState. Highlight hands the annotation to
 * onItemClick, and jump scrolls the shared listState in the controller scope.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.ArticleSentenceUiModel
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import adsdk.util.DebugUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 批注列表单项
 */
internal class AnnotationListItem(
    private val notes: List<ArticleAnnotationWithNote>,
    private val sentences: List<ArticleSentenceUiModel>,
    private val articleInfo: ArticleDetailUiModel,
    private val selectedState: MutableState<Boolean>,
    private val onItemClick: (ArticleAnnotationEntity) -> Unit,
    private val controller: CoroutineScope,
    private val listState: LazyListState
) {
    /**
     * Throws IndexOutOfBoundsException when index is outside notes, so Container must only be
     * called with indices of that list.
     */
    private fun getNote(index: Int): ArticleAnnotationWithNote {
        return notes[index]
    }

    /**
     * Linear search for the first sentence whose id matches the annotation's sentenceId; null when
     * no sentence has that id.
     */
    private fun getSentence(annotation: ArticleAnnotationEntity): ArticleSentenceUiModel? {
        return sentences.find { it.id == annotation.sentenceId }
    }

    /**
     * Title annotations carry the literal sentenceId "__title__" instead of a real sentence id.
     */
    private fun getIsTitle(annotation: ArticleAnnotationEntity): Boolean {
        return annotation.sentenceId == "__title__"
    }

    private fun getCurrentSelectedText(annotation: ArticleAnnotationEntity): String {
        return annotation.selectedText
    }

    @Composable
    fun LazyItemScope.Container(index: Int){
        val currentNote = getNote(index)
        val annotation = currentNote.annotation
        val currentSentence = getSentence(annotation)
        val isTitle = getIsTitle(annotation)
        // Title annotations are checked against the English title; a missing sentence gives an
        // empty string as the text to match.
        val currentSentenceText = if (isTitle) {
            articleInfo.titleEn
        } else {
            currentSentence?.textEn.orEmpty()
        }

        // 原文变化后找不到选区时为 null
        val currentSelectedRange = DebugUtils.findSelectionRange(
            startOffset = annotation.startOffset,
            endOffset = annotation.endOffset,
            sentenceText = currentSentenceText,
            sourceSentenceEn = annotation.sourceSentenceEn,
            selectedText = getCurrentSelectedText(annotation)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows the saved selectedText rather than text from the current article, so the
            // passage stays visible after the source changes.
            Text(
                text = annotation.selectedText,
                modifier = Modifier.background(Color(annotation.color)),
                color = ThemeColors.highlightColor
            )
            // Notes that are empty or only whitespace are not shown.
            if (!currentNote.note.isBlank()) {
                Text(
                    text = currentNote.note,
                    modifier = Modifier.padding(top = 8.dp),
                    color = ThemeColors.selectedColor
                )
            }
            // Shown only when the saved range cannot be matched; the note above is still
            // displayed.
            if (currentSelectedRange == null) {
                Text(
                    text = "原文已变化，备注仍保留",
                    modifier = Modifier.padding(top = 8.dp),
                    color = ThemeColors.hintColor,
                    fontSize = 12.sp
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Clears selectedState before passing the annotation to onItemClick; unlike the
                // jump button, this one stays enabled when the range is gone.
                TextButton(
                    onClick = {
                        selectedState.value = false
                        onItemClick(annotation)
                    }
                ) {
                    Text(
                        text = "高亮",
                        color = ThemeColors.hintColor,
                        modifier = Modifier.padding(top = 8.dp),
                        fontSize = 15.sp
                    )
                }
                // Disabled when the selection cannot be found, so jumping is only offered for
                // passages that still match.
                TextButton(
                    enabled = currentSelectedRange != null,
                    onClick = {
                        selectedState.value = false
                        controller.launch {
                            // Title annotations scroll to item 0. A missing sentence also falls
                            // back to 0. Otherwise the list scrolls to the item of the sentence's
                            // paragraph (the reader's list holds the title, then a paragraph an item).
                            listState.scrollToItem(
                                index = if (isTitle) 0 else 1 + articleInfo.paragraphs.indexOfFirst { (it as ArticleParagraphUiModel).paragraphId == currentSentence?.paragraphId }
                            )
                        }
                    },
                    content = {
                        Text(
                            text = "跳转",
                            color = ThemeColors.hintColor,
                            modifier = Modifier.padding(top = 8.dp),
                            fontSize = 15.sp
                        )
                    })
            }
        }
        // Sits after the Column, outside its padding, so the divider spans the full width under
        // every entry.
        HorizontalDivider(
            color = ThemeColors.surfaceColor
        )
    }
}
