package app.reading.viewmodel

import app.preview2.PreviewCache
import app.reading.model.LoadState
import app.util.toVocabularyEntity
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.flow.update

class VocabularyDetailLoader(private val viewModel: VocabularyViewModel2) {

    suspend fun load() {
        val id = viewModel.vocabularyId
        // A preview item's id, when present, takes precedence over vocabularyId as the lookup key.
        val cachedItem = PreviewCache.instance.getPreview(id) as? LocalVocabularyItem
        val lookupId = cachedItem?.id ?: id

        val storedItem = viewModel.repository.findVocabulary(lookupId)
        val displayItem = storedItem ?: cachedItem
        // isSaved reflects only the stored copy. A preview item can still be displayed while
        // unsaved.
        viewModel.stateFlow.update { it.copy(isSaved = storedItem != null) }

        // With neither a stored nor a preview item, no detail request is made.
        if (displayItem == null) {
            viewModel.stateFlow.update {
                it.copy(
                    localItem = null,
                    loadState = LoadState.ERROR,
                    errorMessage = "本地生词不存在"
                )
            }
            return
        }

        // Clears detail from any earlier load while the local item stays visible.
        viewModel.stateFlow.update {
            it.copy(
                localItem = displayItem,
                detail = null,
                loadState = LoadState.LOADING,
                errorMessage = null
            )
        }

        // A blank surface form falls back to the lemma.
        val queryWord = displayItem.surface.takeUnless { it.isBlank() }
            ?: displayItem.lemma
        val result = viewModel.dictionaryRepo.getVocabularyDetail(
            VocabularyDetailRequestDto(
                word = queryWord,
                articleId = displayItem.articleId,
                paragraphId = displayItem.paragraphId,
                sentenceId = displayItem.sentenceId,
                sentenceEn = displayItem.sourceSentenceEn,
                sentenceZh = displayItem.sourceSentenceZh,
                articleTitle = displayItem.articleTitle
            ),
            30
        )

        // 详情加载失败时保留当前的本地条目。
        result.onSuccess { dto ->
            val detail = dto.toVocabularyEntity()
            // Joins meanings with a full-width semicolon: ["a", "b"] gives "a；b". An empty list
            // gives a blank string, so the existing meaningZh is kept.
            val updatedMeaning = detail.coreZh.joinToString("；")
            viewModel.stateFlow.update {
                it.copy(
                    detail = detail,
                    localItem = displayItem.copy(
                        meaningZh = updatedMeaning.takeUnless { text -> text.isBlank() }
                            ?: displayItem.meaningZh
                    ),
                    loadState = LoadState.SUCCESS,
                    errorMessage = null
                )
            }
        }.onFailure { error ->
            viewModel.stateFlow.update {
                // Falls back to a fixed message when the error has none.
                it.copy(
                    loadState = LoadState.ERROR,
                    errorMessage = error.message ?: "生词详情加载失败"
                )
            }
        }
    }
}
