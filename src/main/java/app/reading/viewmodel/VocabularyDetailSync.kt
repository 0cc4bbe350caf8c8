package app.reading.viewmodel

import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class VocabularyDetailSync(
    private val stateHolder: VocabularyViewModel,
    private val item: LocalVocabularyItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank surface form falls back to the lemma, so the request always names a word.
        val displayWord = item.surface.ifBlank { item.lemma }
        val request = VocabularyDetailRequestDto(
            word = displayWord,
            articleId = item.articleId,
            paragraphId = item.paragraphId,
            sentenceId = item.sentenceId,
            sourceSentenceZh = item.sourceSentenceZh,
            sourceSentenceEn = item.sourceSentenceEn,
            articleTitle = item.articleTitle
        )
        stateHolder.repository.fetchVocabularyDetail(request, 30)
            .onSuccess { dto ->
                val detail = dto.toVocabularyEntity()
                // Entries are joined with a full-width semicolon; an empty list gives an empty
                // definition.
                val definitionZh = detail.sourceExample.joinToString("；")
                // The definition is stored off the main thread before the detail is shown.
                withContext(Dispatchers.IO) {
                    stateHolder.localStore.updatePersonalDefinition(item.id, definitionZh)
                }
                stateHolder.showVocabularyEntryDetail(
                    item.toVocabularyDetailUiModel(
                        definitionZh,
                        detail.translation.ifBlank { detail.meaning },
                        detail.phonetic,
                        detail.example,
                        detail.exampleTranslation
                    )
                )
                // The loading flag is cleared only after the detail has been shown, and any
                // earlier error is reset.
                stateHolder.uiState.update { it.copy(isDetailLoading = false, detailError = null) }
            }
            .onFailure { e ->
                // Show what the local item already knows when the request fails
                stateHolder.showVocabularyEntryDetail(item.toFallbackDetailUiModel())
                stateHolder.uiState.update {
                    // A fixed message is used when the exception carries none.
                    it.copy(isDetailLoading = false, detailError = e.message ?: "释义加载失败")
                }
            }
    }
}
