/*
 * Composable screen body for one vocabulary item, chosen in a fixed order: a centred spinner while
 * the item is missing and loading, a message with a back button when it is missing otherwise, a
 * two-column tablet layout when the pager is enabled, and a single scrolling column in every other
 * case. The constructor captures the item, the detail model, the UI state and all callbacks, and
 * invoke only reads them, so a new instance is needed to show new data. In the scrolling column
 * the detail model drives most cards; without it, the loading or error state of the UI state
 * decides what appears. A note editor is appended whenever the UI state marks the item as saved.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.LoadState
import app.reading.model.VocabularyDetailUiModel
import app.reading.theme.ThemeColors
import app.reading.viewmodel.VocabularyDetailUiState
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import reading.ui.components.ReadingNoteEditor
import reading.ui.components.TabletDetailColumns
import vocabulary.*

class VocabularyDetailContent(
    private val item: LocalVocabularyItem?,
    private val uiState: VocabularyDetailUiState,
    private val pagerEnabled: Boolean,
    private val onBack: () -> Unit,
    private val detail: VocabularyDetailUiModel?,
    private val isFavorited: Boolean,
    private val onExampleClick: (String) -> Unit,
    private val onSynonymClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onWordClick: (String) -> Unit,
    private val onItemClick: (String) -> Unit
) {
    @Suppress("LongMethod")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied first on every branch so content never sits under the
        // surrounding bars.
        val padding = paddingValues
        // Branch order matters: both null checks come before pagerEnabled, so the tablet and phone
        // branches can rely on a non-null item.
        when {
            item == null && uiState.loadState == LoadState.LOADING -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = ThemeColors.accentColor)
                }
            }
            // Reached when the item is null and the state is anything but LOADING, for example
            // ERROR or a finished load that found nothing.
            item == null -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shows the state's error text when there is one, else a fixed fallback
                    // message.
                    Text(
                        text = uiState.error ?: "本地生词不存在",
                        color = ThemeColors.selectedColor
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Button(onClick = onBack) {
                        Text("返回")
                    }
                }
            }
            // On the tablet path the loading, error and retry handling is left to the primary
            // column, which receives the whole UI state and onRetry.
            pagerEnabled -> {
                // Local copies are read inside the column lambdas below; the item is non-null here
                // because both earlier branches handled null.
                val item = item
                val detail = detail
                TabletDetailColumns(
                    modifier = Modifier
                        .padding(padding),
                    applyContentPresentationInset = false,
                    primary = { with(VocabularyDetailContent3(
                        item = item,
                        entry = detail,
                        enabled = isFavorited,
                        onPlay = onExampleClick,
                        onSelect = onSynonymClick,
                        state = uiState,
                        onRetry = onRetry
                    )) { invoke() } },
                    secondary = TabletDetailContent(
                        item = item,
                        userOverride = detail,
                        onSpeak = { onWordClick(it.articleId) },
                        options = uiState,
                        onItemClick = onItemClick
                    )
                )
            }
            else -> {
                val item = item
                // The scroll modifier sits between the outer and inner padding, so the horizontal
                // 20dp and vertical 8dp are scrolled with the content while the scaffold padding
                // stays fixed.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val displayWord = item.surface
                    // Falls back to the stored surface form when detail is null or its word is
                    // blank: detail null gives surface, word "" gives surface, word "run" gives
                    // "run".
                    Text(
                        text = detail?.word?.ifBlank { displayWord } ?: displayWord,
                        color = ThemeColors.highlightColor,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The badge's mastered flag comes from isFavorited.
                    StatusBadge(
                        mastered = isFavorited,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    if (detail != null) {
                        // The same fallback as the title, reused for the pronunciation card and
                        // the word-forms card.
                        val pronouncingWord =
                            detail.word.ifBlank { displayWord }
                        // The UK speak action is wired to onExampleClick and the US one to
                        // onSynonymClick.
                        PronunciationCard(
                            ukPhonetic = detail.phoneticUk,
                            usPhonetic = detail.phoneticUs,
                            accentText = pronouncingWord,
                            onSpeakUk = onExampleClick,
                            onSpeakUs = onSynonymClick
                        )
                        val dictionary = detail.dictionary
                        // Core meanings are joined with a full-width semicolon, so ["跑", "运行"]
                        // becomes "跑；运行"; isContext is true exactly when a dictionary entry
                        // exists.
                        CoreMeaningCard(
                            coreZh = detail.coreZh.joinToString("；"),
                            contextZh = detail.contextZh,
                            explanation = detail.contextExplanationZh,
                            isContext = dictionary != null
                        )
                        // The Chinese dictionary card appears only when the detail carries a
                        // dictionary entry.
                        dictionary?.let {
                            DictionaryChineseCard(
                                word = detail.word,
                                dictionary = it
                            )
                        }
                        // Tags are empty when there is no dictionary entry, so the card still
                        // renders from lemma, part of speech and forms.
                        WordFormsCard(
                            word = pronouncingWord,
                            lemma = detail.lemma,
                            partOfSpeech = detail.partOfSpeech,
                            forms = detail.wordForms as List<Pair<String, String>>,
                            tags = dictionary?.tags.orEmpty() as List<String>
                        )
                        // The related-words card is skipped when the list is null or empty; a
                        // relatedWordType of "verb" would give the title "同类词 · verb", and a blank
                        // one leaves just "同类词".
                        dictionary?.relatedWords?.takeIf { it.isNotEmpty() }?.let {
                            // The title carries the group label when the dictionary has one
                            val label = dictionary?.relatedWordType?.takeIf { text -> text.isNotBlank() }
                            DetailListCard("同类词" + (label?.let { text -> " · $text" } ?: ""), it as List<Pair<String, String>>)
                        }
                        // The example card from the detail model is shown only when its English
                        // sentence has non-blank text.
                        if (detail.sourceSentenceEn.isNotBlank()) {
                            SourceExampleCard(
                                detail.sourceSentenceEn,
                                detail.sourceSentenceZh,
                                detail.word,
                                item.articleTitle,
                                remember(onWordClick, item) {
                                    ItemCallbackAction(
                                        onWordClick,
                                        item,
                                        0
                                    ) as () -> Unit
                                }
                            )
                        }
                        CollocationCard(detail.collocations as List<Pair<String, String>>)
                        SupplementExamplesCard(detail.examples as List<Pair<String, String>>, detail.word)
                    } else {
                        // With no detail yet, a small inline spinner replaces the cards while
                        // loading; any state other than LOADING or ERROR shows nothing here.
                        if (uiState.loadState == LoadState.LOADING) {
                            Row(
                                modifier = Modifier.padding(top = 24.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    color = ThemeColors.accentColor,
                                    strokeWidth = 2.dp
                                )
                                Text("正在加载详细释义…", color = ThemeColors.selectedColor)
                            }
                        } else if (uiState.loadState == LoadState.ERROR) {
                            // Uses the state's error text when present, else a fixed fallback
                            // message.
                            Text(
                                text = uiState.error ?: "解析失败",
                                modifier = Modifier.padding(
                                    vertical = 12.dp
                                ),
                                color = ThemeColors.selectedColor
                            )
                            // Retry calls onRetry; the item itself stays on screen while the
                            // detail is fetched again.
                            TextButton(onClick = onRetry) {
                                Text("重试")
                            }
                            // On error the item's own stored sentence is shown instead, so the
                            // saved example stays visible even though detail parsing failed.
                            if (item.sourceSentenceEn.isNotBlank()) {
                                SourceExampleCard(
                                    item.sourceSentenceEn,
                                    item.sourceSentenceZh,
                                    item.surface,
                                    item.articleTitle,
                                    remember(onWordClick, item) {
                                        // Same remember keys as the detail-based card; only the
                                        // integer passed to ItemCallbackAction differs between the
                                        // two call sites.
                                        ItemCallbackAction(
                                            onWordClick,
                                            item,
                                            1
                                        ) as () -> Unit
                                    }
                                )
                            }
                        }
                    }
                    // The note editor depends only on isSaved, so it appears below either the
                    // detail cards or the loading and error content; saving goes through
                    // onItemClick.
                    if (uiState.isSaved) {
                        ReadingNoteEditor(
                            recordId = item.id,
                            note = item.note,
                            onSave = onItemClick,
                            modifier = Modifier.padding(top = 24.dp)
                        )
                    }
                    // Bottom spacing so the last card can scroll clear of the screen edge.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

// Compose stability markers of this file that the Java composable bodies read (the file facade's
// values, all 0: stable, nothing to compare).
const val defaultFlags = 0
const val screenFlags = 0
const val stability = 0
const val stabilityFlags = 0
const val detailContentState = 0
