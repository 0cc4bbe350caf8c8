package app.reading.article

import androidx.lifecycle.viewModelScope
import app.reading.model.AnalysisKeyTermItem
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.SelectionAnchorUi
import app.reading.model.SelectionPanelState
import app.reading.model.WordUiModel
import app.reading.viewmodel.ArticleReaderViewModel
import app.reading.viewmodel.SelectionContext
import app.reading.viewmodel.VocabularyDetailLoad
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 以段落解析中的关键词建立选区：先展示预览释义，再在后台加载详细释义。
 */
private fun ArticleReaderViewModel.AnnotationSearchHandler(
    paragraph: ParagraphAnalysisUiModel,
    keyTerm: AnalysisKeyTermItem,
    anchor: SelectionAnchorUi
) {
    // Nothing happens when no article is loaded.
    val detail = readerState.value.article ?: return
    val sentence = keyTerm.word.trim()
    // A term that is blank after trimming creates no selection.
    if (sentence.isEmpty()) return
    val paragraphBinding = paragraph.paragraphId
    // The sentence at paragraph.sentenceIndex is used only if it belongs to this paragraph.
    // Otherwise the paragraph's first sentence is used, and if none exists the paragraph text is
    // used.
    val sentenceBinding = detail.sentences.getOrNull(paragraph.sentenceIndex)?.takeIf { it.paragraphId == paragraphBinding }
        ?: detail.sentences.firstOrNull { it.paragraphId == paragraphBinding }
    val textEn = sentenceBinding?.textEn ?: paragraph.textEn
    val textZh = sentenceBinding?.textZh ?: paragraph.textZh
    // The match ignores case, so "Apple" in "an apple pie" gives 3. A miss falls back to 0.
    val localStart = textEn.indexOf(sentence, 0, ignoreCase = true).takeIf { it >= 0 } ?: 0
    val sentenceIndex = sentenceBinding?.globalIndex ?: paragraph.sentenceIndex
    val paragraphId = paragraph.paragraphId
    val sentenceId = sentenceBinding?.id ?: ""
    // startOffset is the end of the match: "apple" at 3 gives 8.
    currentSelection = SelectionContext(
        sentenceIndex = sentenceIndex,
        localStart = localStart,
        paragraphId = paragraphId,
        sentenceId = sentenceId,
        paragraphEn = textEn,
        paragraphZh = textZh,
        startOffset = localStart + sentence.length,
        text = sentence
    )
    // nanoTime keeps keys distinct across repeated taps on the same paragraph.
    val requestId = "analysis:$paragraphBinding:${System.nanoTime()}"
    lastSelectionKey = requestId
    val preview = WordUiModel(
        id = null,
        word = sentence,
        phonetic = sentence,
        normalized = sentence.lowercase(Locale.ROOT),
        partOfSpeech = keyTerm.partOfSpeech,
        roleInSentence = "",
        example = "",
        briefMeaning = keyTerm.meaning,
        coreMeaning = keyTerm.meaning,
        isVocabularyAdded = false,
        isTranslationLoading = true,
        isUsageLoading = true
    )
    // The panel shows the preview with both loading flags cleared. The loader receives the
    // original preview, where both flags are still true.
    readerState.update { current ->
        current.copy(
            selectionPanel = SelectionPanelState(
                annotationId = findAnnotationForSelection()?.id.orEmpty(),
                text = sentence,
                helper = "正在加载详细释义…",
                result = preview.copy(isTranslationLoading = false, isUsageLoading = false),
                anchor = anchor
            )
        )
    }
    // The detail load runs in viewModelScope and ends when the view model is cleared.
    viewModelScope.launch {
        VocabularyDetailLoad(
            viewModel = this@AnnotationSearchHandler,
            preview = preview,
            requestId = requestId,
            term = sentence,
            detail = detail,
            paragraph = paragraph,
            sentenceBinding = sentenceBinding,
            textEn = textEn,
            textZh = textZh
        )
    }
}
