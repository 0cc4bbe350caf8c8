/*
 * Renders a vocabulary word's detail body in a ColumnScope: a large headline word and a mastery
 * badge driven by enabled, followed either by cards built from the loaded entry or, when entry is
 * null, by a spinner or an error text with retry chosen from state.loadState. The headline uses
 * the stored surface form of item whenever entry is null. Dictionary cards appear only when the
 * entry carries dictionary data.
 */
package ui.vocabulary

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.model.LoadState
import app.reading.model.VocabularyDetailUiModel
import app.reading.viewmodel.VocabularyDetailUiState
import vocabulary.*

import com.zaltabex.module_reading.data.local.LocalVocabularyItem

data class VocabularyDetailContent3(
    val entry: VocabularyDetailUiModel?,
    val item: LocalVocabularyItem,
    val enabled: Boolean,
    val onPlay: (String) -> Unit,
    val onSelect: (String) -> Unit,
    val state: VocabularyDetailUiState,
    val onRetry: () -> Unit,
){
    @Composable
    operator fun ColumnScope.invoke() {
            Text(
                text = entry?.word ?: item.surface,
                color = ThemeColors.highlightColor,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
            )
            StatusBadge(mastered = enabled, modifier = Modifier.padding(top = 8.dp))
            if (entry != null) {
                val detail = entry
                // Unlike the headline, which falls back only when entry is null, this also
                // replaces a blank entry word with the stored surface form.
                val wordText = detail.word.ifBlank { item.surface }
                // onPlay drives the UK speak action and onSelect the US one.
                PronunciationCard(
                    ukPhonetic = detail.phoneticUk,
                    usPhonetic = detail.phoneticUs,
                    accentText = wordText,
                    onSpeakUk = onPlay,
                    onSpeakUs = onSelect,
                )
                // Core meanings are joined with a full-width semicolon; isContext is true only
                // when dictionary data is present.
                CoreMeaningCard(
                    coreZh = detail.coreZh.joinToString("；"),
                    contextZh = detail.contextZh,
                    explanation = detail.contextExplanationZh,
                    isContext = detail.dictionary != null,
                )
                detail.dictionary?.let { dictionary ->
                    DictionaryChineseCard(
                        word = detail.word,
                        dictionary = dictionary,
                    )
                }
                // Tags become an empty list when there is no dictionary data.
                WordFormsCard(
                    word = wordText,
                    lemma = detail.lemma,
                    partOfSpeech = detail.partOfSpeech,
                    forms = detail.wordForms as List<Pair<String, String>>,
                    tags = detail.dictionary?.tags.orEmpty() as List<String>,
                )
                // The card is shown only for a non-empty related-word list, and the title gains a
                // " · type" suffix only for a non-blank type, so a type X gives the title 同类词 · X.
                detail.dictionary?.relatedWords?.takeIf { it.isNotEmpty() }?.let { relatedWords ->
                    val relatedType = detail.dictionary
                        ?.relatedWordType
                        ?.takeIf(String::isNotBlank)
                    DetailListCard(
                        title = "同类词" + (relatedType?.let { " · $it" }.orEmpty()),
                        items = relatedWords as List<Pair<String, String>>,
                    )
                }
            } else {
                // Without an entry, any load state other than LOADING or ERROR draws nothing below
                // the badge.
                when (state.loadState) {
                    LoadState.LOADING -> CircularProgressIndicator(
                        modifier = Modifier.padding(top = 24.dp),
                        color = ThemeColors.accentColor,
                    )

                    LoadState.ERROR -> {
                        Text(
                            text = state.error ?: "解析失败",
                            color = ThemeColors.selectedColor,
                            modifier = Modifier.padding(vertical = 12.dp),
                        )
                        TextButton(onClick = onRetry) {
                            Text("重试")
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
