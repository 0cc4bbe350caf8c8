/*
 * Fills a vocabulary detail screen's state in stages: it resolves a local item from the preview
 * cache and the repository, shows it while loading, then requests dictionary detail for it. On
 * success the item's Chinese meaning is replaced by the fetched core meanings; on failure an error
 * state with a message is set.
 */
package app.reading.viewmodel

import app.preview2.PreviewCache
import app.reading.model.LoadState
import app.util.toVocabularyDetailUiModel
import app.reading.sync.getVocabularyById
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.flow.update

class VocabularyDetailLoader(private val viewModel: VocabularyViewModel2) {

    suspend fun load() {
        val id = viewModel.vocabularyId
        // A preview item, if present, supplies the id used for the repository lookup.
        val cachedItem = PreviewCache.instance.getPreview(id) as? LocalVocabularyItem
        val lookupId = cachedItem?.id ?: id

        val storedItem = viewModel.repository.getVocabularyById(lookupId)
        // The repository copy is preferred; the preview item is used only when the lookup returns
        // null.
        val displayItem = storedItem ?: cachedItem
        // This first update passes storedItem != null; every later update passes false in that
        // position.
        viewModel._uiState.update { VocabularyDetailUiState.copy(it, storedItem != null, null, null, null, null, 0x7E) }

        if (displayItem == null) {
            viewModel._uiState.update {
                VocabularyDetailUiState.copy(
                    it, false, null, null,
                    LoadState.ERROR,
                    "本地生词不存在", 0x65
                )
            }
            return
        }

        viewModel._uiState.update {
            VocabularyDetailUiState.copy(
                it, false, displayItem,
                null,
                LoadState.LOADING,
                null, 0x61
            )
        }

        // The surface form is queried unless it is blank, in which case the lemma is used.
        val queryWord = displayItem.surface.takeUnless { it.isBlank() }
            ?: displayItem.lemma
        val result = viewModel.dictionaryRepo.getVocabularyDetail(
            VocabularyDetailRequestDto(
                queryWord,
                displayItem.articleId,
                displayItem.paragraphId,
                displayItem.sentenceId,
                displayItem.sourceSentenceEn,
                displayItem.sourceSentenceZh,
                displayItem.articleTitle
            ),
            30
        )

        // 详情加载失败时保留当前的本地条目。
        result.onSuccess { dto ->
            val detail = toVocabularyDetailUiModel(dto)
            // For example, core meanings "a" and "b" become "a；b"; an empty list gives a blank
            // string, so the item's existing meaning is kept.
            val updatedMeaning = detail.coreZh.joinToString("；")
            viewModel._uiState.update {
                VocabularyDetailUiState.copy(
                    it, false, LocalVocabularyItem(displayItem.id, displayItem.surface, displayItem.lemma, displayItem.articleId,
                        displayItem.paragraphId, displayItem.sentenceId, displayItem.sourceSentenceEn, displayItem.sourceSentenceZh, displayItem.articleTitle,
                        updatedMeaning.takeUnless { text -> text.isBlank() }
                            ?: displayItem.meaningZh, displayItem.note, displayItem.status, displayItem.addedAtEpochMs
                    ), detail,
                    LoadState.SUCCESS,
                    null, 0x61
                )
            }
        }.onFailure { error ->
            viewModel._uiState.update {
                // When the failure carries no message, the fixed fallback text is shown.
                VocabularyDetailUiState.copy(
                    it, false, null, null, LoadState.ERROR,
                    error.message ?: "生词详情加载失败", 0x67
                )
            }
        }
    }
}
