/*
 * Fills the word popup for a tapped word in a favorite sentence in two stages. First it looks up
 * the lowercased word in the local vocabulary for the sentence's article and shows a draft without
 * detail, flagged by whether it is already saved. Then it requests the word's detail with the full
 * sentence context. On success it rebuilds the draft with that detail and a fresh saved check; on
 * failure it clears loading and records an error. Each state write is skipped if the selection
 * changed meanwhile.
 */
package app.reading.viewmodel

import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import kotlinx.coroutines.flow.update
import app.util.toVocabularyDetailUiModel
import app.reading.sync.findVocabularyByLemma

internal class LoadVocabularyDetail(
    private val viewModel: FavoriteSentenceViewModel,
    private val selectedWord: Triple<String, String, String>,
    private val sentence: LocalFavoriteSentenceItem
) {
    suspend fun run() {
        val repository = viewModel.repository
        val localWord = repository.findVocabularyByLemma(selectedWord.first.lowercase(), sentence.articleId)
        viewModel.uiState.update { state ->
            if (state.selectedWord == selectedWord) {
                state.copy(wordPopup = viewModel.buildWordDraft(selectedWord, null, localWord != null))
            } else {
                state
            }
        }
        val result = viewModel.sentenceRepository.getVocabularyDetail(
            VocabularyDetailRequestDto(
                selectedWord.first,
                sentence.articleId,
                sentence.paragraphId,
                sentence.sentenceId,
                sentence.sentenceEn,
                sentence.sentenceZh,
                sentence.articleTitle
            ),
            30
        )
        result.onSuccess { detail ->
            val entity = toVocabularyDetailUiModel(detail)
            // Fall back to the tapped word when the detail has no lemma.
            val displayWord = entity.lemma.ifBlank { selectedWord.first }
            // The second check uses the detail's lemma; for a tapped "Running" whose detail
            // returns lemma "run", the lookup key becomes "run" instead of "running".
            val vocabularyWord = repository.findVocabularyByLemma(displayWord.lowercase(), sentence.articleId)
            viewModel.uiState.update { state ->
                if (state.selectedWord == selectedWord) {
                    state.copy(
                        wordPopup = viewModel.buildWordDraft(selectedWord, entity, vocabularyWord != null),
                        wordLoading = false
                    )
                } else {
                    state
                }
            }
        }
        result.onFailure { e ->
            viewModel.uiState.update { state ->
                if (state.selectedWord == selectedWord) {
                    state.copy(wordLoading = false, wordError = e.message ?: "词义加载失败")
                } else {
                    state
                }
            }
        }
    }
}
