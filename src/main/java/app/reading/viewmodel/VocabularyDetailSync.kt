/*
 * Loads the detail of one local vocabulary item and shows it as the view model's current word
 * card. It builds a request from the item's text and location fields and passes it with 30 to
 * fetchVocabularyDetail. On success the card uses the joined Chinese definitions and the
 * phonetics. On failure the card comes from the item alone and an error message is set.
 */
package app.reading.viewmodel

import app.reading.model.ReviewUiState
import app.reading.sync.VocabularyLookupTask
import app.reading.sync.fetchVocabularyDetail
import app.util.PlatformUtils
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Implements a suspending function type over CoroutineScope, so an instance can be called directly
 * like a suspend lambda.
 */
internal class VocabularyDetailSync(
    private val stateHolder: VocabularyViewModel,
    private val item: LocalVocabularyItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank or whitespace surface falls back to the lemma, e.g. surface " " with lemma "run"
        // sends "run".
        val displayWord = item.surface.ifBlank { item.lemma }
        val request = VocabularyDetailRequestDto(
            displayWord,
            item.articleId,
            item.paragraphId,
            item.sentenceId,
            item.sourceSentenceEn,
            item.sourceSentenceZh,
            item.articleTitle
        )
        // Core definitions are joined with a full-width semicolon, so ["跑", "运行"] becomes "跑；运行".
        stateHolder.settings.fetchVocabularyDetail(request, 30)
            .onSuccess { detail ->
                val definitionZh = detail.definition.coreZh.joinToString("；")
                withContext(Dispatchers.IO) {
                    VocabularyLookupTask(stateHolder.vocabularyRepository, item.id, definitionZh)
                }
                // The context explanation is preferred, and the plain context text is used when it
                // is blank.
                VocabularyViewModel.replaceCurrentWord(
                    stateHolder,
                    PlatformUtils.toWordCard(
                        item,
                        definitionZh,
                        detail.definition.contextExplanationZh.ifBlank { detail.definition.contextZh },
                        detail.partOfSpeech,
                        detail.phoneticUk,
                        detail.phoneticUs
                    )
                )
                // The loading flag is cleared only after the detail has been shown, and any
                // earlier error is reset; mask 0x67 keeps every other field.
                stateHolder.uiState.update { ReviewUiState.copy(it as ReviewUiState, null, null, 0, false, null, 0, 0, 0x67) }
            }
            .onFailure { e ->
                // Show what the local item already knows when the request fails
                VocabularyViewModel.replaceCurrentWord(stateHolder, PlatformUtils.toWordCardDefault(item))
                // A fixed fallback text is shown when the exception has no message, and loading is
                // cleared as on success.
                stateHolder.uiState.update {
                    ReviewUiState.copy(it as ReviewUiState, null, null, 0, false, e.message ?: "释义加载失败", 0, 0, 0x67)
                }
            }
    }
}
