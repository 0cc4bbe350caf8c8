/*
 * Fills the reader's selection panel for a tapped word in two stages: first the word with its
 * saved state refreshed, then a dictionary entry merged over the parsed fields. Each stage is
 * published only while pendingSelectionKey still equals the word. A lookup failure other than
 * cancellation shows a notice and leaves the first-stage result in place.
 */
package app.reading.viewmodel

import app.reading.model.VocabularyDetailUiModel
import app.reading.model.WordUiModel
import app.reading.sync.VocabularyRepository
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Stale results are dropped by comparing pendingSelectionKey with word after each suspension, so
 * a newer selection is never overwritten.
 */
internal suspend fun ArticleReaderViewModel.vocabularyDetailLoad(
    pageState: WordUiModel,
    word: String,
    sourceSentence: String,
) {
    val refreshed = refreshSelectionSavedState(pageState)
    if (pendingSelectionKey != word) {
        return
    }
    readerState.update { it.copy(selectionPanel = it.selectionPanel.copy(result = refreshed)) }
    // Cancellation is rethrown so the coroutine still stops, and any other exception becomes null,
    // which leads to the fallback notice.
    val detail = try {
        VocabularyRepository.getInstance(getApplication())
            .loadWordDetailCoroutine(pageState.lemma.ifBlank { pageState.surface }, sourceSentence)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (detail != null) {
        handleDetail(pageState, word, detail)
    } else if (pendingSelectionKey == word) {
        // A failed lookup keeps the parsed meaning and only shows a notice
        showDetailFallback()
    }
}

private suspend fun ArticleReaderViewModel.handleDetail(
    pageState: WordUiModel,
    word: String,
    detail: VocabularyDetailUiModel,
) {
    if (pendingSelectionKey != word) {
        return
    }
    val fallback = pageState
    // Phonetics always come from the detail, and the other fields keep the parsed value when the
    // detail value is blank. The lemma is lowercased, the senses are joined with a full-width
    // semicolon, and the context meaning tries the explanation, then contextZh.
    val updated = fallback.copy(
        lemma = detail.lemma.ifBlank { fallback.lemma }.lowercase(),
        partOfSpeech = detail.partOfSpeech.ifBlank { fallback.partOfSpeech },
        phoneticUk = detail.phoneticUk,
        phoneticUs = detail.phoneticUs,
        definitionZh = detail.coreZh.joinToString("；").ifBlank { fallback.definitionZh },
        contextMeaningZh = detail.contextExplanationZh.ifBlank { detail.contextZh }.ifBlank { fallback.contextMeaningZh },
    )
    val refreshed = refreshSelectionSavedState(updated)
    // Re-checked because the saved-state lookup suspends again.
    if (pendingSelectionKey != word) {
        return
    }
    // Clearing error removes any earlier failure notice.
    readerState.update { it.copy(selectionPanel = it.selectionPanel.copy(error = "", result = refreshed)) }
}

private fun ArticleReaderViewModel.showDetailFallback() {
    readerState.update { it.copy(selectionPanel = it.selectionPanel.copy(error = "详细释义加载失败，已显示解析释义")) }
}
