package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.data.dto.VocabularyDetailDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import kotlinx.coroutines.flow.update

/**
 * Stale results are dropped by comparing lastSelectionKey with word after each suspension, so a
 * newer selection is never overwritten.
 */
private suspend fun ArticleReaderViewModel.vocabularyDetailLoad(
    pageState: WordUiModel,
    word: String,
    bookId: String,
    item: ArticleDetailUiModel,
    book: ParagraphAnalysisUiModel,
    context: ArticleSentenceUiModel?,
    sentenceId: String,
    sourceSentence: String,
) {
    val anchor = loadSelectionResult(pageState)
    // The user may have picked another word while the selection loaded.
    if (lastSelectionKey != word) {
        return
    }
    readerState.update { it.copy(selectionPanel = it.selectionPanel.copy(anchor = anchor)) }
    val analysisRepository = annotationState.value
    // The looked-up word is the lemma, or the raw text when the lemma is blank.
    val request = VocabularyDetailRequestDto(
        bookId = bookId,
        articleId = item.articleId,
        unitId = book.paragraphId,
        sentenceId = context?.id.orEmpty(),
        sentence = sentenceId,
        sourceSentence = sourceSentence,
        word = item.lemma.ifBlank { item.text },
    )
    val result = analysisRepository.getVocabularyDetail(request, 30)
    result.onSuccess { detail -> handleDetail(pageState, word, detail) }
    // A failed lookup keeps the parsed meaning and only shows a notice
    if (result.exceptionOrNull() != null && lastSelectionKey == word) {
        showDetailFallback()
    }
}

private suspend fun ArticleReaderViewModel.handleDetail(
    pageState: WordUiModel,
    word: String,
    dto: VocabularyDetailDto,
) {
    // The detail request may finish after the selection changed.
    if (lastSelectionKey != word) {
        return
    }
    val detail = dto.toVocabularyEntity()
    val fallback = pageState
    // Blank detail fields keep the parsed values, but both phonetics always take the detail
    // values, even when blank. The lemma is lowercased. An empty coreZh list joins to "" and falls
    // back.
    val updated = fallback.copy(
        lemma = detail.lemma.ifBlank { fallback.lemma }.lowercase(),
        partOfSpeech = detail.partOfSpeech.ifBlank { fallback.partOfSpeech },
        phoneticUk = detail.phoneticUk,
        phoneticUs = detail.phoneticUs,
        definitionZh = detail.coreZh.joinToString("；").ifBlank { fallback.definitionZh },
        contextMeaningZh = detail.contextExplanationZh.ifBlank { detail.contextZh }.ifBlank { fallback.contextMeaningZh },
    )
    val anchor = loadSelectionResult(updated)
    // Re-checked because building the anchor suspends again.
    if (lastSelectionKey != word) {
        return
    }
    // Clears any earlier failure notice.
    readerState.update { it.copy(selectionPanel = it.selectionPanel.copy(error = "", anchor = anchor)) }
}

private suspend fun ArticleReaderViewModel.showDetailFallback() {
    readerState.update { it.copy(selectionPanel = it.selectionPanel.copy(error = "详细释义加载失败，已显示解析释义")) }
}
